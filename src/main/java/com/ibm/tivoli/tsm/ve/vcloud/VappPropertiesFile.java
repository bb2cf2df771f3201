package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.AccessSettingType;
import com.vmware.vcloud.api.rest.schema.IpAddressesType;
import com.vmware.vcloud.api.rest.schema.IpRangeType;
import com.vmware.vcloud.api.rest.schema.IpRangesType;
import com.vmware.vcloud.api.rest.schema.IpScopeType;
import com.vmware.vcloud.api.rest.schema.LeaseSettingsSectionType;
import com.vmware.vcloud.api.rest.schema.MetadataEntryType;
import com.vmware.vcloud.api.rest.schema.NetworkConnectionSectionType;
import com.vmware.vcloud.api.rest.schema.NetworkConnectionType;
import com.vmware.vcloud.api.rest.schema.NetworkFeaturesType;
import com.vmware.vcloud.api.rest.schema.SubAllocationType;
import com.vmware.vcloud.api.rest.schema.SubAllocationsType;
import com.vmware.vcloud.api.rest.schema.VAppNetworkConfigurationType;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionType;
import com.vmware.vcloud.api.rest.schema.ovf.StartupSectionItem;
import com.vmware.vcloud.sdk.Metadata;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VM;
import com.vmware.vcloud.sdk.Vapp;
import com.vmware.vcloud.sdk.constants.Version;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Saves the configuration of a vApp and its VMs into an XML file and
 * reads a saved configuration back.
 */
class VappPropertiesFile {
    // information about saved vApp
    private String m_sSavedOrganizationName;
    private String m_sSavedvDCName;
    private String m_sSavedVAppName;
    private String m_sSavedVAppGUID;
    private String m_sSavedVAppDescription;
    
    private String m_sSavedOwnerName;
    // the VCD SDK version of saved configuration
    private String m_sSavedSDKVersion;
    
    // the vApp's Lease Setting
    private LeaseSettingsSectionType m_leaseSetting;
    // the vApp's Access Settings
    private List<AccessSettingType> m_listAccessSettings = new ArrayList();
    // all metadata entries associated with a vApp
    private List<MetadataEntryType> m_metadataEntries = new ArrayList();;
    // all product sections associated with a vApp
    private List<ProductSectionType> m_vAppProductSection = new ArrayList();;
    // map of startup items associated with the vApp
    private Map<String, StartupSectionItem> m_mapStartupSectionItem;

    // holds list of names of all child VMs
    private List<String> m_listOfVMsNames;

    // computer names of the VMs (key is VM name)
    // computer name is in the GuestCustomizationSection
    private Map<String, String> m_mapComputerNames = new HashMap<String, String>();
    // map of VM's descriptions (key is VM name)
    private Map<String, String> m_mapVMDescriptions;
    // map of vApp scoped unique Local ID to VM names
    private Map<String, String> m_mapVAppScopedLocalIds;
    // each VM has its own map of metadata
    private Map<String, List<MetadataEntryType>> m_mapVMmetadataEntries;
    // each VM has its own map of product sections
    private Map<String, List<ProductSectionType>> m_mapVMProductSection;
    // map of network connections for each VM (key is VM name)
    private Map<String, NetworkConnectionSectionType> m_mapNetworkVMs;

    // vApp level map of each vApp network configuration (key is network name)
    private Map<String, VAppNetworkConfigurationType> m_mapNetworks;
    // each vApp network has its own set of network features (aka network services)
    private Map<String, NetworkFeaturesType> m_mapNetworkServices;

    /**
     * Every map and the VM name list start empty, so lookups before readConfigFile return null
     * rather than throwing.
     */
    public VappPropertiesFile() {
        this.m_mapStartupSectionItem =  new HashMap<String, StartupSectionItem>();;
        this.m_listOfVMsNames = new ArrayList<String>();;
        this.m_mapComputerNames = new HashMap<String, String>();
        this.m_mapVMDescriptions = new HashMap<String, String>();
        this.m_mapVAppScopedLocalIds = new HashMap<String, String>();
        this.m_mapVMmetadataEntries = new HashMap<String, List<MetadataEntryType>>();
        this.m_mapVMProductSection = new HashMap<String, List<ProductSectionType>>();
        this.m_mapNetworks = new HashMap<String, VAppNetworkConfigurationType>();
        this.m_mapNetworkVMs = new HashMap<String, NetworkConnectionSectionType>();
        this.m_mapNetworkServices = new HashMap<String, NetworkFeaturesType>();
    }
    // save all information about the vApp
    public ReturnValue saveVAppConfiguration(String fileName, String orgName, String orgVDCName, Vapp vapp) 
            throws VCloudException {
        // Only parser and transformer failures are caught below. A VCloudException from any vApp
        // or VM query leaves this method uncaught, with no file written.
        try {
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        // root of XML
        // vApp_Configuration
        //          vCD (version), Organization (name), vDC (name),
        //          vApp (name, GUID, description) and further sections
        
        // root element
        Document doc;
        Element vAppConfigXMLElement;
        
        doc = docBuilder.newDocument();
        vAppConfigXMLElement = doc.createElement("vApp_Configuration");
        doc.appendChild(vAppConfigXMLElement);
        
        // vCD (version)
        Version vcdVersion = VCloudTSMClient.getVcdVersion();
        // Checked before anything is written to disk, so on -1 no file is created or overwritten.
        // The DOM built so far is simply discarded.
        if (vcdVersion == null)
            return new ReturnValue(-1, "The version of vcloud director can not be established");
        
        Element vcdXMLElement = doc.createElement("vCD");
        // The enum value is written here. readConfigFile also accepts the enum name "V5_1" and
        // turns it back into the value.
        vcdXMLElement.setAttribute("version", vcdVersion.value());
        vAppConfigXMLElement.appendChild(vcdXMLElement);
        
        // Organization (name)
        Element organizationXMLElement = doc.createElement("Organization");
        organizationXMLElement.setAttribute("name", orgName);
        vAppConfigXMLElement.appendChild(organizationXMLElement);

        // vDC (name)
        Element vDCXMLElement = doc.createElement("vDC");
        vDCXMLElement.setAttribute("name", orgVDCName);
        vAppConfigXMLElement.appendChild(vDCXMLElement);
        
        // vApp (name, GUID, description)
        // the GUID is the part of the href after ".../vapp-"
        Element vAppXMLElement = doc.createElement("vApp");
        vAppXMLElement.setAttribute("name", vapp.getReference().getName());
        vAppXMLElement.setAttribute("GUID", vapp.getReference().getHref().
                substring(vapp.getReference().getHref().lastIndexOf('/') + 4));
        vAppXMLElement.setAttribute("description", vapp.getResource().getDescription());
        vAppConfigXMLElement.appendChild(vAppXMLElement);

        // save vApp networks
        List<String> listSavedNetworks = new ArrayList<String>();
        // Networks must be saved before VMs. saveChildrenVMs writes a VM's connections only for
        // networks in listSavedNetworks, so with no vApp networks the list stays empty and no
        // NetworkConnection elements are written.
        if (!vapp.getNetworks().isEmpty())
            saveVAppNetworkSection(vapp, doc, vAppConfigXMLElement, listSavedNetworks);

        // save VMs
        saveChildrenVMs(vapp, doc, vAppConfigXMLElement, listSavedNetworks);
        
        // owner information
        // Owner
        Element ownerXMLElement = doc.createElement("Owner");
        ownerXMLElement.setAttribute("name", vapp.getOwner().getName());
        vAppConfigXMLElement.appendChild(ownerXMLElement);
        
        // write vApp Leases Settings section into the XML file
        saveVAppLeaseSettingsSection(vapp, doc, vAppConfigXMLElement);
        
        // write vApp Start settings into the XML file
        saveVAppStartupSection(vapp, doc, vAppConfigXMLElement);

        // vAppMetadataEntries
        Metadata md = vapp.getMetadata();
        saveMetadata(md, doc, vAppConfigXMLElement, "VAppMetadata");
        
        // vAppAccessSettings
        saveVAppAccessSettings(vapp, doc, vAppConfigXMLElement);
        
        // vAppProductSections
        List<ProductSectionType> productSectionList = vapp.getProductSections();
        saveProductSectionList(productSectionList, doc, vAppConfigXMLElement, "VAppProductSectionList");
        
        // write the content into xml file
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        Transformer transformer = transformerFactory.newTransformer();
        DOMSource source = new DOMSource(doc);
        StreamResult result = new StreamResult(new File(fileName));
        // The file is written only here, after the whole document is built, and any existing file
        // at fileName is overwritten.
        transformer.transform(source, result);
        }
        catch (ParserConfigurationException ex) {
            // Save failures use the same code, 6600, as read failures in readConfigFile.
            return new ReturnValue(6600, ex);
        }
        catch (TransformerException ex) {
            return new ReturnValue(6600, ex);
        }
        // 0 is returned only once the file has been written.
        return new ReturnValue(0);
    }
    
    public ReturnValue readConfigFile(String fileName) {
        // Checked before any parsing, so a null name gives 6602 rather than the general 6600.
        if (fileName == null)
            return new ReturnValue(6602, 
                    "File name is not initialized");
        
        File configFile;
        // root element
        configFile = new File(fileName);
  
        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // the configuration file needs no DTD; refuse it to prevent external entity expansion
            docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            // A missing or unreadable file, or malformed XML, throws here and ends up as 6600.
            Document doc = docBuilder.parse(configFile);

            // Merges adjacent text nodes so later lookups see each text value as a single node.
            doc.getDocumentElement().normalize();
  
            // retrieve organization name
            NodeList organizationXMLList = doc.getElementsByTagName("Organization");
            // Only the first element with this tag in document order is used. If the tag is
            // missing, item(0) returns null, getNodeType throws, and the general catch below turns
            // that into 6600.
            Node organizationXMLNode = organizationXMLList.item(0);
            if (organizationXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element organizationXMLElement = (Element) organizationXMLNode;
                m_sSavedOrganizationName = organizationXMLElement.getAttribute("name");
            }
  
            // retrieve SDK version 
            NodeList vCDXMLList = doc.getElementsByTagName("vCD");
            Node vCDXMLNode = vCDXMLList.item(0);
            if (vCDXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element vCDXMLElement = (Element) vCDXMLNode;
                m_sSavedSDKVersion = vCDXMLElement.getAttribute("version");
                // a version saved as the enum name is converted to its value
                if (m_sSavedSDKVersion.equals("V5_1"))
                    m_sSavedSDKVersion = Version.V5_1.value();
            }
            // retrieve vDC name 
            NodeList vDCXMLList = doc.getElementsByTagName("vDC");
            Node vDCXMLNode = vDCXMLList.item(0);
            if (vDCXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element vDCXMLElement = (Element) vDCXMLNode;
                m_sSavedvDCName = vDCXMLElement.getAttribute("name");
            }

            // retrieve VAPP name 
            NodeList vAppXMLList = doc.getElementsByTagName("vApp");
  
            Node vAppXMLNode = vAppXMLList.item(0);
            if (vAppXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element vAppXMLElement = (Element) vAppXMLNode;
                this.m_sSavedVAppName = vAppXMLElement.getAttribute("name");
                this.m_sSavedVAppGUID = vAppXMLElement.getAttribute("GUID");
                this.m_sSavedVAppDescription = vAppXMLElement.getAttribute("description");
            }

            // retrieve owner name 
            NodeList ownerXMLList = doc.getElementsByTagName("Owner");
            Node ownerXMLNode = ownerXMLList.item(0);
            if (ownerXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element ownerXMLElement = (Element) ownerXMLNode;
                this.m_sSavedOwnerName = ownerXMLElement.getAttribute("name");
            }
  
            // retrieve Access Setting 
            readVAppAccessSettingFromTheConfigurationFile(doc);
  
            // retrieve VAPP Lease Setting 
            readVAppLeaseSettingsFromTheConfigurationFile(doc);

            // retrieve VAPP Metadata
            readVAppMetadataFromTheConfigurationFile(doc);

            // retrieve VAPP Product Section
            readVAppProductSectionListFromTheConfigurationFile(doc);

            // retrieve VAPP Startup Setting
            readVAppStartupSettingFromTheConfigurationFile(doc);

            // retrieve VMs Settings
            readVMsSettingsFromTheConfigurationFile(doc);

            // retrieve vApp Networks Settings
            readVAppNetworksConfigurationFromTheConfigurationFile(doc);
        } catch (Exception ex) {
            // Any failure returns 6600, but fields already filled by the steps above keep their
            // values. The object can be left partly loaded.
            return new ReturnValue(6600, ex);
        }
        
        return new ReturnValue(0);
    }            
    
    /**
     * indicates SDK version of saved vApp setting
     * @return SDK version 
     */
    public String getSDKVersion() {
        return m_sSavedSDKVersion;
    }
    
    /**
     * shows saved Organization name
     */
    public String getOrganizationName() {
        return m_sSavedOrganizationName;
    }
    
    /**
     * shows saved vDC name
     */
    public String getvDCName() {
        return m_sSavedvDCName;
    }
    
    /**
     * shows saved vApp name
     */
    public String getVAppName() {
        return this.m_sSavedVAppName;
    }
    /**
     * shows saved vApp description
     */
    public String getVAppDescription() {
        return this.m_sSavedVAppDescription;
    }
    /**
     * shows saved vApp GUID
     */
    public String getVAppGUID() {
        return this.m_sSavedVAppGUID;
    }
    /**
     * shows saved vApp owner name
     */
    public String getOwner() {
        return this.m_sSavedOwnerName;
    }
    /**
     * returns saved list of vApp access settings 
     */
    public List<AccessSettingType> getListOfAccessSettings() {
        // Returns the internal list itself, so changes made by the caller alter this object's
        // state.
        return this.m_listAccessSettings;
    }
    /**
     * returns saved vApp lease setting 
     */
    public LeaseSettingsSectionType getLeaseSetting() {
        return this.m_leaseSetting;
    }
    /**
     * returns saved metadata entries for vApp 
     */
    public List<MetadataEntryType> getVAppMetadataEntries() {
        return this.m_metadataEntries;
    }
    /**
     * returns saved vApp product section 
     */
    public List<ProductSectionType> getVappProductSection() {
        return this.m_vAppProductSection;
    }
    /**
     * returns saved Computer Name of VM by VM Name 
     * @param vmName VM name
     * @return Computer Name
     */
    public String getComputerName(String vmName) {
        // Returns null for a VM name that was not read from the file. The lookup is exact and
        // case-sensitive.
        return this.m_mapComputerNames.get(vmName);
    }
    /**
     * returns saved description of VM by VM name
     * @param vmName VM name
     * @return Description of VM
     */
    public String getVMDescription(String vmName) {
        return this.m_mapVMDescriptions.get(vmName);
    }
    
    /**
     * checks if the VM name exist in configuration file
     * @param vmName VM name
     * @return Yes or No
     */
    public boolean checkTheVMName(String vmName) {
        // Exact, case-sensitive match against names read from the file.
        return this.m_listOfVMsNames.contains(vmName);
    }
    /**
     * returns VM's saved network connection section
     * @param vmName VM name
     * @return network connection section
     */
    public NetworkConnectionSectionType getVMNetworkConnection(String vmName) {
        // Returns null when the VM name is unknown.
        return this.m_mapNetworkVMs.get(vmName);
    }
    
    /**
     * returns VM's saved metadata entries
     * @param vmName VM name
     * @return metadata entries for VM
     */
    public List<MetadataEntryType> getVMMetadataEntries(String vmName) {
        // Returns null when the VM name is unknown, and otherwise the internal list itself.
        return this.m_mapVMmetadataEntries.get(vmName);
    }
    /**
     * returns VM's saved product section
     * @param vmName VM name
     * @return product section for VM
     */
    public List<ProductSectionType> getVMProductSection(String vmName) {
        return this.m_mapVMProductSection.get(vmName);
    }
    
    /**
     * returns Set of names of all saved networks associated with vApp
     * @return names of networks
     */
    public Set<String> getNamesOfNetworks() {
        // This is the live key view of the network map. Removing a name from it also removes that
        // network's saved configuration.
        return this.m_mapNetworks.keySet();
    }
    
    /**
     * returns saved network setting details for certain network
     * @param sNetworkName Name of Network
     * @return All network settings
     */
    public VAppNetworkConfigurationType getVAppNetworkConfiguration(String sNetworkName) {
        // Returns null when no network with this exact name was read.
        return this.m_mapNetworks.get(sNetworkName);
    }
    
    /**
     * returns saved vApp startup setting for certain VM
     * @param sID key of the startup item
     * @return vApp startup setting for certain VM
     */
    public StartupSectionItem getStartupSectionItem(String sID) {
        // Returns null when no startup item was stored under this key.
        return this.m_mapStartupSectionItem.get(sID);
    }
    /**
     * returns network features(services) associated with the vApp network
     * @param sNetworkName Name of Network
     * @return NetworkFeatures(Services)
     */
    public NetworkFeaturesType getVAppNetworkFeatures(String sNetworkName) {
        return this.m_mapNetworkServices.get(sNetworkName);
    }
    /**
     * returns VM name by VappScopedLocalId
     * @param vappScopedLocalId saved vApp scoped local ID of the VM
     * @return VMName
     */
    public String getVMNameBySavedVAppScopedLocalId(String vappScopedLocalId) {
        // Returns null when no VM was stored under this local ID.
        return this.m_mapVAppScopedLocalIds.get(vappScopedLocalId);
    }

    /**
     * save all child VMs information in VMs section
     * @param vapp Current vApp
     * @param doc Current document
     * @param parentElement parent XML section
     * @param listSavedNetworks list of saved networks
     * @throws VCloudException 
     */
    private void saveChildrenVMs(Vapp vapp, Document doc, Element parentElement, 
            List<String> listSavedNetworks) throws VCloudException {
        List<VM> vms = vapp.getChildrenVms();
        // The VMs element is always written, even when the vApp has no child VMs.
        Element VMsXMLElement = doc.createElement("VMs");

        for (VM vm : vms) {
            Element VmXMLElement = doc.createElement("VM");
            writeStringType(VmXMLElement,"name",vm.getResource().getName());
            writeStringType(VmXMLElement,"description", vm.getResource().getDescription());
            // some settings from VM's GuestCustomizationSection
            writeStringType(VmXMLElement,"computer_name", vm.getGuestCustomizationSection().getComputerName());
            // getVAppScopedLocalId
            writeStringType(VmXMLElement,"vapp_scoped_local_id", vm.getResource().getVAppScopedLocalId());
            // reconstruct VM name as displayed in vSphere
            String sVMName = vm.getResource().getName() + " (" +
                vm.getReference().getHref().
                substring(vm.getReference().getHref().lastIndexOf('/') + 4) + ")";
            // Built from the VM name plus, in parentheses, the text of the VM href starting 4
            // characters after its last '/', the same cut used for the vApp GUID.
            writeStringType(VmXMLElement,"vsphere_name", sVMName);
            
            // save VM's metadata inside the vApp
            Metadata md = vm.getMetadata();
            saveMetadata(md, doc, VmXMLElement, "VMMetadata");
            
            // save VM's product sections
            List<ProductSectionType> productSectionList = vm.getProductSections();
            saveProductSectionList(productSectionList, doc, VmXMLElement, "VMProductSectionList");
            
            NetworkConnectionSectionType network = vm.getNetworkConnectionSection();
            // With no primary connection index, the VM gets neither a primary_connection attribute
            // nor any NetworkConnection elements, even for saved networks.
            Integer iPrimaryNetwork = network.getPrimaryNetworkConnectionIndex();
            
            // NetworkConnectionSection 
            // only connections to saved vApp networks are written
            
            if (iPrimaryNetwork != null) {
                VmXMLElement.setAttribute("primary_connection", iPrimaryNetwork.toString());
                for (NetworkConnectionType connection : network.getNetworkConnection()) {
                    // Connections to networks outside listSavedNetworks are dropped. The match is
                    // on the exact network name.
                    if (!listSavedNetworks.contains(connection.getNetwork()))
                        continue;
                                
                    Element networkConnectionXMLElement = doc.createElement("NetworkConnection");
                
                    writeStringType(networkConnectionXMLElement,"mac_address",connection.getMACAddress());
                    writeStringType(networkConnectionXMLElement,"ip_address",connection.getIpAddress());
                    // name of network
                    writeStringType(networkConnectionXMLElement,"network",connection.getNetwork());
                    // allocation mode
                    writeStringType(networkConnectionXMLElement,"allocation_mode",connection.getIpAddressAllocationMode());
                    // external IP address save
                    writeStringType(networkConnectionXMLElement,
                            "external_ip_address",connection.getExternalIpAddress());
                    // connection index
                    writeIntegerType(networkConnectionXMLElement,
                            "connection_index", connection.getNetworkConnectionIndex());
                    // is connected
                    writeBooleanType(networkConnectionXMLElement,
                            "is_connected", connection.isIsConnected());
                    // is need customization
                    writeBooleanType(networkConnectionXMLElement, 
                            "is_need_customization", connection.isNeedsCustomization());
                    
                    VmXMLElement.appendChild(networkConnectionXMLElement);
                }
            }

            // end of NetworkConnectionSection
            
            VMsXMLElement.appendChild(VmXMLElement);
        }
        
        // Appended to the parent only once every VM has been processed.
        parentElement.appendChild(VMsXMLElement);
    }
    
    /**
     * save IP Scope (for Network Save)
     * @param doc Current doc for saving
     * @param parentElement Parent XML section
     * @param xmlElementName new XML section name
     * @param ipScope pointer to IP scope
     */
    private void writeIpScopeType(Document doc, Element parentElement, String xmlElementName, 
            IpScopeType ipScope) {
        // A null scope writes nothing, not even an empty element, so readers must allow the
        // element to be absent.
        if (ipScope == null)
        	return;
        
        Element ipScopeXMLElement = doc.createElement(xmlElementName);
        
        writeStringType(ipScopeXMLElement,"dns1", ipScope.getDns1());
        writeStringType(ipScopeXMLElement,"dns2", ipScope.getDns2());
        writeStringType(ipScopeXMLElement,"dnsSuffix", ipScope.getDnsSuffix());
        writeStringType(ipScopeXMLElement,"gateway", ipScope.getGateway());
        writeStringType(ipScopeXMLElement,"netmask", ipScope.getNetmask());
        writeBooleanType(ipScopeXMLElement,"is_enabled", ipScope.isIsEnabled());
        writeBooleanType(ipScopeXMLElement,"is_inherited", ipScope.isIsInherited());
        IpRangesType ipranges = ipScope.getIpRanges();
        // IpRanges is written only when the scope has ranges. The two sections below are written
        // even when empty.
        if (ipranges != null) {
            Element ipRangesXMLElement = doc.createElement("IpRanges");
            for (IpRangeType iprange:ipranges.getIpRange()) {
                Element ipRangeXMLElement = doc.createElement("IpRange");
                writeStringType(ipRangeXMLElement,"start_address", iprange.getStartAddress());
                writeStringType(ipRangeXMLElement,"end_address", iprange.getEndAddress());
                ipRangesXMLElement.appendChild(ipRangeXMLElement);
            }
            
            ipScopeXMLElement.appendChild(ipRangesXMLElement);
        }
        
        // Always appended, so a scope with no allocated addresses still has an empty
        // IpAddressesType element.
        Element ipAddressesTypeXMLElement = doc.createElement("IpAddressesType");;
        IpAddressesType ipAddresses = ipScope.getAllocatedIpAddresses();
        if (ipAddresses != null) {
            for (String ip:ipAddresses.getIpAddress()) {
                Element ipAddressXMLElement = doc.createElement("IpAddress");
                writeStringType(ipAddressXMLElement, "address", ip);
                ipAddressesTypeXMLElement.appendChild(ipAddressXMLElement);
            }
        }
        
        ipScopeXMLElement.appendChild(ipAddressesTypeXMLElement);

        // Always appended, like IpAddressesType, and left empty when the scope has no
        // sub-allocations.
        Element subAllocationsTypeXMLElement = doc.createElement("SubAllocationsType");;
        SubAllocationsType subAllocations = ipScope.getSubAllocations();
        if (subAllocations != null) {
            for (SubAllocationType subAllocation:subAllocations.getSubAllocation()) {
                Element subAllocationXMLElement = doc.createElement("SubAllocationType");
                writeStringType(subAllocationXMLElement, "edge_gateway_id", subAllocation.getEdgeGateway().getId());
                writeStringType(subAllocationXMLElement, "edge_gateway_href", subAllocation.getEdgeGateway().getHref());
                writeStringType(subAllocationXMLElement, "edge_gateway_name", subAllocation.getEdgeGateway().getName());
                writeStringType(subAllocationXMLElement, "edge_gateway_type", subAllocation.getEdgeGateway().getType());
                
                IpRangesType ipRanges = subAllocation.getIpRanges(); 
                // A sub-allocation without ranges gets no IpRanges child.
                if (ipRanges != null) {
                    Element ipRangesXMLElement = doc.createElement("IpRanges");
                    for (IpRangeType ipRange:ipRanges.getIpRange()) {
                        Element ipRangeXMLElement = doc.createElement("IpRange");
                        writeStringType(ipRangeXMLElement, "start_address", ipRange.getStartAddress()); 
                        writeStringType(ipRangeXMLElement, "end_address", ipRange.getEndAddress()); 
                        ipRangesXMLElement.appendChild(ipRangeXMLElement);
                    }
                    subAllocationXMLElement.appendChild(ipRangesXMLElement); 
                }
            
                subAllocationsTypeXMLElement.appendChild(subAllocationXMLElement);
            }
        }
        
        ipScopeXMLElement.appendChild(subAllocationsTypeXMLElement);
        
        // The scope element is attached only after all its children are filled in.
        parentElement.appendChild(ipScopeXMLElement);        
    }
}
