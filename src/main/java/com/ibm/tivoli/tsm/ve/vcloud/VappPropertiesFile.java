/*
 * Saves a vCloud Director vApp's configuration to an XML file through a DOM tree, and reads such a
 * file back into SDK schema objects. saveVAppConfiguration reads the live Vapp and its VMs and
 * writes identity, networks with their services, VMs, owner, lease, startup order, metadata,
 * access settings and product sections; it changes no fields. readConfigFile parses a file into
 * the fields, which the getters then return by name or key. The write helpers omit null values,
 * and the read helpers return null for missing attributes. Networks are written before VMs because
 * only VM connections to saved networks are kept.
 */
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
import com.vmware.vcloud.api.rest.schema.DhcpPoolServiceType;
import com.vmware.vcloud.api.rest.schema.DhcpServiceType;
import com.vmware.vcloud.api.rest.schema.FirewallRuleProtocols;
import com.vmware.vcloud.api.rest.schema.FirewallRuleType;
import com.vmware.vcloud.api.rest.schema.FirewallServiceType;
import com.vmware.vcloud.api.rest.schema.GatewayDhcpServiceType;
import com.vmware.vcloud.api.rest.schema.GatewayIpsecVpnEndpointType;
import com.vmware.vcloud.api.rest.schema.GatewayIpsecVpnServiceType;
import com.vmware.vcloud.api.rest.schema.GatewayIpsecVpnTunnelType;
import com.vmware.vcloud.api.rest.schema.GatewayNatRuleType;
import com.vmware.vcloud.api.rest.schema.IpScopesType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnLocalPeerType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnPeerType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnRemotePeerType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnServiceType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnSubnetType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnThirdPartyPeerType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnTunnelType;
import com.vmware.vcloud.api.rest.schema.LBPersistenceType;
import com.vmware.vcloud.api.rest.schema.LBPoolHealthCheckType;
import com.vmware.vcloud.api.rest.schema.LBPoolMemberType;
import com.vmware.vcloud.api.rest.schema.LBPoolServicePortType;
import com.vmware.vcloud.api.rest.schema.LBVirtualServerServiceProfileType;
import com.vmware.vcloud.api.rest.schema.LoadBalancerPoolType;
import com.vmware.vcloud.api.rest.schema.LoadBalancerServiceType;
import com.vmware.vcloud.api.rest.schema.LoadBalancerVirtualServerType;
import com.vmware.vcloud.api.rest.schema.NatOneToOneBasicRuleType;
import com.vmware.vcloud.api.rest.schema.NatOneToOneVmRuleType;
import com.vmware.vcloud.api.rest.schema.NatPortForwardingRuleType;
import com.vmware.vcloud.api.rest.schema.NatRuleType;
import com.vmware.vcloud.api.rest.schema.NatServiceType;
import com.vmware.vcloud.api.rest.schema.NatVmRuleType;
import com.vmware.vcloud.api.rest.schema.NetworkConfigSectionType;
import com.vmware.vcloud.api.rest.schema.NetworkConfigurationType;
import com.vmware.vcloud.api.rest.schema.NetworkServiceType;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.StaticRouteType;
import com.vmware.vcloud.api.rest.schema.StaticRoutingServiceType;
import com.vmware.vcloud.api.rest.schema.VendorTemplateAttributesType;
import com.vmware.vcloud.api.rest.schema.VendorTemplateType;
import com.vmware.vcloud.api.rest.schema.VmSelectionType;
import javax.xml.bind.JAXBElement;
import com.vmware.vcloud.api.rest.schema.AccessSettingsType;
import com.vmware.vcloud.api.rest.schema.MetadataBooleanValue;
import com.vmware.vcloud.api.rest.schema.MetadataDateTimeValue;
import com.vmware.vcloud.api.rest.schema.MetadataDomainTagType;
import com.vmware.vcloud.api.rest.schema.MetadataNumberValue;
import com.vmware.vcloud.api.rest.schema.MetadataStringValue;
import com.vmware.vcloud.api.rest.schema.MetadataTypedValue;
import com.vmware.vcloud.api.rest.schema.ObjectFactory;
import com.vmware.vcloud.api.rest.schema.ovf.MsgType;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionIcon;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionProperty;
import com.vmware.vcloud.api.rest.schema.ovf.StartupSectionType;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.datatype.DatatypeFactory;
import com.vmware.vcloud.api.rest.schema.ovf.CimString;

/**
 * Saves the configuration of a vApp and its VMs into an XML file and
 * reads a saved configuration back.
 */
class VappPropertiesFile {
    // information about saved vApp
    private String m_sSavedOrganizationName;
    /**
     * Only readConfigFile sets this, from the name attribute of the first vDC element. DOM
     * getAttribute returns an empty string for a missing attribute, so these saved identity
     * strings are empty rather than null when the file lacks the attribute. They are null only if
     * readConfigFile has not run, or failed before reaching them.
     */
    private String m_sSavedvDCName;
    /**
     * Set together with the GUID and description, from the first element whose tag is exactly
     * vApp. It is later available through getVAppName.
     */
    private String m_sSavedVAppName;
    /**
     * Holds the text that saveVAppConfiguration cut from the end of the vApp href. It is kept
     * exactly as read and is neither checked nor parsed here.
     */
    private String m_sSavedVAppGUID;
    /**
     * The description saved as a raw attribute of the vApp element. It is empty when the attribute
     * was absent.
     */
    private String m_sSavedVAppDescription;
    
    /**
     * Read from the name attribute of the first Owner element, which saveVAppConfiguration writes
     * after the VMs block.
     */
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
     * Creates every per-VM, per-network and startup map up front, so getters can be called before
     * or without readConfigFile and return null for unknown keys instead of failing. The saved
     * identity strings and the lease setting stay null until a file is read.
     */
    public VappPropertiesFile() {
        // Startup items are keyed by the id attribute of each StartupItem element. A later item
        // with the same id replaces an earlier one in this map.
        this.m_mapStartupSectionItem =  new HashMap<String, StartupSectionItem>();;
        // This is a list, not a set. Duplicate VM names in a file are all kept here, while the
        // name-keyed maps keep only the last VM of that name.
        this.m_listOfVMsNames = new ArrayList<String>();;
        // Filled with one entry per VM from its computer_name attribute. The value is null when
        // the attribute was not written.
        this.m_mapComputerNames = new HashMap<String, String>();
        this.m_mapVMDescriptions = new HashMap<String, String>();
        // Reverse lookup for getVMNameBySavedVAppScopedLocalId. The key is the saved
        // vapp_scoped_local_id and the value is the VM name. A VM saved without a local id lands
        // under the null key, which HashMap permits.
        this.m_mapVAppScopedLocalIds = new HashMap<String, String>();
        // Gets an entry only for VMs whose element has a VMMetadata child. The saver always writes
        // one, so files it produced fill this map for every VM.
        this.m_mapVMmetadataEntries = new HashMap<String, List<MetadataEntryType>>();
        this.m_mapVMProductSection = new HashMap<String, List<ProductSectionType>>();
        this.m_mapNetworks = new HashMap<String, VAppNetworkConfigurationType>();
        // Gets an entry for every VM element read, even one without connections, so
        // getVMNetworkConnection is null only for names not in the file.
        this.m_mapNetworkVMs = new HashMap<String, NetworkConnectionSectionType>();
        // Filled in step with m_mapNetworks under the same network name key. Every network read
        // therefore has a features object here, possibly with no services.
        this.m_mapNetworkServices = new HashMap<String, NetworkFeaturesType>();
    }
    // save all information about the vApp
    public ReturnValue saveVAppConfiguration(String fileName, String orgName, String orgVDCName, Vapp vapp) 
            throws VCloudException {
        // Return codes are 0 when the file was written, -1 when the director version is unknown,
        // and 6600 when the DOM builder or the transformer fails. A VCloudException from any SDK
        // call is not caught and reaches the caller. Nothing is written to disk until the final
        // transform, so an early return or exception leaves any existing file at fileName
        // untouched.
        try {
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        // The builder only creates an empty document here; nothing is parsed, so no parser
        // features are set on this path.
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        // root of XML
        // vApp_Configuration
        //          vCD (version), Organization (name), vDC (name),
        //          vApp (name, GUID, description) and further sections
        
        // root element
        Document doc;
        Element vAppConfigXMLElement;
        
        // The document starts empty. Each section is appended to the root in call order, and that
        // is also the element order in the written file.
        doc = docBuilder.newDocument();
        vAppConfigXMLElement = doc.createElement("vApp_Configuration");
        // vApp_Configuration is the single root. The reader never looks it up by name, because it
        // finds every section with document-wide tag searches.
        doc.appendChild(vAppConfigXMLElement);
        
        // vCD (version)
        Version vcdVersion = VCloudTSMClient.getVcdVersion();
        // This check runs before any vApp data is fetched. On null, the partly built document is
        // dropped and no file is written.
        if (vcdVersion == null)
            return new ReturnValue(-1, "The version of vcloud director can not be established");
        
        Element vcdXMLElement = doc.createElement("vCD");
        // Stores the enum's value() string. readConfigFile also accepts the enum name V5_1 and
        // maps it to the value, so files with either spelling load as the same version.
        vcdXMLElement.setAttribute("version", vcdVersion.value());
        vAppConfigXMLElement.appendChild(vcdXMLElement);
        
        // Organization (name)
        Element organizationXMLElement = doc.createElement("Organization");
        // The organization and vDC names are written as the caller passed them. They are not
        // checked against the vApp, and readConfigFile returns them unchanged through the getters.
        organizationXMLElement.setAttribute("name", orgName);
        vAppConfigXMLElement.appendChild(organizationXMLElement);

        // vDC (name)
        Element vDCXMLElement = doc.createElement("vDC");
        vDCXMLElement.setAttribute("name", orgVDCName);
        vAppConfigXMLElement.appendChild(vDCXMLElement);
        
        // vApp (name, GUID, description)
        // the GUID is the part of the href after ".../vapp-"
        Element vAppXMLElement = doc.createElement("vApp");
        // The vApp name comes from the reference, not the resource. readConfigFile exposes it as
        // getVAppName.
        vAppXMLElement.setAttribute("name", vapp.getReference().getName());
        // lastIndexOf('/') + 6 skips the slash and the five characters after it. If the last slash
        // is at index 40, the GUID starts at index 46; for a last segment vapp-1a2b the stored
        // value is 1a2b.
        vAppXMLElement.setAttribute("GUID", vapp.getReference().getHref().
                substring(vapp.getReference().getHref().lastIndexOf('/') + 6));
        // The description is set with setAttribute directly instead of writeStringType, so an
        // empty description is still written as an empty attribute.
        vAppXMLElement.setAttribute("description", vapp.getResource().getDescription());
        vAppConfigXMLElement.appendChild(vAppXMLElement);

        // save vApp networks
        List<String> listSavedNetworks = new ArrayList<String>();
        // Networks are saved only when the vApp reports any. Otherwise listSavedNetworks stays
        // empty and saveChildrenVMs writes no NetworkConnection elements. This call must come
        // before saveChildrenVMs, because it fills the list that the VM step filters on.
        if (!vapp.getNetworks().isEmpty())
            saveVAppNetworkSection(vapp, doc, vAppConfigXMLElement, listSavedNetworks);

        // save VMs
        saveChildrenVMs(vapp, doc, vAppConfigXMLElement, listSavedNetworks);
        
        // owner information
        // Owner
        Element ownerXMLElement = doc.createElement("Owner");
        // The owner is fetched from the SDK at this point. readConfigFile reads it back from the
        // first Owner element.
        ownerXMLElement.setAttribute("name", vapp.getOwner().getName());
        vAppConfigXMLElement.appendChild(ownerXMLElement);
        
        // write vApp Leases Settings section into the XML file
        saveVAppLeaseSettingsSection(vapp, doc, vAppConfigXMLElement);
        
        // write vApp Start settings into the XML file
        saveVAppStartupSection(vapp, doc, vAppConfigXMLElement);

        // vAppMetadataEntries
        Metadata md = vapp.getMetadata();
        // Uses the same writer as the per-VM metadata. The tag VAppMetadata lets readConfigFile
        // find the vApp-level block apart from the VMMetadata blocks nested inside VM elements.
        saveMetadata(md, doc, vAppConfigXMLElement, "VAppMetadata");
        
        // vAppAccessSettings
        saveVAppAccessSettings(vapp, doc, vAppConfigXMLElement);
        
        // vAppProductSections
        List<ProductSectionType> productSectionList = vapp.getProductSections();
        // The tag differs from the per-VM VMProductSectionList for the same reason: the reader
        // finds the vApp list with a tag search across the whole document.
        saveProductSectionList(productSectionList, doc, vAppConfigXMLElement, "VAppProductSectionList");
        
        // write the content into xml file
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        // The default identity transformer serialises the DOM as it is and, with no indent
        // property set, adds no whitespace text nodes. The readers that cast every child of
        // Properties or Icons to Element rely on this.
        Transformer transformer = transformerFactory.newTransformer();
        DOMSource source = new DOMSource(doc);
        // StreamResult on a File makes the transform create or overwrite the file at fileName in
        // one step.
        StreamResult result = new StreamResult(new File(fileName));
        transformer.transform(source, result);
        }
        catch (ParserConfigurationException ex) {
            // Configuration and serialisation failures share the code 6600, with the exception
            // attached to the ReturnValue for detail.
            return new ReturnValue(6600, ex);
        }
        catch (TransformerException ex) {
            return new ReturnValue(6600, ex);
        }
        // Reached only after the transform finished without exception.
        return new ReturnValue(0);
    }
    
    /**
     * Loads a file written by saveVAppConfiguration into the fields. Identity attributes come
     * first, then access settings, lease, vApp metadata, vApp product sections, startup items, VMs
     * and networks. It returns 6602 for a null name, 0 on success, and 6600 with the exception for
     * any failure: a missing file, a DOCTYPE, an absent required element, or a number that will
     * not parse. Fields filled before a failure keep their values, and a second call appends to
     * the lists instead of replacing them.
     */
    public ReturnValue readConfigFile(String fileName) {
        if (fileName == null)
            return new ReturnValue(6602, 
                    "File name is not initialized");
        
        File configFile;
        // root element
        configFile = new File(fileName);
  
        try {
            // A fresh factory per call, so the feature set below applies only to this parse.
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // the configuration file needs no DTD; refuse it to prevent external entity expansion
            docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // setFeature above throws ParserConfigurationException if the parser does not support
            // the feature. That exception is also caught below and returned as 6600.
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            // Parses the whole file into memory. Every later step works on this DOM and does no
            // further file access.
            Document doc = docBuilder.parse(configFile);

            // normalize merges adjacent text nodes and removes empty ones. The readers use only
            // attributes and element children, so this does not change any value read.
            doc.getDocumentElement().normalize();
  
            // retrieve organization name
            NodeList organizationXMLList = doc.getElementsByTagName("Organization");
            // getElementsByTagName searches the whole document in document order, so item(0) is
            // the first Organization element. If there is none, item(0) is null and the
            // getNodeType call throws; the catch turns this into 6600.
            Node organizationXMLNode = organizationXMLList.item(0);
            if (organizationXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element organizationXMLElement = (Element) organizationXMLNode;
                m_sSavedOrganizationName = organizationXMLElement.getAttribute("name");
            }
  
            // retrieve SDK version 
            NodeList vCDXMLList = doc.getElementsByTagName("vCD");
            // The vCD element holds the version string saveVAppConfiguration got from the
            // director.
            Node vCDXMLNode = vCDXMLList.item(0);
            if (vCDXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element vCDXMLElement = (Element) vCDXMLNode;
                // A missing version attribute gives an empty string here, which is kept as it is.
                m_sSavedSDKVersion = vCDXMLElement.getAttribute("version");
                // a version saved as the enum name is converted to its value
                if (m_sSavedSDKVersion.equals("V5_1"))
                    m_sSavedSDKVersion = Version.V5_1.value();
            }
            // retrieve vDC name 
            NodeList vDCXMLList = doc.getElementsByTagName("vDC");
            // Like the organization lookup, a file without a vDC element ends the read with 6600.
            Node vDCXMLNode = vDCXMLList.item(0);
            if (vDCXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element vDCXMLElement = (Element) vDCXMLNode;
                m_sSavedvDCName = vDCXMLElement.getAttribute("name");
            }

            // retrieve VAPP name 
            NodeList vAppXMLList = doc.getElementsByTagName("vApp");
  
            // Tag matching is exact, so the root vApp_Configuration does not match vApp. The first
            // match is the element written by saveVAppConfiguration.
            Node vAppXMLNode = vAppXMLList.item(0);
            if (vAppXMLNode.getNodeType() == Node.ELEMENT_NODE) {
                Element vAppXMLElement = (Element) vAppXMLNode;
                // All three attributes are read with getAttribute, so missing ones become empty
                // strings rather than null.
                this.m_sSavedVAppName = vAppXMLElement.getAttribute("name");
                this.m_sSavedVAppGUID = vAppXMLElement.getAttribute("GUID");
                this.m_sSavedVAppDescription = vAppXMLElement.getAttribute("description");
            }

            // retrieve owner name 
            NodeList ownerXMLList = doc.getElementsByTagName("Owner");
            // The owner element is written after VMs in the file, but order does not matter here
            // because lookup is by tag name.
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
            // Catching Exception also covers runtime failures, such as a NullPointerException from
            // a missing section or a NumberFormatException from a malformed number. A damaged file
            // therefore yields 6600 instead of an exception.
            return new ReturnValue(6600, ex);
        }
        
        // Success means every section reader finished. Optional sections that were absent simply
        // leave their fields empty or null.
        return new ReturnValue(0);
    }            
    
    /**
     * indicates SDK version of saved vApp setting
     * @return SDK version 
     */
    public String getSDKVersion() {
        // Null before readConfigFile. After it, this is the vCD version attribute, with the enum
        // name V5_1 already replaced by its value.
        return m_sSavedSDKVersion;
    }
    
    /**
     * shows saved Organization name
     */
    public String getOrganizationName() {
        // Null before readConfigFile, and an empty string if the Organization element had no name
        // attribute.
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
        // Returns the name attribute of the first vApp element as read.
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
        // Returns the stored string as read, for example 1a2b for a vApp saved from an href whose
        // last segment was vapp-1a2b. It is empty if the attribute was absent.
        return this.m_sSavedVAppGUID;
    }
    /**
     * shows saved vApp owner name
     */
    public String getOwner() {
        // The owner name as it was at save time, read from the first Owner element.
        return this.m_sSavedOwnerName;
    }
    /**
     * returns saved list of vApp access settings 
     */
    public List<AccessSettingType> getListOfAccessSettings() {
        // Returns the internal list itself, so changes made by the caller change this object's
        // state. It is empty, not null, before a read or when AccessSettings had no children.
        return this.m_listAccessSettings;
    }
    /**
     * returns saved vApp lease setting 
     */
    public LeaseSettingsSectionType getLeaseSetting() {
        // Null before readConfigFile, and also when the file has no LeaseSetting element. That
        // happens when the director reported the section as not found at save time.
        return this.m_leaseSetting;
    }
    /**
     * returns saved metadata entries for vApp 
     */
    public List<MetadataEntryType> getVAppMetadataEntries() {
        // The internal list, empty until readConfigFile finds VAppMetadata items of a supported
        // type. Unsupported items are never added.
        return this.m_metadataEntries;
    }
    /**
     * returns saved vApp product section 
     */
    public List<ProductSectionType> getVappProductSection() {
        // The internal list, filled from the element children of the first VAppProductSectionList
        // element.
        return this.m_vAppProductSection;
    }
    /**
     * returns saved Computer Name of VM by VM Name 
     * @param vmName VM name
     * @return Computer Name
     */
    public String getComputerName(String vmName) {
        // Null for an unknown VM name, and also when computer_name was absent or empty at save
        // time, because empty strings are never written.
        return this.m_mapComputerNames.get(vmName);
    }
    /**
     * returns saved description of VM by VM name
     * @param vmName VM name
     * @return Description of VM
     */
    public String getVMDescription(String vmName) {
        // Null for unknown names and for VMs saved with an empty or missing description.
        return this.m_mapVMDescriptions.get(vmName);
    }
    
    /**
     * checks if the VM name exist in configuration file
     * @param vmName VM name
     * @return Yes or No
     */
    public boolean checkTheVMName(String vmName) {
        // Checks the list of names, which keeps duplicates. With two VMs of the same name this
        // returns true, while the maps hold only the later VM's data.
        return this.m_listOfVMsNames.contains(vmName);
    }
    /**
     * returns VM's saved network connection section
     * @param vmName VM name
     * @return network connection section
     */
    public NetworkConnectionSectionType getVMNetworkConnection(String vmName) {
        // Every VM read has an entry, including one saved without a primary connection. Such an
        // entry has no primary index and an empty connection list.
        return this.m_mapNetworkVMs.get(vmName);
    }
    
    /**
     * returns VM's saved metadata entries
     * @param vmName VM name
     * @return metadata entries for VM
     */
    public List<MetadataEntryType> getVMMetadataEntries(String vmName) {
        // Null when the VM element had no VMMetadata child. An empty list when it had one without
        // supported items.
        return this.m_mapVMmetadataEntries.get(vmName);
    }
    /**
     * returns VM's saved product section
     * @param vmName VM name
     * @return product section for VM
     */
    public List<ProductSectionType> getVMProductSection(String vmName) {
        // Null for names not in the file. Otherwise the list holds one ProductSectionType per
        // ProductSection element under the VM's VMProductSectionList.
        return this.m_mapVMProductSection.get(vmName);
    }
    
    /**
     * returns Set of names of all saved networks associated with vApp
     * @return names of networks
     */
    public Set<String> getNamesOfNetworks() {
        // Returns the HashMap's key set view, which reflects later changes to the map and has no
        // defined order. It contains the name attribute of every Network element read.
        return this.m_mapNetworks.keySet();
    }
    
    /**
     * returns saved network setting details for certain network
     * @param sNetworkName Name of Network
     * @return All network settings
     */
    public VAppNetworkConfigurationType getVAppNetworkConfiguration(String sNetworkName) {
        // The returned configuration is the one built by
        // readVAppNetworksConfigurationFromTheConfigurationFile. Its features are kept separately
        // and fetched with getVAppNetworkFeatures.
        return this.m_mapNetworks.get(sNetworkName);
    }
    
    /**
     * returns saved vApp startup setting for certain VM
     * @param sID key of the startup item
     * @return vApp startup setting for certain VM
     */
    public StartupSectionItem getStartupSectionItem(String sID) {
        // The key is the id attribute written from StartupSectionItem.getId() at save time.
        return this.m_mapStartupSectionItem.get(sID);
    }
    /**
     * returns network features(services) associated with the vApp network
     * @param sNetworkName Name of Network
     * @return NetworkFeatures(Services)
     */
    public NetworkFeaturesType getVAppNetworkFeatures(String sNetworkName) {
        // Holds only the services whose elements were found, added in the reader's fixed order. It
        // is empty, not null, for a saved network without services.
        return this.m_mapNetworkServices.get(sNetworkName);
    }
    /**
     * returns VM name by VappScopedLocalId
     * @param vappScopedLocalId saved vApp scoped local ID of the VM
     * @return VMName
     */
    public String getVMNameBySavedVAppScopedLocalId(String vappScopedLocalId) {
        // The map is keyed by the saved vapp_scoped_local_id and returns the VM name stored with
        // it, or null for an id not in the file.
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
        // The VMs element is always written, even with no children, because
        // readVMsSettingsFromTheConfigurationFile needs it to be present.
        List<VM> vms = vapp.getChildrenVms();
        Element VMsXMLElement = doc.createElement("VMs");

        for (VM vm : vms) {
            Element VmXMLElement = doc.createElement("VM");
            // The VM name becomes the key for every per-VM map on reading, so two VMs with the
            // same name merge into one map entry there.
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
            // Built from the VM name plus, in parentheses, the text of the VM href after its
            // last "/vm-".
            writeStringType(VmXMLElement,"vsphere_name", sVMName);
            
            // save VM's metadata inside the vApp
            Metadata md = vm.getMetadata();
            // Metadata is fetched per VM and written under a VMMetadata child of the VM element.
            // The reader finds it with a search limited to that VM.
            saveMetadata(md, doc, VmXMLElement, "VMMetadata");
            
            // save VM's product sections
            List<ProductSectionType> productSectionList = vm.getProductSections();
            // Written under the tag VMProductSectionList inside the VM element. This keeps it
            // apart from the vApp-level list when the reader searches inside one VM.
            saveProductSectionList(productSectionList, doc, VmXMLElement, "VMProductSectionList");
            
            // The network connection section is fetched once. Its primary index decides whether
            // any connection is written at all.
            NetworkConnectionSectionType network = vm.getNetworkConnectionSection();
            // An Integer that can be null. A VM without a primary connection index gets neither
            // the attribute nor any NetworkConnection children.
            Integer iPrimaryNetwork = network.getPrimaryNetworkConnectionIndex();
            
            // NetworkConnectionSection 
            // only connections to saved vApp networks are written
            
            if (iPrimaryNetwork != null) {
                // The index is stored as a decimal string, for example 0 becomes
                // primary_connection 0. The reader parses it back with parseInt, and an absent
                // attribute means no connections.
                VmXMLElement.setAttribute("primary_connection", iPrimaryNetwork.toString());
                for (NetworkConnectionType connection : network.getNetworkConnection()) {
                    // Connections to networks not written in the Networks section are dropped, so
                    // every saved connection refers to a saved network. When no networks were
                    // saved, this skips every connection.
                    if (!listSavedNetworks.contains(connection.getNetwork()))
                        continue;
                                
                    // Each connection becomes a direct child of the VM element. The reader picks
                    // NetworkConnection children out by node name, because the VM element also
                    // holds the metadata and product section children.
                    Element networkConnectionXMLElement = doc.createElement("NetworkConnection");
                
                    // MAC and IP addresses are saved as the SDK reports them. Empty values are
                    // skipped and read back as null.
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
                    
                    // Connections are appended after the metadata and product section children, in
                    // the order the SDK lists them.
                    VmXMLElement.appendChild(networkConnectionXMLElement);
                }
            }

            // end of NetworkConnectionSection
            
            VMsXMLElement.appendChild(VmXMLElement);
        }
        
        // The VMs block follows Networks in the file. The readers do not depend on this order,
        // because they search by tag name.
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
        // Writes no element for a null scope. On reading, the network then has no ipScopeProperty,
        // and its IpScope stays unset.
        if (ipScope == null)
        	return;
        
        Element ipScopeXMLElement = doc.createElement(xmlElementName);
        
        // Each scope field goes to its own attribute. Empty DNS, suffix, gateway or netmask
        // strings are skipped like every other string.
        writeStringType(ipScopeXMLElement,"dns1", ipScope.getDns1());
        writeStringType(ipScopeXMLElement,"dns2", ipScope.getDns2());
        writeStringType(ipScopeXMLElement,"dnsSuffix", ipScope.getDnsSuffix());
        writeStringType(ipScopeXMLElement,"gateway", ipScope.getGateway());
        writeStringType(ipScopeXMLElement,"netmask", ipScope.getNetmask());
        writeBooleanType(ipScopeXMLElement,"is_enabled", ipScope.isIsEnabled());
        writeBooleanType(ipScopeXMLElement,"is_inherited", ipScope.isIsInherited());
        // IpRanges is written only when the scope has a ranges object. An empty ranges object
        // still yields an empty IpRanges element, which reads back as an empty IpRangesType rather
        // than null.
        IpRangesType ipranges = ipScope.getIpRanges();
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
        
        // Unlike IpRanges, IpAddressesType is always appended, even with no allocated addresses. A
        // scope read back therefore always has a non-null, possibly empty, allocated address list.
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

        // SubAllocationsType is also always written. Each SubAllocationType inside it keeps the
        // edge gateway reference fields and its own nested IpRanges.
        Element subAllocationsTypeXMLElement = doc.createElement("SubAllocationsType");;
        SubAllocationsType subAllocations = ipScope.getSubAllocations();
        if (subAllocations != null) {
            for (SubAllocationType subAllocation:subAllocations.getSubAllocation()) {
                Element subAllocationXMLElement = doc.createElement("SubAllocationType");
                // The edge gateway reference is stored as four attributes, and the reader rebuilds
                // a ReferenceType from the same four.
                writeStringType(subAllocationXMLElement, "edge_gateway_id", subAllocation.getEdgeGateway().getId());
                writeStringType(subAllocationXMLElement, "edge_gateway_href", subAllocation.getEdgeGateway().getHref());
                writeStringType(subAllocationXMLElement, "edge_gateway_name", subAllocation.getEdgeGateway().getName());
                writeStringType(subAllocationXMLElement, "edge_gateway_type", subAllocation.getEdgeGateway().getType());
                
                // These ranges sit inside SubAllocationType, one level below the scope's own
                // IpRanges. readIpScopeType must tell the two apart, which is why it looks for the
                // scope's ranges among direct children only.
                IpRangesType ipRanges = subAllocation.getIpRanges(); 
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
        
        // The scope element is appended last, after all its children are built, under the tag name
        // the caller chose.
        parentElement.appendChild(ipScopeXMLElement);        
    }


	/**
	 * Writes one Network element per entry of the vApp's network config section. Each network name
	 * is added to retListSavedNetworks after its element is built, and saveChildrenVMs later
	 * filters on that list. Each network service is handled according to the runtime type of its
	 * JAXB value. Recognised services become direct children of Network; values of other types
	 * produce no output.
	 */
	private void saveVAppNetworkSection(Vapp vapp, Document doc,
			Element parentElement, List<String> retListSavedNetworks)
			throws VCloudException {
		Element networksXMLElement = doc.createElement("Networks");
		// The config section is fetched once. A VCloudException from this call reaches the caller
		// of saveVAppConfiguration.
		final NetworkConfigSectionType configsection = vapp
				.getNetworkConfigSection();
		for (VAppNetworkConfigurationType vAppNetConfiguration : configsection.getNetworkConfig()) {
			// The inner configuration holds fence mode, scopes, parent network and features. The
			// outer object supplies only the name and description.
			NetworkConfigurationType network = vAppNetConfiguration.getConfiguration();
			Element networkXMLElement = doc.createElement("Network");
			writeStringType(networkXMLElement, "name",
					vAppNetConfiguration.getNetworkName());
			writeStringType(networkXMLElement, "description",
					vAppNetConfiguration.getDescription());
			// Fence mode is saved as the SDK string, and the reader sets it back unchanged with
			// setFenceMode.
			writeStringType(networkXMLElement, "fence_mode",
					network.getFenceMode());

			// The single IpScope goes under the tag ipScopeProperty, and each entry of IpScopes
			// goes under ipScope inside an ipScopes element. The distinct names let the reader
			// find the single scope by tag search without matching the list entries.
			writeIpScopeType(doc, networkXMLElement, "ipScopeProperty",
					network.getIpScope());

			// ipScopes is written only when the configuration has an IpScopes object. Its entries
			// keep their SDK order.
			IpScopesType ipScopes = network.getIpScopes();
			if (ipScopes != null) {
				Element ipScopesXMLElement = doc.createElement("ipScopes");
				for (IpScopeType ipScope : ipScopes.getIpScope()) {
					writeIpScopeType(doc, ipScopesXMLElement, "ipScope",
							ipScope);
				}
				networkXMLElement.appendChild(ipScopesXMLElement);
			}
			// Stored as four reference attributes. A network without a parent writes no element
			// and reads back with a null parent network.
			ReferenceType parentNetwork = network.getParentNetwork();
			if (parentNetwork != null) {
				Element parentNetworkXMLElement = doc
						.createElement("ParentNetwork");
				writeStringType(parentNetworkXMLElement, "name",
						parentNetwork.getName());
				writeStringType(parentNetworkXMLElement, "href",
						parentNetwork.getHref());
				writeStringType(parentNetworkXMLElement, "type",
						parentNetwork.getType());
				writeStringType(parentNetworkXMLElement, "id",
						parentNetwork.getId());
				networkXMLElement.appendChild(parentNetworkXMLElement);
			}

			// Without a features object no service elements are written. The reader still creates
			// an empty features object for the network.
			NetworkFeaturesType features = network.getFeatures();
			if (features != null) {

				// Each list entry is a JAXBElement. The actual service is its value, whose class
				// decides which branch below writes it.
				List<JAXBElement<? extends NetworkServiceType>> NetworkServiceList = features
						.getNetworkService();
				for (JAXBElement<? extends NetworkServiceType> NetworkServiceItem : NetworkServiceList) {
					// Each service becomes one element named after its kind. Several services of
					// the same kind would give several elements, but the reader restores only the
					// first of each kind per network.
					if (NetworkServiceItem.getValue() instanceof DhcpServiceType) {
						Element dhcpServiceXMLElement = doc
								.createElement("DhcpService");
						DhcpServiceType dhcp = (DhcpServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(dhcpServiceXMLElement, "is_enabled",
								dhcp.isIsEnabled());
						writeIntegerType(dhcpServiceXMLElement,
								"max_lease_time", dhcp.getMaxLeaseTime());
						writeIntegerType(dhcpServiceXMLElement,
								"default_lease_time", dhcp.getDefaultLeaseTime());
						writeStringType(dhcpServiceXMLElement, "domain_name",
								dhcp.getDomainName());
						writeStringType(dhcpServiceXMLElement,
								"primary_name_server",
								dhcp.getPrimaryNameServer());
						writeStringType(dhcpServiceXMLElement, "router_ip",
								dhcp.getRouterIp());
						writeStringType(dhcpServiceXMLElement,
								"secondary_name_server",
								dhcp.getSecondaryNameServer());
						writeStringType(dhcpServiceXMLElement, "sub_mask",
								dhcp.getSubMask());

						// is_iprange_saved is written in both branches, so the reader can tell a
						// DHCP service with a range from one without. The reader builds an IpRange
						// only when the flag reads true.
						IpRangeType range = dhcp.getIpRange();
						if (range != null) {
							writeStringType(dhcpServiceXMLElement,
									"iprange_start_address",
									range.getStartAddress());
							writeStringType(dhcpServiceXMLElement,
									"iprange_end_address",
									range.getEndAddress());
							writeBooleanType(dhcpServiceXMLElement,
									"is_iprange_saved", true);
						} else {
							writeBooleanType(dhcpServiceXMLElement,
									"is_iprange_saved", false);
						}

						networkXMLElement.appendChild(dhcpServiceXMLElement);

					} else if (NetworkServiceItem.getValue() instanceof FirewallServiceType) {
						// Service-level defaults are attributes of FirewallService, and each rule
						// becomes a FirewallRule child of it.
						Element firewallServiceXMLElement = doc
								.createElement("FirewallService");
						FirewallServiceType firewall = (FirewallServiceType) NetworkServiceItem
								.getValue();
						writeStringType(firewallServiceXMLElement,
								"default_action", firewall.getDefaultAction());
						writeBooleanType(firewallServiceXMLElement,
								"is_enabled", firewall.isIsEnabled());
						writeBooleanType(firewallServiceXMLElement,
								"is_log_default_action",
								firewall.isLogDefaultAction());

						// The reader iterates FirewallService's element children and treats each
						// one as a rule, so no other child element may be added here.
						for (FirewallRuleType rule : firewall.getFirewallRule()) {
							Element firewallRuleXMLElement = doc
									.createElement("FirewallRule");
							writeStringType(firewallRuleXMLElement,
									"description", rule.getDescription());
							writeStringType(firewallRuleXMLElement,
									"destination_ip", rule.getDestinationIp());
							writeStringType(firewallRuleXMLElement,
									"direction", rule.getDirection());
							writeStringType(firewallRuleXMLElement, "policy",
									rule.getPolicy());
							writeIntegerType(firewallRuleXMLElement, "port",
									rule.getPort());
							writeStringType(firewallRuleXMLElement,
									"source_ip", rule.getSourceIp());
							writeIntegerType(firewallRuleXMLElement,
									"source_port", rule.getSourcePort());
							writeBooleanType(firewallRuleXMLElement,
									"is_enable_logging",
									rule.isEnableLogging());
							writeBooleanType(firewallRuleXMLElement,
									"is_enabled", rule.isIsEnabled());
							writeStringType(firewallRuleXMLElement,
									"destination_port_range",
									rule.getDestinationPortRange());
							writeStringType(firewallRuleXMLElement,
									"icmp_sub_type", rule.getIcmpSubType());
							writeStringType(firewallRuleXMLElement, "id",
									rule.getId());
							writeStringType(firewallRuleXMLElement,
									"source_port_range",
									rule.getSourcePortRange());
							writeBooleanType(firewallRuleXMLElement,
									"match_on_translate",
									rule.isMatchOnTranslate());

							// FirewallRuleProtocols is written for every rule, unlike the source
							// and destination VM selections, which are written only when set.
							FirewallRuleProtocols protocols = rule.getProtocols();
							Element firewallRuleProtocolsXMLElement = doc
									.createElement("FirewallRuleProtocols");
							writeBooleanType(firewallRuleProtocolsXMLElement,
									"is_any", protocols.isAny());
							writeBooleanType(firewallRuleProtocolsXMLElement,
									"is_icmp", protocols.isIcmp());
							writeBooleanType(firewallRuleProtocolsXMLElement,
									"is_udp", protocols.isUdp());
							writeBooleanType(firewallRuleProtocolsXMLElement,
									"is_tcp", protocols.isTcp());
							writeStringType(firewallRuleProtocolsXMLElement,
									"other", protocols.getOther());
							firewallRuleXMLElement
									.appendChild(firewallRuleProtocolsXMLElement);

							// VM selections identify a VM by vApp-scoped id and NIC index. The
							// reader restores each under its own tag, FirewallDestinationVm or
							// FirewallSourceVm.
							VmSelectionType destinationVm = rule.getDestinationVm();
							if (destinationVm != null) {
								Element firewallDestinationVmXMLElement = doc
										.createElement("FirewallDestinationVm");
								writeStringType(firewallDestinationVmXMLElement,
										"ip_type", destinationVm.getIpType());
								writeStringType(firewallDestinationVmXMLElement,
										"vapp_scoped_vm_id",
										destinationVm.getVAppScopedVmId());
								writeIntegerType(firewallDestinationVmXMLElement,
										"vm_nic_id", destinationVm.getVmNicId());
								firewallRuleXMLElement
										.appendChild(firewallDestinationVmXMLElement);
							}

							VmSelectionType sourceVm = rule.getSourceVm();
							if (sourceVm != null) {
								Element firewallSourceVmXMLElement = doc
										.createElement("FirewallSourceVm");
								writeStringType(firewallSourceVmXMLElement,
										"ip_type", sourceVm.getIpType());
								writeStringType(firewallSourceVmXMLElement,
										"vapp_scoped_vm_id",
										sourceVm.getVAppScopedVmId());
								writeIntegerType(firewallSourceVmXMLElement,
										"vm_nic_id", sourceVm.getVmNicId());
								firewallRuleXMLElement
										.appendChild(firewallSourceVmXMLElement);
							}

							firewallServiceXMLElement
									.appendChild(firewallRuleXMLElement);
						}
						networkXMLElement.appendChild(firewallServiceXMLElement);

					} else if (NetworkServiceItem.getValue() instanceof NatServiceType) {
						// NAT type, enablement, policy and external IP are service attributes, and
						// each rule is a NatRule child.
						Element natServiceXMLElement = doc
								.createElement("NatService");
						NatServiceType nat = (NatServiceType) NetworkServiceItem
								.getValue();
						writeStringType(natServiceXMLElement, "nat_type",
								nat.getNatType());
						writeBooleanType(natServiceXMLElement, "is_enabled",
								nat.isIsEnabled());
						writeStringType(natServiceXMLElement, "policy",
								nat.getPolicy());
						writeStringType(natServiceXMLElement, "external_ip",
								nat.getExternalIp());

						// Each non-null rule kind of a NatRule is written as its own child
						// element, and the reader restores every kind it finds.
						for (NatRuleType rule : nat.getNatRule()) {
							Element natRuleXMLElement = doc
									.createElement("NatRule");
							writeStringType(natRuleXMLElement, "description",
									rule.getDescription());
							writeBooleanType(natRuleXMLElement, "is_enabled",
									rule.isIsEnabled());
							writeIntegerType(natRuleXMLElement, "id",
									rule.getId());
							writeStringType(natRuleXMLElement, "rule_type",
									rule.getRuleType());

							// One-to-one basic mapping stores external and internal addresses and
							// the mapping mode.
							NatOneToOneBasicRuleType basicRule = rule.getOneToOneBasicRule();
							if (basicRule != null) {
								Element natOneToOneBasicRuleXMLElement = doc
										.createElement("NatOneToOneBasicRule");
								writeStringType(natOneToOneBasicRuleXMLElement,
										"external_ip",
										basicRule.getExternalIpAddress());
								writeStringType(natOneToOneBasicRuleXMLElement,
										"internal_ip",
										basicRule.getInternalIpAddress());
								writeStringType(natOneToOneBasicRuleXMLElement,
										"mapping_mode",
										basicRule.getMappingMode());
								natRuleXMLElement
										.appendChild(natOneToOneBasicRuleXMLElement);
							}

							NatOneToOneVmRuleType oneToOneVmRule = rule.getOneToOneVmRule();
							if (oneToOneVmRule != null) {
								Element natOneToOneVmRuleXMLElement = doc
										.createElement("NatOneToOneVmRule");
								writeStringType(natOneToOneVmRuleXMLElement,
										"external_ip",
										oneToOneVmRule.getExternalIpAddress());
								writeStringType(natOneToOneVmRuleXMLElement,
										"mapping_mode",
										oneToOneVmRule.getMappingMode());
								writeStringType(natOneToOneVmRuleXMLElement,
										"vapp_scoped_vm_id",
										oneToOneVmRule.getVAppScopedVmId());
								writeIntegerType(natOneToOneVmRuleXMLElement,
										"vm_nic_id",
										oneToOneVmRule.getVmNicId());
								natRuleXMLElement
										.appendChild(natOneToOneVmRuleXMLElement);
							}

							NatPortForwardingRuleType portForwardingRule = rule.getPortForwardingRule();
							if (portForwardingRule != null) {
								Element natPortForwardingRuleXMLElement = doc
										.createElement("NatPortForwardingRule");
								writeStringType(
										natPortForwardingRuleXMLElement,
										"external_ip",
										portForwardingRule
												.getExternalIpAddress());
								writeIntegerType(
										natPortForwardingRuleXMLElement,
										"external_port",
										portForwardingRule.getExternalPort());
								writeStringType(
										natPortForwardingRuleXMLElement,
										"internal_ip",
										portForwardingRule
												.getInternalIpAddress());
								writeIntegerType(
										natPortForwardingRuleXMLElement,
										"internal_port",
										portForwardingRule.getInternalPort());
								writeStringType(
										natPortForwardingRuleXMLElement,
										"protocol",
										portForwardingRule.getProtocol());
								natRuleXMLElement
										.appendChild(natPortForwardingRuleXMLElement);
							}

							NatVmRuleType vmRule = rule.getVmRule();
							if (vmRule != null) {
								Element natVmRuleXMLElement = doc
										.createElement("NatVmRule");
								writeStringType(natVmRuleXMLElement,
										"external_ip", vmRule.getExternalIpAddress());
								writeIntegerType(natVmRuleXMLElement,
										"external_port", vmRule.getExternalPort());
								writeIntegerType(natVmRuleXMLElement,
										"internal_port", vmRule.getInternalPort());
								writeStringType(natVmRuleXMLElement, "protocol",
										vmRule.getProtocol());
								writeStringType(natVmRuleXMLElement,
										"vapp_scoped_vm_id", vmRule.getVAppScopedVmId());
								writeIntegerType(natVmRuleXMLElement, "vm_nic_id",
										vmRule.getVmNicId());
								natRuleXMLElement
										.appendChild(natVmRuleXMLElement);
							}

							// The interface reference is read for four attributes. Original and
							// translated ports are strings in this type and are stored without
							// conversion.
							GatewayNatRuleType gatewayNatRule = rule.getGatewayNatRule();
							if (gatewayNatRule != null) {
								Element gatewayNatRuleXMLElement = doc
										.createElement("GatewayNatRule");
								writeStringType(gatewayNatRuleXMLElement,
										"interface_href",
										gatewayNatRule.getInterface().getHref());
								writeStringType(gatewayNatRuleXMLElement,
										"interface_id",
										gatewayNatRule.getInterface().getId());
								writeStringType(gatewayNatRuleXMLElement,
										"interface_name",
										gatewayNatRule.getInterface()
												.getName());
								writeStringType(gatewayNatRuleXMLElement,
										"interface_type",
										gatewayNatRule.getInterface()
												.getType());
								writeStringType(gatewayNatRuleXMLElement,
										"original_ip",
										gatewayNatRule.getOriginalIp());
								writeStringType(gatewayNatRuleXMLElement,
										"original_port",
										gatewayNatRule.getOriginalPort());
								writeStringType(gatewayNatRuleXMLElement,
										"translated_ip",
										gatewayNatRule.getTranslatedIp());
								writeStringType(gatewayNatRuleXMLElement,
										"translated_port",
										gatewayNatRule.getTranslatedPort());
								writeStringType(gatewayNatRuleXMLElement,
										"protocol",
										gatewayNatRule.getProtocol());
								writeStringType(gatewayNatRuleXMLElement,
										"icmp_sub_type",
										gatewayNatRule.getIcmpSubType());
								natRuleXMLElement
										.appendChild(gatewayNatRuleXMLElement);
							}

							natServiceXMLElement.appendChild(natRuleXMLElement);
						}
						networkXMLElement.appendChild(natServiceXMLElement);

					} else if (NetworkServiceItem.getValue() instanceof StaticRoutingServiceType) {
						// Each static route is a StaticRoute child. Its gateway interface
						// reference is stored in four attributes prefixed gateway_interface_.
						Element staticRoutingServiceXMLElement = doc
								.createElement("StaticRoutingService");
						StaticRoutingServiceType staticRoutingService = (StaticRoutingServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(staticRoutingServiceXMLElement,
								"is_enabled", staticRoutingService.isIsEnabled());

						// Routes keep their SDK order. The reader appends them to getStaticRoute
						// in the same order.
						for (StaticRouteType staticRoute : staticRoutingService.getStaticRoute()) {
							Element staticRouteXMLElement = doc
									.createElement("StaticRoute");
							writeStringType(staticRouteXMLElement, "interface",
									staticRoute.getInterface());
							writeStringType(staticRouteXMLElement, "name",
									staticRoute.getName());
							writeStringType(staticRouteXMLElement, "network",
									staticRoute.getNetwork());
							writeStringType(staticRouteXMLElement,
									"next_hop_ip", staticRoute.getNextHopIp());
							writeStringType(staticRouteXMLElement,
									"gateway_interface_href",
									staticRoute.getGatewayInterface().getHref());
							writeStringType(staticRouteXMLElement,
									"gateway_interface_id",
									staticRoute.getGatewayInterface().getId());
							writeStringType(staticRouteXMLElement,
									"gateway_interface_name",
									staticRoute.getGatewayInterface().getName());
							writeStringType(staticRouteXMLElement,
									"gateway_interface_type",
									staticRoute.getGatewayInterface().getType());
							staticRoutingServiceXMLElement
									.appendChild(staticRouteXMLElement);
						}
						networkXMLElement
								.appendChild(staticRoutingServiceXMLElement);

					} else if (NetworkServiceItem.getValue() instanceof IpsecVpnServiceType) {
						// Service-level addresses are attributes, and each tunnel becomes an
						// IpsecVpnTunnel child.
						Element ipsecVpnServiceXMLElement = doc
								.createElement("IpsecVpnService");
						IpsecVpnServiceType vpnService = (IpsecVpnServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(ipsecVpnServiceXMLElement,
								"is_enabled", vpnService.isIsEnabled());
						writeStringType(ipsecVpnServiceXMLElement,
								"public_ip_address",
								vpnService.getPublicIpAddress());
						writeStringType(ipsecVpnServiceXMLElement,
								"external_ip_address",
								vpnService.getExternalIpAddress());

						// The reader iterates the service's element children as tunnels, so only
						// IpsecVpnTunnel elements go directly under IpsecVpnService.
						for (IpsecVpnTunnelType ipsecVpnTunnel : vpnService.getIpsecVpnTunnel()) {
							Element ipsecVpnTunnelXMLElement = doc
									.createElement("IpsecVpnTunnel");
							writeStringType(ipsecVpnTunnelXMLElement,
									"description", ipsecVpnTunnel
											.getDescription());
							writeStringType(ipsecVpnTunnelXMLElement,
									"encryption_protocol", ipsecVpnTunnel
											.getEncryptionProtocol());
							writeStringType(ipsecVpnTunnelXMLElement,
									"error_details", ipsecVpnTunnel
											.getErrorDetails());
							writeIntegerType(ipsecVpnTunnelXMLElement, "mtu",
									ipsecVpnTunnel.getMtu());
							writeStringType(ipsecVpnTunnelXMLElement, "name",
									ipsecVpnTunnel.getName());
							writeStringType(ipsecVpnTunnelXMLElement,
									"peer_ip_address", ipsecVpnTunnel
											.getPeerIpAddress());
							writeStringType(ipsecVpnTunnelXMLElement,
									"peer_network_address", ipsecVpnTunnel
											.getPeerNetworkAddress());
							writeStringType(ipsecVpnTunnelXMLElement,
									"peer_network_mask", ipsecVpnTunnel
											.getPeerNetworkMask());
							writeStringType(ipsecVpnTunnelXMLElement,
									"shared_secret", ipsecVpnTunnel
											.getSharedSecret());
							writeBooleanType(ipsecVpnTunnelXMLElement,
									"is_enabled", ipsecVpnTunnel.isIsEnabled());
							writeBooleanType(ipsecVpnTunnelXMLElement,
									"is_operational", ipsecVpnTunnel
											.isIsOperational());
							// The peer is a JAXB element whose value is one of three peer
							// subtypes. The branch taken decides the child element name, and the
							// reader restores the peer from whichever of the three names it finds.
							// A value of any other subtype writes no peer.
							IpsecVpnPeerType ipsecVpnPeer = ipsecVpnTunnel.getIpsecVpnPeer().getValue();
							if (ipsecVpnPeer instanceof IpsecVpnLocalPeerType) {
								Element ipsecVpnLocalPeerXMLElement = doc
										.createElement("IpsecVpnLocalPeer");
								IpsecVpnLocalPeerType peer = (IpsecVpnLocalPeerType) ipsecVpnPeer;
								writeStringType(ipsecVpnLocalPeerXMLElement,
										"id", peer.getId());
								writeStringType(ipsecVpnLocalPeerXMLElement,
										"name", peer.getName());
								ipsecVpnTunnelXMLElement
										.appendChild(ipsecVpnLocalPeerXMLElement);

							} else if (ipsecVpnPeer instanceof IpsecVpnRemotePeerType) {
								Element ipsecVpnRemotePeerXMLElement = doc
										.createElement("IpsecVpnRemotePeer");
								IpsecVpnRemotePeerType peer = (IpsecVpnRemotePeerType) ipsecVpnPeer;
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"id", peer.getId());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"name", peer.getName());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"vcd_organization", peer
												.getVcdOrganization());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"vcd_url", peer.getVcdUrl());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"vcd_username", peer.getVcdUsername());
								ipsecVpnTunnelXMLElement
										.appendChild(ipsecVpnRemotePeerXMLElement);
							} else if (ipsecVpnPeer instanceof IpsecVpnThirdPartyPeerType) {
								Element ipsecVpnThirdPartyPeerXMLElement = doc
										.createElement("IpsecVpnThirdPartyPeer");
								IpsecVpnThirdPartyPeerType peer = (IpsecVpnThirdPartyPeerType) ipsecVpnPeer;
								writeStringType(ipsecVpnThirdPartyPeerXMLElement,
										"peer_id", peer.getPeerId());
								ipsecVpnTunnelXMLElement
										.appendChild(ipsecVpnThirdPartyPeerXMLElement);
							}

							ipsecVpnServiceXMLElement
									.appendChild(ipsecVpnTunnelXMLElement);
						}
						networkXMLElement.appendChild(ipsecVpnServiceXMLElement);

					} else if (NetworkServiceItem.getValue() instanceof GatewayDhcpServiceType) {
						// Each DHCP pool stores lease times, the address bounds and its network
						// reference as attributes of a DhcpPoolService child.
						Element gatewayDhcpServiceXMLElement = doc
								.createElement("GatewayDhcpService");
						GatewayDhcpServiceType gatewayDhcpService = (GatewayDhcpServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(gatewayDhcpServiceXMLElement,
								"is_enabled", gatewayDhcpService.isIsEnabled());

						// The pool list is written in SDK order, and the reader adds each pool
						// back to getPool in the same order.
						for (DhcpPoolServiceType poolService : gatewayDhcpService.getPool()) {
							Element dhcpPoolServiceXMLElement = doc
									.createElement("DhcpPoolService");
							writeIntegerType(dhcpPoolServiceXMLElement,
									"default_lease_time", poolService
											.getDefaultLeaseTime());
							writeStringType(dhcpPoolServiceXMLElement,
									"high_ip_address", poolService
											.getHighIpAddress());
							writeStringType(dhcpPoolServiceXMLElement,
									"low_ip_address", poolService
											.getLowIpAddress());
							writeIntegerType(dhcpPoolServiceXMLElement,
									"max_lease_time",
									poolService.getMaxLeaseTime());
							writeBooleanType(dhcpPoolServiceXMLElement,
									"is_enabled", poolService.isIsEnabled());
							writeStringType(dhcpPoolServiceXMLElement,
									"network_href", poolService
											.getNetwork().getHref());
							writeStringType(dhcpPoolServiceXMLElement,
									"network_id",
									poolService.getNetwork().getId());
							writeStringType(dhcpPoolServiceXMLElement,
									"network_name", poolService
											.getNetwork().getName());
							writeStringType(dhcpPoolServiceXMLElement,
									"network_type", poolService
											.getNetwork().getType());

							gatewayDhcpServiceXMLElement
									.appendChild(dhcpPoolServiceXMLElement);
						}
						networkXMLElement
								.appendChild(gatewayDhcpServiceXMLElement);

					} else if (NetworkServiceItem.getValue() instanceof LoadBalancerServiceType) {
						// The load balancer is written as two containers, LoadBalancerPools and
						// LoadBalancerVirtualServers. Both are always present, even when empty.
						Element loadBalancerServiceXMLElement = doc
								.createElement("LoadBalancerService");
						LoadBalancerServiceType loadBalancerService = (LoadBalancerServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(loadBalancerServiceXMLElement,
								"is_enabled", loadBalancerService.isIsEnabled());

						// Appended to the service after all pools are built, so each pool element
						// is complete when it is attached.
						Element loadBalancerPoolsXMLElement = doc
								.createElement("LoadBalancerPools");
						for (LoadBalancerPoolType loadBalancerPool : loadBalancerService.getPool()) {
							Element loadBalancerPoolXMLElement = doc
									.createElement("LoadBalancerPool");
							writeStringType(loadBalancerPoolXMLElement,
									"description", loadBalancerPool
											.getDescription());
							writeStringType(loadBalancerPoolXMLElement,
									"error_details", loadBalancerPool
											.getErrorDetails());
							writeStringType(loadBalancerPoolXMLElement, "id",
									loadBalancerPool.getId());
							writeStringType(loadBalancerPoolXMLElement,
									"name", loadBalancerPool.getName());
							writeBooleanType(loadBalancerPoolXMLElement,
									"is_operational", loadBalancerPool
											.isOperational());

							// Members go under LBPoolMembers, and each member has its own
							// LBPoolServicePorts. The pool's own service ports follow as a second
							// LBPoolServicePorts directly under the pool, which is why the reader
							// looks for that one among direct children only.
							Element lbPoolMembersXMLElement = doc
									.createElement("LBPoolMembers");
							for (LBPoolMemberType member : loadBalancerPool.getMember()) {
								Element lbPoolMemberXMLElement = doc
										.createElement("LBPoolMember");
								writeStringType(lbPoolMemberXMLElement,
										"ip_address", member.getIpAddress());
								writeStringType(lbPoolMemberXMLElement,
										"weight", member.getWeight());

								Element lbPoolServicePortsXMLElement = doc
										.createElement("LBPoolServicePorts");
								for (LBPoolServicePortType poolServicePort : member.getServicePort()) {
									Element lbPoolServicePortXMLElement = doc
											.createElement("LBPoolServicePort");
									writeBooleanType(
											lbPoolServicePortXMLElement,
											"is_enabled", poolServicePort
													.isIsEnabled());
									writeStringType(
											lbPoolServicePortXMLElement,
											"protocol", poolServicePort
													.getProtocol());
									writeStringType(
											lbPoolServicePortXMLElement,
											"algorithm", poolServicePort
													.getAlgorithm());
									writeStringType(
											lbPoolServicePortXMLElement,
											"port", poolServicePort.getPort());
									writeStringType(
											lbPoolServicePortXMLElement,
											"health_check_port",
											poolServicePort.getHealthCheckPort());

									Element lbPoolHealthChecksXMLElement = doc
											.createElement("LBPoolHealthChecks");
									for (LBPoolHealthCheckType poolHealthCheck : poolServicePort.getHealthCheck()) {
										Element lbPoolHealthCheckXMLElement = doc
												.createElement("LBPoolHealthCheck");
										writeStringType(
												lbPoolHealthCheckXMLElement,
												"mode", poolHealthCheck
														.getMode());
										writeStringType(
												lbPoolHealthCheckXMLElement,
												"uri", poolHealthCheck
														.getUri());
										writeStringType(
												lbPoolHealthCheckXMLElement,
												"health_threshold",
												poolHealthCheck
														.getHealthThreshold());
										writeStringType(
												lbPoolHealthCheckXMLElement,
												"unhealth_threshold",
												poolHealthCheck
														.getUnhealthThreshold());
										writeStringType(
												lbPoolHealthCheckXMLElement,
												"interval", poolHealthCheck
														.getInterval());
										writeStringType(
												lbPoolHealthCheckXMLElement,
												"timeout", poolHealthCheck
														.getTimeout());

										lbPoolHealthChecksXMLElement
												.appendChild(lbPoolHealthCheckXMLElement);
									}
									lbPoolServicePortXMLElement
											.appendChild(lbPoolHealthChecksXMLElement);
									lbPoolServicePortsXMLElement
											.appendChild(lbPoolServicePortXMLElement);
								}
								lbPoolMemberXMLElement
										.appendChild(lbPoolServicePortsXMLElement);
								lbPoolMembersXMLElement
										.appendChild(lbPoolMemberXMLElement);
							}
							loadBalancerPoolXMLElement
									.appendChild(lbPoolMembersXMLElement);

							// These are the pool-level service ports, written after LBPoolMembers
							// with the same element layout as the member-level ports.
							Element lbPoolServicePortsXMLElement = doc
									.createElement("LBPoolServicePorts");
							for (LBPoolServicePortType poolServicePort : loadBalancerPool.getServicePort()) {
								Element lbPoolServicePortXMLElement = doc
										.createElement("LBPoolServicePort");
								writeBooleanType(lbPoolServicePortXMLElement,
										"is_enabled", poolServicePort
												.isIsEnabled());
								writeStringType(lbPoolServicePortXMLElement,
										"protocol", poolServicePort
												.getProtocol());
								writeStringType(lbPoolServicePortXMLElement,
										"algorithm", poolServicePort
												.getAlgorithm());
								writeStringType(lbPoolServicePortXMLElement,
										"port", poolServicePort.getPort());
								writeStringType(lbPoolServicePortXMLElement,
										"health_check_port", poolServicePort
												.getHealthCheckPort());

								Element lbPoolHealthChecksXMLElement = doc
										.createElement("LBPoolHealthChecks");
								for (LBPoolHealthCheckType poolHealthCheck : poolServicePort.getHealthCheck()) {
									Element lbPoolHealthCheckXMLElement = doc
											.createElement("LBPoolHealthCheck");
									writeStringType(lbPoolHealthCheckXMLElement,
											"mode", poolHealthCheck.getMode());
									writeStringType(lbPoolHealthCheckXMLElement,
											"uri", poolHealthCheck.getUri());
									writeStringType(
											lbPoolHealthCheckXMLElement,
											"health_threshold",
											poolHealthCheck
													.getHealthThreshold());
									writeStringType(
											lbPoolHealthCheckXMLElement,
											"unhealth_threshold",
											poolHealthCheck
													.getUnhealthThreshold());
									writeStringType(
											lbPoolHealthCheckXMLElement,
											"interval",
											poolHealthCheck.getInterval());
									writeStringType(
											lbPoolHealthCheckXMLElement,
											"timeout",
											poolHealthCheck.getTimeout());
									lbPoolHealthChecksXMLElement
											.appendChild(lbPoolHealthCheckXMLElement);
								}
								lbPoolServicePortXMLElement
										.appendChild(lbPoolHealthChecksXMLElement);
								lbPoolServicePortsXMLElement
										.appendChild(lbPoolServicePortXMLElement);
							}
							loadBalancerPoolXMLElement
									.appendChild(lbPoolServicePortsXMLElement);
							loadBalancerPoolsXMLElement
									.appendChild(loadBalancerPoolXMLElement);
						}

						loadBalancerServiceXMLElement
								.appendChild(loadBalancerPoolsXMLElement);

						// Each virtual server stores its interface reference, address and pool
						// name as attributes, and its service profiles and vendor templates as
						// child containers.
						Element loadBalancerVirtualServersXMLElement = doc
								.createElement("LoadBalancerVirtualServers");
						for (LoadBalancerVirtualServerType loadBalancerVirtualServer : loadBalancerService.getVirtualServer()) {
							Element loadBalancerVirtualServerXMLElement = doc
									.createElement("LoadBalancerVirtualServer");
							writeBooleanType(loadBalancerVirtualServerXMLElement,
									"is_enabled", loadBalancerVirtualServer
											.isIsEnabled());
							writeBooleanType(loadBalancerVirtualServerXMLElement,
									"is_logging", loadBalancerVirtualServer
											.isLogging());
							writeStringType(loadBalancerVirtualServerXMLElement,
									"name", loadBalancerVirtualServer.getName());
							writeStringType(loadBalancerVirtualServerXMLElement,
									"description", loadBalancerVirtualServer
											.getDescription());

							// The interface reference is flattened into four interface_
							// attributes, and the reader rebuilds a ReferenceType from them.
							writeStringType(loadBalancerVirtualServerXMLElement,
									"interface_href",
									loadBalancerVirtualServer.getInterface()
											.getHref());
							writeStringType(loadBalancerVirtualServerXMLElement,
									"interface_type",
									loadBalancerVirtualServer.getInterface()
											.getType());
							writeStringType(loadBalancerVirtualServerXMLElement,
									"interface_name",
									loadBalancerVirtualServer.getInterface()
											.getName());
							writeStringType(loadBalancerVirtualServerXMLElement,
									"interface_id", loadBalancerVirtualServer
											.getInterface().getId());
							writeStringType(loadBalancerVirtualServerXMLElement,
									"ip_address", loadBalancerVirtualServer
											.getIpAddress());
							writeStringType(loadBalancerVirtualServerXMLElement,
									"pool", loadBalancerVirtualServer.getPool());

							Element lbVirtualServerServiceProfilesXMLElement = doc
									.createElement("LBVirtualServerServiceProfiles");
							for (LBVirtualServerServiceProfileType virtualServerServiceProfile : loadBalancerVirtualServer.getServiceProfile()) {
								Element lbVirtualServerServiceProfileXMLElement = doc
										.createElement("LBVirtualServerServiceProfile");
								writeBooleanType(
										lbVirtualServerServiceProfileXMLElement,
										"is_enabled", virtualServerServiceProfile
												.isIsEnabled());
								writeStringType(
										lbVirtualServerServiceProfileXMLElement,
										"protocol", virtualServerServiceProfile
												.getProtocol());
								writeStringType(
										lbVirtualServerServiceProfileXMLElement,
										"port", virtualServerServiceProfile
												.getPort());
								// Persistence attributes are written only when a persistence
								// object exists. The reader always creates a persistence object,
								// with null fields when none were saved.
								LBPersistenceType persistence = virtualServerServiceProfile.getPersistence();
								if (persistence != null) {
									writeStringType(
											lbVirtualServerServiceProfileXMLElement,
											"persistence_method", persistence
													.getMethod());
									writeStringType(
											lbVirtualServerServiceProfileXMLElement,
											"persistence_cookie_name",
											persistence.getCookieName());
									writeStringType(
											lbVirtualServerServiceProfileXMLElement,
											"persistence_cookie_mode",
											persistence.getCookieMode());
								}
								lbVirtualServerServiceProfilesXMLElement
										.appendChild(lbVirtualServerServiceProfileXMLElement);
							}
							loadBalancerVirtualServerXMLElement
									.appendChild(lbVirtualServerServiceProfilesXMLElement);

							// Vendor templates nest one level further: each VendorTemplate holds a
							// VendorTemplateAttributes container of key, name and value entries.
							Element vendorTemplatesXMLElement = doc
									.createElement("VendorTemplates");
							for (VendorTemplateType vendorTemplate : loadBalancerVirtualServer.getLoadBalancerTemplates()) {
								Element vendorTemplateXMLElement = doc
										.createElement("VendorTemplate");
								writeStringType(vendorTemplateXMLElement,
										"id", vendorTemplate.getId());
								writeStringType(vendorTemplateXMLElement,
										"name", vendorTemplate.getName());

								Element vendorTemplateAttributesXMLElement = doc
										.createElement("VendorTemplateAttributes");
								for (VendorTemplateAttributesType vendorTemplateAttribute : vendorTemplate.getVendorTemplateAttributes()) {
									Element vendorTemplateAttributeXMLElement = doc
											.createElement("VendorTemplateAttribute");
									writeStringType(
											vendorTemplateAttributeXMLElement,
											"key",
											vendorTemplateAttribute.getKey());
									writeStringType(
											vendorTemplateAttributeXMLElement,
											"name",
											vendorTemplateAttribute.getName());
									writeStringType(
											vendorTemplateAttributeXMLElement,
											"value",
											vendorTemplateAttribute.getValue());
									vendorTemplateAttributesXMLElement
											.appendChild(vendorTemplateAttributeXMLElement);
								}
								vendorTemplateXMLElement
										.appendChild(vendorTemplateAttributesXMLElement);
								vendorTemplatesXMLElement
										.appendChild(vendorTemplateXMLElement);
							}
							loadBalancerVirtualServerXMLElement
									.appendChild(vendorTemplatesXMLElement);
							loadBalancerVirtualServersXMLElement
									.appendChild(loadBalancerVirtualServerXMLElement);
						}
						loadBalancerServiceXMLElement
								.appendChild(loadBalancerVirtualServersXMLElement);

						networkXMLElement
								.appendChild(loadBalancerServiceXMLElement);
					} else if (NetworkServiceItem.getValue() instanceof GatewayIpsecVpnServiceType) {
						// The gateway IPsec service is written as an enablement flag plus two
						// containers, GatewayIpsecVpnEndpoints and GatewayIpsecVpnTunnels.
						Element gatewayIpsecVpnServiceXMLElement = doc
								.createElement("GatewayIpsecVpnService");
						GatewayIpsecVpnServiceType gatewayIpsecVpnService = (GatewayIpsecVpnServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(gatewayIpsecVpnServiceXMLElement,
								"is_enabled", gatewayIpsecVpnService
										.isIsEnabled());

						// Each endpoint stores its network reference in four network_ attributes
						// together with its public IP.
						Element gatewayIpsecVpnEndpointsXMLElement = doc
								.createElement("GatewayIpsecVpnEndpoints");
						for (GatewayIpsecVpnEndpointType gatewayIpsecVpnEndpoint : gatewayIpsecVpnService.getEndpoint()) {
							Element gatewayIpsecVpnEndpointXMLElement = doc
									.createElement("GatewayIpsecVpnEndpoint");
							writeStringType(gatewayIpsecVpnEndpointXMLElement,
									"network_href", gatewayIpsecVpnEndpoint
											.getNetwork().getHref());
							writeStringType(gatewayIpsecVpnEndpointXMLElement,
									"network_id", gatewayIpsecVpnEndpoint
											.getNetwork().getId());
							writeStringType(gatewayIpsecVpnEndpointXMLElement,
									"network_type", gatewayIpsecVpnEndpoint
											.getNetwork().getType());
							writeStringType(gatewayIpsecVpnEndpointXMLElement,
									"network_name", gatewayIpsecVpnEndpoint
											.getNetwork().getName());
							writeStringType(gatewayIpsecVpnEndpointXMLElement,
									"public_ip", gatewayIpsecVpnEndpoint
											.getPublicIp());
							gatewayIpsecVpnEndpointsXMLElement
									.appendChild(gatewayIpsecVpnEndpointXMLElement);
						}
						gatewayIpsecVpnServiceXMLElement
								.appendChild(gatewayIpsecVpnEndpointsXMLElement);

						// Tunnels hold the peer and local addresses and ids, protocol settings and
						// state flags as attributes, with the subnet lists and peer as children.
						Element gatewayIpsecVpnTunnelsXMLElement = doc
								.createElement("GatewayIpsecVpnTunnels");
						for (GatewayIpsecVpnTunnelType gatewayIpsecVpnTunnel : gatewayIpsecVpnService.getTunnel()) {
							Element gatewayIpsecVpnTunnelXMLElement = doc
									.createElement("GatewayIpsecVpnTunnel");
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"name", gatewayIpsecVpnTunnel.getName());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"description", gatewayIpsecVpnTunnel
											.getDescription());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"peer_ip_address", gatewayIpsecVpnTunnel
											.getPeerIpAddress());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"peer_id", gatewayIpsecVpnTunnel
											.getPeerId());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"local_ip_address", gatewayIpsecVpnTunnel
											.getLocalIpAddress());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"local_id", gatewayIpsecVpnTunnel
											.getLocalId());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"shared_secret", gatewayIpsecVpnTunnel
											.getSharedSecret());
							writeBooleanType(gatewayIpsecVpnTunnelXMLElement,
									"is_shared_secret_encrypted",
									gatewayIpsecVpnTunnel
											.isSharedSecretEncrypted());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"encryption_protocol", gatewayIpsecVpnTunnel
											.getEncryptionProtocol());
							writeIntegerType(gatewayIpsecVpnTunnelXMLElement,
									"mtu", gatewayIpsecVpnTunnel.getMtu());
							writeBooleanType(gatewayIpsecVpnTunnelXMLElement,
									"is_enabled", gatewayIpsecVpnTunnel
											.isIsEnabled());
							writeBooleanType(gatewayIpsecVpnTunnelXMLElement,
									"is_operational", gatewayIpsecVpnTunnel
											.isIsOperational());
							writeStringType(gatewayIpsecVpnTunnelXMLElement,
									"error_details", gatewayIpsecVpnTunnel
											.getErrorDetails());

							// Local and peer subnets both use the element name IpsecVpnSubnet.
							// When reading, only the container, LocalSubnets or PeerSubnets, tells
							// them apart.
							Element localSubnetsXMLElement = doc
									.createElement("LocalSubnets");
							for (IpsecVpnSubnetType localSubnet : gatewayIpsecVpnTunnel.getLocalSubnet()) {
								Element localSubnetXMLElement = doc
										.createElement("IpsecVpnSubnet");
								writeStringType(localSubnetXMLElement, "name",
										localSubnet.getName());
								writeStringType(localSubnetXMLElement,
										"gateway", localSubnet.getGateway());
								writeStringType(localSubnetXMLElement,
										"netmask", localSubnet.getNetmask());
								localSubnetsXMLElement
										.appendChild(localSubnetXMLElement);
							}
							gatewayIpsecVpnTunnelXMLElement
									.appendChild(localSubnetsXMLElement);

							// The peer subnets reuse the local-subnet variable names but go into
							// their own PeerSubnets container.
							Element peerSubnetsXMLElement = doc
									.createElement("PeerSubnets");
							for (IpsecVpnSubnetType localSubnet : gatewayIpsecVpnTunnel.getPeerSubnet()) {
								Element localSubnetXMLElement = doc
										.createElement("IpsecVpnSubnet");
								writeStringType(localSubnetXMLElement, "name",
										localSubnet.getName());
								writeStringType(localSubnetXMLElement,
										"gateway", localSubnet.getGateway());
								writeStringType(localSubnetXMLElement,
										"netmask", localSubnet.getNetmask());
								peerSubnetsXMLElement
										.appendChild(localSubnetXMLElement);
							}
							gatewayIpsecVpnTunnelXMLElement
									.appendChild(peerSubnetsXMLElement);

							// The same three-way peer handling as for the plain IPsec tunnels,
							// writing at most one peer element per tunnel.
							IpsecVpnPeerType ipsecVpnPeer = gatewayIpsecVpnTunnel.getIpsecVpnPeer().getValue();
							if (ipsecVpnPeer instanceof IpsecVpnLocalPeerType) {
								Element ipsecVpnLocalPeerXMLElement = doc
										.createElement("IpsecVpnLocalPeer");
								IpsecVpnLocalPeerType peer = (IpsecVpnLocalPeerType) ipsecVpnPeer;
								writeStringType(ipsecVpnLocalPeerXMLElement,
										"id", peer.getId());
								writeStringType(ipsecVpnLocalPeerXMLElement,
										"name", peer.getName());
								gatewayIpsecVpnTunnelXMLElement
										.appendChild(ipsecVpnLocalPeerXMLElement);
							} else if (ipsecVpnPeer instanceof IpsecVpnRemotePeerType) {
								Element ipsecVpnRemotePeerXMLElement = doc
										.createElement("IpsecVpnRemotePeer");
								IpsecVpnRemotePeerType peer = (IpsecVpnRemotePeerType) ipsecVpnPeer;
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"id", peer.getId());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"name", peer.getName());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"vcd_organization", peer
												.getVcdOrganization());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"vcd_url", peer.getVcdUrl());
								writeStringType(ipsecVpnRemotePeerXMLElement,
										"vcd_username", peer.getVcdUsername());
								gatewayIpsecVpnTunnelXMLElement
										.appendChild(ipsecVpnRemotePeerXMLElement);
							} else if (ipsecVpnPeer instanceof IpsecVpnThirdPartyPeerType) {
								Element ipsecVpnThirdPartyPeerXMLElement = doc
										.createElement("IpsecVpnThirdPartyPeer");
								IpsecVpnThirdPartyPeerType peer = (IpsecVpnThirdPartyPeerType) ipsecVpnPeer;
								writeStringType(ipsecVpnThirdPartyPeerXMLElement,
										"peer_id", peer.getPeerId());
								gatewayIpsecVpnTunnelXMLElement
										.appendChild(ipsecVpnThirdPartyPeerXMLElement);
							}

							gatewayIpsecVpnTunnelsXMLElement
									.appendChild(gatewayIpsecVpnTunnelXMLElement);
						}
						gatewayIpsecVpnServiceXMLElement
								.appendChild(gatewayIpsecVpnTunnelsXMLElement);

						networkXMLElement
								.appendChild(gatewayIpsecVpnServiceXMLElement);
					}
				}
			}
			networksXMLElement.appendChild(networkXMLElement);
			// The name is added only after the whole Network element has been appended.
			// saveChildrenVMs then keeps only connections whose network name matches one of these
			// entries.
			retListSavedNetworks.add(vAppNetConfiguration.getNetworkName());

		}
		// Networks is appended once, after all networks, even if the config section listed none.
		parentElement.appendChild(networksXMLElement);

	}

	/**
	 * Writes deployment and storage lease seconds as attributes of a LeaseSetting element. Nothing
	 * at all is written when the director reports the section as missing.
	 */
	private void saveVAppLeaseSettingsSection(Vapp vapp, Document doc, Element parentElement) throws VCloudException
	{
		Element leaseXMLElement = doc.createElement("LeaseSetting");
		LeaseSettingsSectionType section;
		try
		{
			// Fetched from the SDK inside the try, so a missing section can be told apart from
			// other failures.
			section = vapp.getLeaseSettingsSection();
		} catch (VCloudException ex)
		{
			// The match on the message text is exact and case-sensitive. Any other message is
			// rethrown and ends the save without a file being written.
			String description = ex.getMessage();
			// If the vApp doesn't have this section the return error will be "Data Not Found"
			// If there is some other error we'll throw it.
			if (description.equals("Data Not Found"))
				return;
			throw ex;
		}
		// Values are written as decimal seconds, for example 604800 becomes the string 604800. A
		// null lease writes no attribute.
		writeIntegerType(leaseXMLElement, "deployment_lease_in_seconds", section.getDeploymentLeaseInSeconds());
		writeIntegerType(leaseXMLElement, "storage_lease_in_seconds", section.getStorageLeaseInSeconds());
		parentElement.appendChild(leaseXMLElement);
	}

	/**
	 * Writes one StartupItem per startup entry with six attributes. Nothing is written when the
	 * director reports the section missing.
	 */
	private void saveVAppStartupSection(Vapp vapp, Document doc, Element parentElement) throws VCloudException
	{
		Element startupXMLElement = doc.createElement("Startup");
		StartupSectionType section;
		try
		{
			section = vapp.getStartUpSection();
		} catch (VCloudException ex)
		{
			String description = ex.getMessage();
			// If the vApp doesn't have this section the return error will be "Data Not Found"
			// If there is some other error we'll throw it.
			if (description.equals("Data Not Found"))
				return;
			throw ex;
		}
		// Items are written in the order the SDK returns them. The reader keys them by id, so that
		// order is not kept after reading.
		for (StartupSectionItem startupItem : section.getItem())
		{
			Element startupItemXMLElement = doc.createElement("StartupItem");
			// These attributes are set directly rather than through the write helpers, so each is
			// written even when empty, with numbers as String.valueOf. The reader parses order and
			// both delays with new Integer.
			startupItemXMLElement.setAttribute("id", startupItem.getId());
			startupItemXMLElement.setAttribute("order", String.valueOf(startupItem.getOrder()));
			startupItemXMLElement.setAttribute("start_action", startupItem.getStartAction());
			startupItemXMLElement.setAttribute("start_delay", String.valueOf(startupItem.getStartDelay()));
			startupItemXMLElement.setAttribute("stop_action", startupItem.getStopAction());
			startupItemXMLElement.setAttribute("stop_delay", String.valueOf(startupItem.getStopDelay()));
			startupXMLElement.appendChild(startupItemXMLElement);
		}
		parentElement.appendChild(startupXMLElement);
	}

	/**
	 * Writes the vApp's control access entries, each with its access level and subject reference.
	 * The AccessSettings element is written even when there are none, because the reader needs it.
	 */
	private void saveVAppAccessSettings(Vapp vapp, Document doc, Element parentElement) throws VCloudException
	{
		Element accessSettingsXMLElement = doc.createElement("AccessSettings");
		// The control access is fetched from the SDK. A null settings list writes an empty
		// AccessSettings element.
		AccessSettingsType accesses = vapp.getControlAccess().getAccessSettings();
		if (accesses != null)
		{
			for (AccessSettingType accessSetting : accesses.getAccessSetting())
			{
				Element accessSettingXMLElement = doc.createElement("AccessSetting");
				// The subject reference is split into type, href, id and name attributes beside
				// the access level.
				writeStringType(accessSettingXMLElement, "access_level", accessSetting.getAccessLevel());
				writeStringType(accessSettingXMLElement, "type", accessSetting.getSubject().getType());
				writeStringType(accessSettingXMLElement, "href", accessSetting.getSubject().getHref());
				writeStringType(accessSettingXMLElement, "id", accessSetting.getSubject().getId());
				writeStringType(accessSettingXMLElement, "name", accessSetting.getSubject().getName());
				accessSettingsXMLElement.appendChild(accessSettingXMLElement);
			}
		}
		parentElement.appendChild(accessSettingsXMLElement);
	}

	/**
	 * Writes each product section's descriptive fields as attributes. It then adds a Properties
	 * element with one Property per category-or-property entry, and an Icons element with one Icon
	 * per icon. writeMsgType splits each message field into a msgid attribute and a value
	 * attribute.
	 */
	private void saveProductSectionList(List<ProductSectionType> productSectionList, Document doc, Element parentElement, String sTagName) throws VCloudException
	{
		Element productSectionListXMLElement = doc.createElement(sTagName);
		for (ProductSectionType productSection : productSectionList)
		{
			Element productSectionXMLElement = doc.createElement("ProductSection");
			// URL and version fields are CimString values, stored as their text value and rebuilt
			// as new CimString objects on reading.
			writeCimStringType(productSectionXMLElement, "app_url", productSection.getAppUrl());
			writeStringType(productSectionXMLElement, "clazz", productSection.getClazz());
			writeCimStringType(productSectionXMLElement, "full_version", productSection.getFullVersion());
			writeStringType(productSectionXMLElement, "instance", productSection.getInstance());
			writeMsgType(productSectionXMLElement, "product_msgid", "product_value", productSection.getProduct());
			writeCimStringType(productSectionXMLElement, "product_url", productSection.getProductUrl());
			writeMsgType(productSectionXMLElement, "vendor_msgid", "vendor_value", productSection.getVendor());
			writeCimStringType(productSectionXMLElement, "vendor_url", productSection.getVendorUrl());
			writeCimStringType(productSectionXMLElement, "version", productSection.getVersion());
			writeMsgType(productSectionXMLElement, "info_msgid", "info_value", productSection.getInfo());
			writeBooleanType(productSectionXMLElement, "is_required", productSection.isRequired());
			Element propertiesXMLElement = doc.createElement("Properties");
			// Every entry gets a Property element, but only ProductSectionProperty and MsgType
			// entries get an object_type. Entries of other types become empty Property elements,
			// and the reader skips them because their object_type is empty.
			for (Object property : productSection.getCategoryOrProperty())
			{
				Element propertyXMLElement = doc.createElement("Property");
				if (property instanceof ProductSectionProperty)
				{
					ProductSectionProperty productSectionProperty = (ProductSectionProperty) property;
					propertyXMLElement.setAttribute("object_type", "ProductSectionProperty");
					writeMsgType(propertyXMLElement, "description_msgid", "description_value", productSectionProperty.getDescription());
					writeStringType(propertyXMLElement, "key", productSectionProperty.getKey());
					writeMsgType(propertyXMLElement, "label_msgid", "label_value", productSectionProperty.getLabel());
					// Boolean flags become true or false and are left out when null.
					writeBooleanType(propertyXMLElement, "is_password", productSectionProperty.isPassword());
					writeStringType(propertyXMLElement, "qualifiers", productSectionProperty.getQualifiers());
					writeStringType(propertyXMLElement, "type", productSectionProperty.getType());
					writeBooleanType(propertyXMLElement, "is_user_configurable", productSectionProperty.isUserConfigurable());
					writeStringType(propertyXMLElement, "value_attrib", productSectionProperty.getValueAttrib());
				}
				if (property instanceof MsgType)
				{
					MsgType msg = (MsgType) property;
					propertyXMLElement.setAttribute("object_type", "MsgType");
					writeMsgType(propertyXMLElement, "msgid", "value", msg);
				}
				propertiesXMLElement.appendChild(propertyXMLElement);
			}
			productSectionXMLElement.appendChild(propertiesXMLElement);
			// Icons is always appended, so the reader always finds one below each section.
			Element iconsXMLElement = doc.createElement("Icons");
			for (ProductSectionIcon icon : productSection.getIcon())
			{
				Element iconXMLElement = doc.createElement("Icon");
				writeStringType(iconXMLElement, "file_ref", icon.getFileRef());
				writeIntegerType(iconXMLElement, "height", icon.getHeight());
				writeStringType(iconXMLElement, "mime_type", icon.getMimeType());
				writeIntegerType(iconXMLElement, "width", icon.getWidth());
				iconsXMLElement.appendChild(iconXMLElement);
			}
			productSectionXMLElement.appendChild(iconsXMLElement);
			productSectionListXMLElement.appendChild(productSectionXMLElement);
		}
		parentElement.appendChild(productSectionListXMLElement);
	}

	/**
	 * Writes one MetadataItem per typed metadata entry, with its key, a type name and the value as
	 * text. Domain attributes are added when a domain is set.
	 */
	private void saveMetadata(Metadata md, Document doc, Element parentElement, String sTagName)
	{
		Element metadataXMLElement = doc.createElement(sTagName);
		// Iterates the typed entries the SDK Metadata object provides, in its order.
		for (MetadataEntryType entry : md.getTypedMetadataEntries())
		{
			Element metadataItemXMLElement = doc.createElement("MetadataItem");
			writeStringType(metadataItemXMLElement, "key", entry.getKey());
			MetadataTypedValue value = entry.getTypedValue();
			// The type attribute names the value class, so the reader can rebuild the same
			// subtype.
			if (value instanceof MetadataBooleanValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataBooleanValue");
				writeBooleanType(metadataItemXMLElement, "value", ((MetadataBooleanValue) value).isValue());
			} else if (value instanceof MetadataDateTimeValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataDateTimeValue");
				XMLGregorianCalendar date = ((MetadataDateTimeValue) value).getValue();
				// toXMLFormat gives the lexical form of the XML Schema date-time types. The reader
				// parses this string back with DatatypeFactory.newXMLGregorianCalendar.
				String XMLRepresentation = date.toXMLFormat();
				writeStringType(metadataItemXMLElement, "value", XMLRepresentation);
			} else if (value instanceof MetadataNumberValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataNumberValue");
				// Number values are Long and are written in decimal by writeLongType.
				writeLongType(metadataItemXMLElement, "value", ((MetadataNumberValue) value).getValue());
			} else if (value instanceof MetadataStringValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataStringValue");
				writeStringType(metadataItemXMLElement, "value", ((MetadataStringValue) value).getValue());
			} else
			{
				// Values of any other subtype are kept as an item with only a key and a type. The
				// reader skips such items, and the continue means no domain is written for them.
				writeStringType(metadataItemXMLElement, "type", "UnsupportedMetadataValue");
				metadataXMLElement.appendChild(metadataItemXMLElement);
				continue;
			}
			MetadataDomainTagType domain = entry.getDomain();
			if (domain != null)
			{
				// The domain value and visibility are stored as plain strings. The reader rebuilds
				// a domain only when domain_value is present.
				writeStringType(metadataItemXMLElement, "domain_value", domain.getValue());
				writeStringType(metadataItemXMLElement, "domain_visibility", domain.getVisibility());
			}
			metadataXMLElement.appendChild(metadataItemXMLElement);
		}
		parentElement.appendChild(metadataXMLElement);
	}

	/**
	 * Rebuilds AccessSettingType objects from each element child of the first AccessSettings
	 * element, and appends them to m_listAccessSettings.
	 */
	private void readVAppAccessSettingFromTheConfigurationFile(Document doc)
	{
		NodeList accessSettingsXMLList = doc.getElementsByTagName("AccessSettings");
		Node accessSettingsXMLNode = accessSettingsXMLList.item(0);
		// There is no null check here. The saver always writes AccessSettings; a file without it
		// makes item(0) null, and readConfigFile reports 6600.
		if (accessSettingsXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element accessSettingsXMLElement = (Element) accessSettingsXMLNode;
			NodeList accessSettingXMLList = accessSettingsXMLElement.getChildNodes();
			for (int i = 0; i < accessSettingXMLList.getLength(); ++i)
			{
				Node accessSettingXMLNode = accessSettingXMLList.item(i);
				if (accessSettingXMLNode.getNodeType() == Node.ELEMENT_NODE)
				{
					ObjectFactory factory = new ObjectFactory();
					AccessSettingType accessSetting = factory.createAccessSettingType();
					Element accessSettingXMLElement = (Element) accessSettingXMLNode;
					accessSetting.setAccessLevel(readStringType(accessSettingXMLElement, "access_level"));
					// The subject is a fresh ReferenceType filled from the four subject
					// attributes. Attributes absent in the file become null fields.
					accessSetting.setSubject(new ReferenceType());
					accessSetting.getSubject().setType(readStringType(accessSettingXMLElement, "type"));
					accessSetting.getSubject().setHref(readStringType(accessSettingXMLElement, "href"));
					accessSetting.getSubject().setId(readStringType(accessSettingXMLElement, "id"));
					accessSetting.getSubject().setName(readStringType(accessSettingXMLElement, "name"));
					// Appends, so a second readConfigFile on the same object adds another copy of
					// each setting.
					m_listAccessSettings.add(accessSetting);
				}
			}
		}
	}

	/**
	 * Rebuilds StartupSectionItem objects from the first Startup element and stores them by id.
	 * The map stays empty when the file has no Startup element.
	 */
	private void readVAppStartupSettingFromTheConfigurationFile(Document doc)
	{
		NodeList startupSettingXMLList = doc.getElementsByTagName("Startup");
		Node startupSettingXMLNode = startupSettingXMLList.item(0);

		if (startupSettingXMLNode == null)
			return;

		if (startupSettingXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element startupSettingXMLElement = (Element) startupSettingXMLNode;
			NodeList startupSettingItemXMLList = startupSettingXMLElement.getChildNodes();
			for (int i = 0; i < startupSettingItemXMLList.getLength(); ++i)
			{
				Node startupSettingItemXMLNode = startupSettingItemXMLList.item(i);
				if (startupSettingItemXMLNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element startupSettingItemXMLElement = (Element) startupSettingItemXMLNode;
					StartupSectionItem item = new StartupSectionItem();
					String sKey = startupSettingItemXMLElement.getAttribute("id");
					item.setId(sKey);
					// order, start_delay and stop_delay are parsed with new Integer, so each must
					// be a decimal integer. For start_delay 30 the item gets 30, while a
					// non-numeric value throws NumberFormatException and readConfigFile returns
					// 6600.
					item.setOrder(new Integer(startupSettingItemXMLElement.getAttribute("order")));
					item.setStartAction(startupSettingItemXMLElement.getAttribute("start_action"));
					item.setStartDelay(new Integer(startupSettingItemXMLElement.getAttribute("start_delay")));
					item.setStopAction(startupSettingItemXMLElement.getAttribute("stop_action"));
					item.setStopDelay(new Integer(startupSettingItemXMLElement.getAttribute("stop_delay")));
					// A repeated id overwrites the earlier item, so the map holds one item per
					// distinct id.
					m_mapStartupSectionItem.put(sKey, item);
				}
			}
		}
	}

	/**
	 * Walks the element children of the first VMs element, one per VM. It fills the name list and
	 * every VM-keyed map, using the VM name attribute as the key.
	 */
	private void readVMsSettingsFromTheConfigurationFile(Document doc) throws DatatypeConfigurationException
	{
		ObjectFactory factory = new ObjectFactory();

		NodeList VMsXMLList = doc.getElementsByTagName("VMs");
		Node VMsXMLNode = VMsXMLList.item(0);
		if (VMsXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element VMsXMLElement = (Element) VMsXMLNode;
			NodeList VMXMLList = VMsXMLElement.getChildNodes();
			for (int i = 0; i < VMXMLList.getLength(); ++i)
			{
				Node vVMXMLNode = VMXMLList.item(i);
				if (vVMXMLNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element VmXMLElement = (Element) vVMXMLNode;
					String sKey = readStringType(VmXMLElement, "name");
					// The name list gets every VM, including duplicates and a null name when the
					// attribute is missing.
					m_listOfVMsNames.add(sKey);
					m_mapComputerNames.put(sKey, readStringType(VmXMLElement, "computer_name"));
					m_mapVMDescriptions.put(sKey, readStringType(VmXMLElement, "description"));
					// The reverse map's key is the saved local id, so a later VM with the same id
					// replaces the earlier name.
					m_mapVAppScopedLocalIds.put(readStringType(VmXMLElement, "vapp_scoped_local_id"), readStringType(VmXMLElement, "name"));
					// A connection section is created for every VM and stored even when no
					// connections follow.
					NetworkConnectionSectionType network = factory.createNetworkConnectionSectionType();
					String sPrimaryNetwork = VmXMLElement.getAttribute("primary_connection");
					// getAttribute returns an empty string for an absent attribute. This marks a
					// VM saved without a primary index, which matches the saver writing no
					// connections in that case.
					if (!sPrimaryNetwork.equals(""))
					{
						network.setPrimaryNetworkConnectionIndex(java.lang.Integer.parseInt(sPrimaryNetwork));
						// The VM element's children mix NetworkConnection elements with VMMetadata
						// and the product section list, so only children with that node name are
						// read as connections.
						NodeList networkConnectionXMLList = VmXMLElement.getChildNodes();
						for (int j = 0; j < networkConnectionXMLList.getLength(); ++j)
						{
							Node networkConnectionSessionXMLNode = networkConnectionXMLList.item(j);
							if (networkConnectionSessionXMLNode.getNodeType() == Node.ELEMENT_NODE && networkConnectionSessionXMLNode.getNodeName().equals("NetworkConnection"))
							{
								Element networkConnectionSessionXMLElement = (Element) networkConnectionSessionXMLNode;
								NetworkConnectionType networkConnection = new NetworkConnectionType();
								// The index and the connected and customization flags go through
								// the typed helpers, so missing attributes become null rather than
								// defaults.
								networkConnection.setNetworkConnectionIndex(readIntegerType(networkConnectionSessionXMLElement, "connection_index"));
								networkConnection.setIsConnected(readBooleanType(networkConnectionSessionXMLElement, "is_connected"));
								networkConnection.setNeedsCustomization(readBooleanType(networkConnectionSessionXMLElement, "is_need_customization"));
								networkConnection.setMACAddress(readStringType(networkConnectionSessionXMLElement, "mac_address"));
								networkConnection.setNetwork(readStringType(networkConnectionSessionXMLElement, "network"));
								networkConnection.setIpAddressAllocationMode(readStringType(networkConnectionSessionXMLElement, "allocation_mode"));
								networkConnection.setIpAddress(readStringType(networkConnectionSessionXMLElement, "ip_address"));
								networkConnection.setExternalIpAddress(readStringType(networkConnectionSessionXMLElement, "external_ip_address"));
								network.getNetworkConnection().add(networkConnection);
							}
						}
					}
					m_mapNetworkVMs.put(sKey, network);
					// getElementsByTagName here searches only below this VM element, so each VM
					// gets its own metadata. A VM without VMMetadata gets no entry in the metadata
					// map.
					NodeList metadataXML = VmXMLElement.getElementsByTagName("VMMetadata");
					Node metadataXMLNode = metadataXML.item(0);
					if (metadataXMLNode != null && metadataXMLNode.getNodeType() == Node.ELEMENT_NODE)
					{
						Element metadataXMLElement = (Element) metadataXMLNode;
						List<MetadataEntryType> metadataEntries = new ArrayList<MetadataEntryType>();
						readMetadataSectionFromTheConfigurationFile(metadataXMLElement, metadataEntries);
						m_mapVMmetadataEntries.put(sKey, metadataEntries);
					}
					// Also searched only below this VM. Every VM element written by
					// saveChildrenVMs has a VMProductSectionList child.
					NodeList productSectionListXMLList = VmXMLElement.getElementsByTagName("VMProductSectionList");
					Node productSectionListXMLNode = productSectionListXMLList.item(0);
					if (productSectionListXMLNode.getNodeType() == Node.ELEMENT_NODE)
					{
						List<ProductSectionType> vmProductSection = new ArrayList<ProductSectionType>();
						Element productSectionListXMLElement = (Element) productSectionListXMLNode;
						readProductSectionListFromTheConfigurationFile(productSectionListXMLElement, vmProductSection);
						m_mapVMProductSection.put(sKey, vmProductSection);
					}
				}
			}
		}
	}

	private void readVAppLeaseSettingsFromTheConfigurationFile(Document doc)
	{
		NodeList leaseXMLList = doc.getElementsByTagName("LeaseSetting");
		Node leaseXMLNode = leaseXMLList.item(0);
		if(leaseXMLNode == null)
			return; // no lease setting stored: leave the lease setting unset
		
		if(leaseXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element leaseXMLElement = (Element)leaseXMLNode;
			// Both attributes are required once the element exists. A missing one gives an empty
			// string, parseInt throws, and readConfigFile returns 6600. For
			// deployment_lease_in_seconds 604800 the lease gets 604800.
			int iDeploymentLeaseInSeconds = Integer.parseInt(leaseXMLElement.getAttribute("deployment_lease_in_seconds"));
			int iStorageLeaseInSeconds = Integer.parseInt(leaseXMLElement.getAttribute("storage_lease_in_seconds"));
			ObjectFactory factory = new ObjectFactory();
			// The lease object is created only here, so m_leaseSetting stays null when the file
			// has no LeaseSetting element.
			m_leaseSetting = factory.createLeaseSettingsSectionType();
			m_leaseSetting.setDeploymentLeaseInSeconds(iDeploymentLeaseInSeconds);
			m_leaseSetting.setStorageLeaseInSeconds(iStorageLeaseInSeconds);
		}			
	}
	
	/**
	 * Reads the first VAppMetadata element into m_metadataEntries. Its tag differs from
	 * VMMetadata, so the per-VM blocks are not matched.
	 */
	private void readVAppMetadataFromTheConfigurationFile(Document doc) throws DatatypeConfigurationException
	{
		NodeList metadataXMLList = doc.getElementsByTagName("VAppMetadata");
		Node metadataXMLNode = metadataXMLList.item(0);
		if(metadataXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element metadataXMLElement = (Element)metadataXMLNode;
			readMetadataSectionFromTheConfigurationFile(metadataXMLElement, m_metadataEntries);
		}		
	}
	
	/**
	 * Turns each MetadataItem child into a MetadataEntryType with a typed value chosen by the type
	 * attribute. Each entry is appended to returnedList, which is the vApp list or a fresh per-VM
	 * list.
	 */
	private void readMetadataSectionFromTheConfigurationFile(Element metadataXMLElement, List<MetadataEntryType> returnedList) throws DatatypeConfigurationException
	{
		ObjectFactory factory = new ObjectFactory();
		
		NodeList metadataItemXMLList = metadataXMLElement.getChildNodes();
		for(int i = 0 ; i < metadataItemXMLList.getLength(); i++)
		{
			Node metadataItemXMLNode = metadataItemXMLList.item(i);
			if(metadataItemXMLNode.getNodeType() == Node.ELEMENT_NODE)
			{
				Element metadataItemXMLElement = (Element)metadataItemXMLNode;
				Object o;
				MetadataTypedValue mdValue=null;
				MetadataEntryType me = factory.createMetadataEntryType(); 
				me.setKey(readStringType(metadataItemXMLElement,"key"));
				
				// entries of an unknown value type are skipped
				String type = readStringType(metadataItemXMLElement,"type");
				// The four names mirror those written by saveMetadata. The type picks the factory
				// method for the value and the helper that parses the value attribute. For type
				// MetadataNumberValue with value 42, the entry gets the Long 42.
				if(type.equals("MetadataBooleanValue")){
					o = factory.createMetadataBooleanValue(); 
					((MetadataBooleanValue)o).setValue(readBooleanType(metadataItemXMLElement,"value"));
				}else if (type.equals("MetadataDateTimeValue")){
					o = factory.createMetadataDateTimeValue();
					// A new DatatypeFactory is obtained for each date item. Its
					// DatatypeConfigurationException is declared, and readConfigFile's catch turns
					// it into 6600.
					DatatypeFactory dtfactory = DatatypeFactory.newInstance();
					String XMLRepresentation = readStringType(metadataItemXMLElement,"value");
					// Parses the lexical string written by toXMLFormat, restoring the same
					// calendar fields, including any time zone.
					XMLGregorianCalendar date = dtfactory.newXMLGregorianCalendar(XMLRepresentation);
					((MetadataDateTimeValue)o).setValue(date);
				}else if (type.equals("MetadataNumberValue")){
					o = factory.createMetadataNumberValue();
					((MetadataNumberValue)o).setValue(readLongType(metadataItemXMLElement,"value"));
				}else if (type.equals("MetadataStringValue")){
					o = factory.createMetadataStringValue();
					((MetadataStringValue)o).setValue(readStringType(metadataItemXMLElement,"value"));
				}else continue;
				// Reached only for the four known types. UnsupportedMetadataValue and any other
				// type name leave no entry in the list.
				me.setTypedValue((MetadataTypedValue)o);
				String sDomainValue = readStringType(metadataItemXMLElement,"domain_value");
				// A domain is restored only when domain_value is present. Its visibility may still
				// be null if that attribute was absent.
				if(sDomainValue != null)
				{
					MetadataDomainTagType domain = factory.createMetadataDomainTagType();
					domain.setValue(sDomainValue);
					domain.setVisibility(readStringType(metadataItemXMLElement, "domain_visibility"));
					me.setDomain(domain);					
				}
				// Entries are appended in file order, which is the order the SDK listed them at
				// save time.
				returnedList.add(me);
			}
		}		
	}
	
	private void readVAppProductSectionListFromTheConfigurationFile(Document doc)
	{
		NodeList productSectionListXMLList = doc.getElementsByTagName("VAppProductSectionList");
		Node productSectionListXMLNode = productSectionListXMLList.item(0);
		if(productSectionListXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element productSectionListXMLElement = (Element)productSectionListXMLNode;
			// Appends to the vApp-level list, so repeated reads accumulate sections.
			readProductSectionListFromTheConfigurationFile(productSectionListXMLElement, m_vAppProductSection);
		}		
	}
	
	/**
	 * Turns each element child of a product section list into a ProductSectionType with the fields
	 * saveProductSectionList wrote. It then adds the section's properties and icons and appends it
	 * to returnedList.
	 */
	private void readProductSectionListFromTheConfigurationFile(Element productSectionListXMLElement, List<ProductSectionType> returnedList)
	{
		NodeList productSectionXMLList = productSectionListXMLElement.getChildNodes();
		for(int i = 0 ; i < productSectionXMLList.getLength(); i++)
		{
			Node productSectionXMLNode = productSectionXMLList.item(i);
			if(productSectionXMLNode.getNodeType() == Node.ELEMENT_NODE)
			{
				Element productSectionXMLElement = (Element)productSectionXMLNode;
				ProductSectionType productSection = new ProductSectionType();
				productSection.setAppUrl(readCimStringType(productSectionXMLElement, "app_url"));
				productSection.setClazz(readStringType(productSectionXMLElement, "clazz"));
				productSection.setFullVersion(readCimStringType(productSectionXMLElement, "full_version"));
				productSection.setInstance(readStringType(productSectionXMLElement, "instance"));
				productSection.setProduct(readMsgType(productSectionXMLElement, "product_msgid", "product_value"));
				productSection.setProductUrl(readCimStringType(productSectionXMLElement, "product_url"));
				productSection.setVendor(readMsgType(productSectionXMLElement, "vendor_msgid", "vendor_value"));
				productSection.setVendorUrl(readCimStringType(productSectionXMLElement, "vendor_url"));
				productSection.setVersion(readCimStringType(productSectionXMLElement,"version"));
				productSection.setInfo(readMsgType(productSectionXMLElement,"info_msgid","info_value"));
				productSection.setRequired(readBooleanType(productSectionXMLElement,"is_required"));

				// Properties and Icons are found by tag name below this section. Each section
				// written by saveProductSectionList has exactly one of each as a direct child.
				NodeList propertiesXMLList = productSectionXMLElement.getElementsByTagName("Properties");
				Node propertiesXMLNode = propertiesXMLList.item(0);

				if(propertiesXMLNode != null)
				{					
					Element propertiesXMLElement = (Element)propertiesXMLNode;
					NodeList propertiesListXMLList = propertiesXMLElement.getChildNodes();
					for(int j = 0 ; j < propertiesListXMLList.getLength() ; j++)
					{
						Node propertyXMLNode = propertiesListXMLList.item(j);
						// Each child is cast to Element without a node-type check. This holds for
						// files produced by saveVAppConfiguration, where Properties contains only
						// Property elements and no whitespace text.
						Element propertyXMLElement = (Element)propertyXMLNode;
						String sObjectType = propertyXMLElement.getAttribute("object_type");
						// Entries are handled according to object_type. A Property with an empty
						// object_type, as written for other category types, is skipped.
						if(sObjectType.equals("ProductSectionProperty"))
						{
							ProductSectionProperty property = new ProductSectionProperty();
							property.setDescription(readMsgType(propertyXMLElement,"description_msgid","description_value"));
							property.setKey(readStringType(propertyXMLElement,"key"));
							property.setLabel(readMsgType(propertyXMLElement,"label_msgid","label_value"));
							property.setPassword(readBooleanType(propertyXMLElement,"is_password"));
							property.setQualifiers(readStringType(propertyXMLElement,"qualifiers"));
							property.setType(readStringType(propertyXMLElement,"type"));
							property.setUserConfigurable(readBooleanType(propertyXMLElement, "is_user_configurable"));
							property.setValueAttrib(readStringType(propertyXMLElement,"value_attrib"));
							productSection.getCategoryOrProperty().add(property);
						}
						else
						{
							if(sObjectType.equals("MsgType"))
							{
								MsgType msgProperty = new MsgType();
								// readMsgType returns null when the element has neither msgid nor
								// value. In that case a null entry is added to the list.
								msgProperty = readMsgType(propertyXMLElement, "msgid", "value");
								productSection.getCategoryOrProperty().add(msgProperty);
							}
						}
					}
				}
				
				NodeList iconsXMLList = productSectionXMLElement.getElementsByTagName("Icons");
				Node iconsXMLNode = iconsXMLList.item(0);
				if(iconsXMLNode != null)
				{					
					Element iconsXMLElement = (Element)iconsXMLNode;
					NodeList iconListXMLList = iconsXMLElement.getChildNodes();
					for(int j = 0 ; j < iconListXMLList.getLength() ; j++)
					{
						Node iconXMLNode = iconListXMLList.item(j);
						// The same direct cast as for properties. It relies on Icons holding only
						// Icon elements.
						Element iconXMLElement = (Element)iconXMLNode;
						ProductSectionIcon icon = new ProductSectionIcon();
						icon.setFileRef(readStringType(iconXMLElement, "file_ref"));
						// Height and width come back as Integer or null, mirroring
						// writeIntegerType, which left out null sizes.
						icon.setHeight(readIntegerType(iconXMLElement, "height"));
						icon.setWidth(readIntegerType(iconXMLElement, "width"));
						icon.setMimeType(readStringType(iconXMLElement, "mime_type"));
					productSection.getIcon().add(icon);
				}
				}
				// The section is added whether or not any properties or icons were found.
				returnedList.add(productSection);
			}
		}		
	}
	
	/**
	 * Rebuilds an IpScopeType from an element written by writeIpScopeType, including its ranges,
	 * allocated addresses and sub-allocations. Returns null for a null element.
	 */
	private IpScopeType readIpScopeType(Element ipScopeXMLElement)
	{
		if(ipScopeXMLElement == null)
			return null;
		
		ObjectFactory factory = new ObjectFactory();
		IpScopeType ipScope = factory.createIpScopeType();
		ipScope.setDns1(readStringType(ipScopeXMLElement, "dns1"));
		ipScope.setDns2(readStringType(ipScopeXMLElement, "dns2"));
		ipScope.setDnsSuffix(readStringType(ipScopeXMLElement, "dnsSuffix"));
		ipScope.setGateway(readStringType(ipScopeXMLElement, "gateway"));
		ipScope.setNetmask(readStringType(ipScopeXMLElement, "netmask"));
		ipScope.setIsEnabled(readBooleanType(ipScopeXMLElement, "is_enabled"));
		ipScope.setIsInherited(readBooleanType(ipScopeXMLElement, "is_inherited"));
		
		NodeList ipRengesXMLList = ipScopeXMLElement.getElementsByTagName("IpRanges");
		// Only a direct IpRanges child belongs to the scope itself. Each SubAllocationType below
		// may hold its own IpRanges, and a search over all descendants would return one of those
		// when the scope has none.
		Node ipRangesXMLNode = getFirstChildElement(ipScopeXMLElement, "IpRanges");
		// Without an IpRanges child the scope's ranges stay unset. This matches a scope that had
		// no ranges object when it was saved.
		if(ipRangesXMLNode != null && ipRangesXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			IpRangesType ipRanges = factory.createIpRangesType();
			Element ipRengesXMLElement = (Element)ipRangesXMLNode;
			NodeList ipRangeXMLList = ipRengesXMLElement.getChildNodes();			
			for(int i = 0 ; i < ipRangeXMLList.getLength(); i++)
			{
				Node ipRangeXMLNode = ipRangeXMLList.item(i);
				if(ipRangeXMLNode.getNodeType() == Node.ELEMENT_NODE)
				{
					IpRangeType ipRange  = new IpRangeType();
					Element ipRangeXMLElement = (Element)ipRangeXMLNode;
					ipRange.setStartAddress(readStringType(ipRangeXMLElement,"start_address"));
					ipRange.setEndAddress(readStringType(ipRangeXMLElement,"end_address"));
					ipRanges.getIpRange().add(ipRange);
				}
			}
			ipScope.setIpRanges(ipRanges);
		}
		
		// IpAddressesType appears once per scope and never inside a sub-allocation, so the
		// descendant search finds the right element. The writer always emits it, so a scope read
		// back always gets an address list.
		NodeList ipAddressesXMLList = ipScopeXMLElement.getElementsByTagName("IpAddressesType");
		Node ipAddressesXMLNode = ipAddressesXMLList.item(0);
		if(ipAddressesXMLNode != null && ipAddressesXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			IpAddressesType ipAddresses = factory.createIpAddressesType();
			Element ipAddressesXMLElement = (Element)ipAddressesXMLNode;
			NodeList ipAddressXMLList = ipAddressesXMLElement.getChildNodes();
			for(int i = 0 ; i < ipAddressXMLList.getLength() ; i++)
			{
				Node ipAddressXMLNode = ipAddressXMLList.item(i);
				if(ipAddressXMLNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element ipAddressXMLElement = (Element)ipAddressXMLNode;
					String ipAddress = readStringType(ipAddressXMLElement,"address");
					ipAddresses.getIpAddress().add(ipAddress);
				}
			}
			ipScope.setAllocatedIpAddresses(ipAddresses);
		}
		
		NodeList subAllocationsTypeXMLList = ipScopeXMLElement.getElementsByTagName("SubAllocationsType");
		Node subAllocationsTypeXMLNode = subAllocationsTypeXMLList.item(0);
		if(subAllocationsTypeXMLNode != null && subAllocationsTypeXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			SubAllocationsType subAllocations = factory.createSubAllocationsType();
			Element subAllocationsTypeXMLElement = (Element)subAllocationsTypeXMLNode;
			NodeList subAllocationTypeXMLList = subAllocationsTypeXMLElement.getChildNodes();
			for(int i = 0 ; i < subAllocationTypeXMLList.getLength() ; i++)
			{
				Node subAllocationTypeXMLNode = subAllocationTypeXMLList.item(i);
				if(subAllocationTypeXMLNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element subAllocationTypeXMLElement = (Element)subAllocationTypeXMLNode;
					SubAllocationType subAllocation = factory.createSubAllocationType();
					ReferenceType edgeGateway = factory.createReferenceType();
					edgeGateway.setHref(readStringType(subAllocationTypeXMLElement, "edge_gateway_href"));
					edgeGateway.setId(readStringType(subAllocationTypeXMLElement, "edge_gateway_id"));
					edgeGateway.setName(readStringType(subAllocationTypeXMLElement, "edge_gateway_name"));
					edgeGateway.setType(readStringType(subAllocationTypeXMLElement, "edge_gateway_type"));
					subAllocation.setEdgeGateway(edgeGateway);
					// The search starts at this SubAllocationType, so it finds only this
					// sub-allocation's ranges.
					ipRengesXMLList = subAllocationTypeXMLElement.getElementsByTagName("IpRanges");
					ipRangesXMLNode = ipRengesXMLList.item(0);
					if(ipRangesXMLNode != null && ipRangesXMLNode.getNodeType() == Node.ELEMENT_NODE)
					{
						IpRangesType ipRanges = factory.createIpRangesType();
						Element ipRengesXMLElement = (Element)ipRangesXMLNode;
						NodeList ipRangeXMLList = ipRengesXMLElement.getChildNodes();			
						for(int j = 0 ; j < ipRangeXMLList.getLength(); j++)
						{
							Node ipRangeXMLNode = ipRangeXMLList.item(j);
							if(ipRangeXMLNode.getNodeType() == Node.ELEMENT_NODE)
							{
								IpRangeType ipRange  = new IpRangeType();
								Element ipRangeXMLElement = (Element)ipRangeXMLNode;
								ipRange.setStartAddress(readStringType(ipRangeXMLElement,"start_address"));
								ipRange.setEndAddress(readStringType(ipRangeXMLElement,"end_address"));
								ipRanges.getIpRange().add(ipRange);
							}
						}
						subAllocation.setIpRanges(ipRanges);
					}
					subAllocations.getSubAllocation().add(subAllocation);
				}
			}
			ipScope.setSubAllocations(subAllocations);
		}			
		// The scope is returned fully built. Callers either set it as the network's IpScope or add
		// it to an IpScopesType.
		return ipScope;			
	}

	/**
	 * Rebuilds each vApp network and its features from the element children of the first Networks
	 * element, and stores both under the network's name attribute. When the file has no Networks
	 * element, because the vApp had no networks at save time, both maps stay empty.
	 */
	private void readVAppNetworksConfigurationFromTheConfigurationFile(Document doc) {
		NodeList networksXMLList = doc.getElementsByTagName("Networks");
		Node networksXMLNode = networksXMLList.item(0);
		if (networksXMLNode == null) {
			return;
		} else {
			ObjectFactory factory = new ObjectFactory();

			if (networksXMLNode.getNodeType() == Node.ELEMENT_NODE) {
				Element networksXMLElement = (Element) networksXMLNode;

				NodeList networkXMLList = networksXMLElement.getChildNodes();
				for (int i = 0; i < networkXMLList.getLength(); i++) {
					Node networkXMLNode = networkXMLList.item(i);
					if (networkXMLNode.getNodeType() == Node.ELEMENT_NODE) {
						Element networkXMLElement = (Element) networkXMLNode;

						// The name is the key of both m_mapNetworks and m_mapNetworkServices. A
						// later network with the same name replaces the earlier one in both maps.
						String sKey = networkXMLElement.getAttribute("name");

						NetworkConfigurationType network = factory.createNetworkConfigurationType();
						VAppNetworkConfigurationType vAppNetworkConfiguration = factory
								.createVAppNetworkConfigurationType();
						vAppNetworkConfiguration.setConfiguration(network);
						vAppNetworkConfiguration.setNetworkName(sKey);
						vAppNetworkConfiguration.setDescription(readStringType(networkXMLElement, "description"));

						// ipScopeProperty holds the single IpScope. Its tag differs from the
						// ipScope entries under ipScopes, so this search cannot pick up a list
						// entry.
						NodeList ipScopePropertyXMLList = networkXMLElement.getElementsByTagName("ipScopeProperty");
						Node ipScopePropertyXMLNode = ipScopePropertyXMLList.item(0);
						if (ipScopePropertyXMLNode != null) {
							if (ipScopePropertyXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								Element ipScopePropertyXMLElement = (Element) ipScopePropertyXMLNode;
								
								IpScopeType ipScope = readIpScopeType(ipScopePropertyXMLElement);
								if (ipScope != null) {
									network.setIpScope(ipScope);
								}
							}
						}

						// Each element child of ipScopes becomes one entry of IpScopes, in file
						// order.
						NodeList ipScopesXMLList = networkXMLElement.getElementsByTagName("ipScopes");
						Node ipScopesXMLNode = ipScopesXMLList.item(0);
						if (ipScopesXMLNode != null) {
							if (ipScopesXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								IpScopesType ipScopes = factory.createIpScopesType();

								Element ipScopesXMLElement = (Element) ipScopesXMLNode;
								NodeList ipScopeXMLList = ipScopesXMLElement.getChildNodes();
								for (int j = 0; j < ipScopeXMLList.getLength(); j++) {
									Node ipScopeXMLNode = ipScopeXMLList.item(j);
									if (ipScopeXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										IpScopeType ipScope = readIpScopeType((Element) ipScopeXMLNode);
										ipScopes.getIpScope().add(ipScope);
									}
								}
								network.setIpScopes(ipScopes);
							}
						}

						// Fence mode is read after the scopes, but the order of these steps does
						// not matter because each reads its own attribute or element.
						network.setFenceMode(readStringType(networkXMLElement, "fence_mode"));

						NodeList parentNetworkXMLList = networkXMLElement.getElementsByTagName("ParentNetwork");
						Node parentNetworkXMLNode = parentNetworkXMLList.item(0);
						if (parentNetworkXMLNode != null) {
							// The reference is created whenever a ParentNetwork element exists,
							// and is filled only if that node is an element.
							ReferenceType parentNetwork = factory.createReferenceType();
							Element parentNetworkXMLElement = (Element) parentNetworkXMLNode;
							if (parentNetworkXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								parentNetwork.setHref(readStringType(parentNetworkXMLElement, "href"));
								parentNetwork.setId(readStringType(parentNetworkXMLElement, "id"));
								parentNetwork.setName(readStringType(parentNetworkXMLElement, "name"));
								parentNetwork.setType(readStringType(parentNetworkXMLElement, "type"));
							}
							network.setParentNetwork(parentNetwork);
						}

						// A features object is created for every network, even one without
						// services. getVAppNetworkFeatures therefore returns an empty object
						// rather than null for a saved network.
						NetworkFeaturesType features = factory.createNetworkFeaturesType();

						// Each service kind is found by its exact element name below this Network,
						// and only the first element of each kind is restored. Services are added
						// in a fixed order (DHCP, firewall, NAT, static routing, IPsec VPN,
						// gateway DHCP, load balancer, gateway IPsec VPN), not in the order they
						// were saved.
						NodeList dhcpServiceXMLList = networkXMLElement.getElementsByTagName("DhcpService");
						Node dhcpServiceXMLNode = dhcpServiceXMLList.item(0);
						if (dhcpServiceXMLNode != null) {
							if (dhcpServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								DhcpServiceType dhcpService = factory.createDhcpServiceType();

								Element dhcpServiceXMLElement = (Element) dhcpServiceXMLNode;

								dhcpService
										.setIsEnabled(readBooleanType(dhcpServiceXMLElement, "is_enabled"));
								dhcpService.setDefaultLeaseTime(readIntegerType(dhcpServiceXMLElement,
										"default_lease_time"));
								dhcpService.setMaxLeaseTime(readIntegerType(dhcpServiceXMLElement, "max_lease_time"));
								dhcpService.setDomainName(readStringType(dhcpServiceXMLElement, "domain_name"));
								dhcpService.setPrimaryNameServer(readStringType(dhcpServiceXMLElement,
										"primary_name_server"));
								dhcpService.setRouterIp(readStringType(dhcpServiceXMLElement, "router_ip"));
								dhcpService.setSecondaryNameServer(readStringType(dhcpServiceXMLElement,
										"secondary_name_server"));
								dhcpService.setSubMask(readStringType(dhcpServiceXMLElement, "sub_mask"));

								// The flag written by saveVAppNetworkSection decides whether the
								// DHCP range is rebuilt. With false, the service keeps no IpRange.
								if (readBooleanType(dhcpServiceXMLElement, "is_iprange_saved")) {
									IpRangeType ipRange = factory.createIpRangeType();
									ipRange.setStartAddress(readStringType(dhcpServiceXMLElement,
											"iprange_start_address"));
									ipRange.setEndAddress(readStringType(dhcpServiceXMLElement, "iprange_end_address"));
									dhcpService.setIpRange(ipRange);
								}

								// createDhcpService wraps the service in a JAXBElement carrying
								// the DhcpService element name. The features list holds every
								// service kind in this wrapped form.
								JAXBElement<DhcpServiceType> newDhcpServiceItem = factory
										.createDhcpService(dhcpService);
								features.getNetworkService().add(newDhcpServiceItem);
							}
						}

						NodeList firewallServiceXMLList = networkXMLElement.getElementsByTagName("FirewallService");
						Node firewallServiceXMLNode = firewallServiceXMLList.item(0);
						if (firewallServiceXMLNode != null) {
							if (firewallServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								FirewallServiceType firewall = factory.createFirewallServiceType();

								Element firewallServiceXMLElement = (Element) firewallServiceXMLNode;
								firewall.setDefaultAction(readStringType(firewallServiceXMLElement, "default_action"));
								firewall.setIsEnabled(readBooleanType(firewallServiceXMLElement, "is_enabled"));
								firewall.setLogDefaultAction(readBooleanType(firewallServiceXMLElement,
										"is_log_default_action"));

								// Every element child of FirewallService is a FirewallRule,
								// because the writer appends nothing else there.
								NodeList firewallRuleXMLList = firewallServiceXMLElement.getChildNodes();
								for (int j = 0; j < firewallRuleXMLList.getLength(); j++) {
									Node ruleXMLNode = firewallRuleXMLList.item(j);
									if (ruleXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element ruleXMLElement = (Element) ruleXMLNode;

										FirewallRuleType rule = factory.createFirewallRuleType();
										rule.setDescription(readStringType(ruleXMLElement, "description"));
										rule.setDestinationIp(readStringType(ruleXMLElement, "destination_ip"));
										rule.setDirection(readStringType(ruleXMLElement, "direction"));
										rule.setPolicy(readStringType(ruleXMLElement, "policy"));
										rule.setSourceIp(readStringType(ruleXMLElement, "source_ip"));
										rule.setSourcePort(readIntegerType(ruleXMLElement, "source_port"));
										rule.setPort(readIntegerType(ruleXMLElement, "port"));
										rule.setEnableLogging(readBooleanType(ruleXMLElement, "is_enable_logging"));
										rule.setIsEnabled(readBooleanType(ruleXMLElement, "is_enabled"));
										rule.setDestinationPortRange(readStringType(ruleXMLElement,
												"destination_port_range"));
										rule.setIcmpSubType(readStringType(ruleXMLElement, "icmp_sub_type"));
										rule.setId(readStringType(ruleXMLElement, "id"));
										rule.setSourcePortRange(readStringType(ruleXMLElement, "source_port_range"));
										rule.setMatchOnTranslate(readBooleanType(ruleXMLElement, "match_on_translate"));

										// Searched below this rule only, so each rule gets its own
										// protocols.
										NodeList ruleProtocolsXMLList = ruleXMLElement
												.getElementsByTagName("FirewallRuleProtocols");
										Node ruleProtocolsXMLNode = ruleProtocolsXMLList.item(0);
										if (ruleProtocolsXMLNode != null) {
											if (ruleProtocolsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
												Element ruleProtocolsXMLElement = (Element) ruleProtocolsXMLNode;

												FirewallRuleProtocols protocols = factory.createFirewallRuleProtocols();

												protocols.setAny(readBooleanType(ruleProtocolsXMLElement, "is_any"));
												protocols.setIcmp(readBooleanType(ruleProtocolsXMLElement, "is_icmp"));
												protocols.setTcp(readBooleanType(ruleProtocolsXMLElement, "is_tcp"));
												protocols.setUdp(readBooleanType(ruleProtocolsXMLElement, "is_udp"));
												protocols.setOther(readStringType(ruleProtocolsXMLElement, "other"));

												rule.setProtocols(protocols);
											}
										}

										NodeList firewallDestinationVmXMLList = ruleXMLElement
												.getElementsByTagName("FirewallDestinationVm");
										Node firewallDestinationVmXMLNode = firewallDestinationVmXMLList.item(0);
										if (firewallDestinationVmXMLNode != null) {
											if (firewallDestinationVmXMLNode.getNodeType() == Node.ELEMENT_NODE) {
												Element firewallDestinationVmXMLElement = (Element) firewallDestinationVmXMLNode;
												VmSelectionType destinationVm = factory.createVmSelectionType();
												destinationVm.setIpType(readStringType(firewallDestinationVmXMLElement,
														"ip_type"));
												destinationVm.setVAppScopedVmId(readStringType(
														firewallDestinationVmXMLElement, "vapp_scoped_vm_id"));
												destinationVm.setVmNicId(readIntegerType(
														firewallDestinationVmXMLElement, "vm_nic_id"));

												rule.setDestinationVm(destinationVm);
											}
										}

										NodeList firewallSourceVmXMLList = ruleXMLElement
												.getElementsByTagName("FirewallSourceVm");
										Node firewallSourceVmXMLNode = firewallSourceVmXMLList.item(0);
										if (firewallSourceVmXMLNode != null) {
											if (firewallSourceVmXMLNode.getNodeType() == Node.ELEMENT_NODE) {
												Element firewallSourceVmXMLElement = (Element) firewallSourceVmXMLNode;
												VmSelectionType sourceVm = factory.createVmSelectionType();
												sourceVm.setIpType(readStringType(firewallSourceVmXMLElement, "ip_type"));
												sourceVm.setVAppScopedVmId(readStringType(firewallSourceVmXMLElement,
														"vapp_scoped_vm_id"));
												sourceVm.setVmNicId(readIntegerType(firewallSourceVmXMLElement,
														"vm_nic_id"));

												rule.setSourceVm(sourceVm);
											}
										}

										firewall.getFirewallRule().add(rule);
									}
								}

								JAXBElement<FirewallServiceType> newFirewallServiceItem = factory
										.createFirewallService(firewall);
								features.getNetworkService().add(newFirewallServiceItem);
							}
						}

						NodeList natServiceXMLList = networkXMLElement.getElementsByTagName("NatService");
						Node natServiceXMLNode = natServiceXMLList.item(0);
						if (natServiceXMLNode != null) {
							if (natServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								NatServiceType nat = factory.createNatServiceType();

								Element natServiceXMLElement = (Element) natServiceXMLNode;
								nat.setExternalIp(readStringType(natServiceXMLElement, "external_ip"));
								nat.setIsEnabled(readBooleanType(natServiceXMLElement, "is_enabled"));
								nat.setNatType(readStringType(natServiceXMLElement, "nat_type"));
								nat.setPolicy(readStringType(natServiceXMLElement, "policy"));

								NodeList natRuleXMLList = natServiceXMLElement.getChildNodes();
								for (int j = 0; j < natRuleXMLList.getLength(); j++) {

									Node natRuleXMLNode = natRuleXMLList.item(j);
									// A NatRuleType is created for every child node, but only
									// element children are filled and added.
									NatRuleType natRule = factory.createNatRuleType();
									if (natRuleXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element natRuleXMLElement = (Element) natRuleXMLNode;

										natRule.setDescription(readStringType(natRuleXMLElement, "description"));
										natRule.setIsEnabled(readBooleanType(natRuleXMLElement, "is_enabled"));
										natRule.setId(readIntegerType(natRuleXMLElement, "id"));
										natRule.setRuleType(readStringType(natRuleXMLElement, "rule_type"));

										// Each of the five rule kinds is restored independently
										// when its element is present below the rule.
										NodeList natOneToOneBasicRuleXMLList = natRuleXMLElement
												.getElementsByTagName("NatOneToOneBasicRule");
										Node natOneToOneBasicRuleXMLNode = natOneToOneBasicRuleXMLList.item(0);
										if (natOneToOneBasicRuleXMLNode != null) {
											NatOneToOneBasicRuleType basicRule = factory
													.createNatOneToOneBasicRuleType();

											Element natOneToOneBasicRuleXMLElement = (Element) natOneToOneBasicRuleXMLNode;
											basicRule.setExternalIpAddress(readStringType(
													natOneToOneBasicRuleXMLElement, "external_ip"));
											basicRule.setInternalIpAddress(readStringType(
													natOneToOneBasicRuleXMLElement, "internal_ip"));
											basicRule.setMappingMode(readStringType(natOneToOneBasicRuleXMLElement,
													"mapping_mode"));

											natRule.setOneToOneBasicRule(basicRule);
										}

										NodeList natOneToOneVmRuleXMLList = natRuleXMLElement
												.getElementsByTagName("NatOneToOneVmRule");
										Node natOneToOneVmRuleXMLNode = natOneToOneVmRuleXMLList.item(0);
										if (natOneToOneVmRuleXMLNode != null) {
											NatOneToOneVmRuleType oneToOneVmRule = factory.createNatOneToOneVmRuleType();

											Element natOneToOneVmRuleXMLElement = (Element) natOneToOneVmRuleXMLNode;
											oneToOneVmRule.setExternalIpAddress(readStringType(
													natOneToOneVmRuleXMLElement, "external_ip"));
											oneToOneVmRule.setMappingMode(readStringType(natOneToOneVmRuleXMLElement,
													"mapping_mode"));
											oneToOneVmRule.setVAppScopedVmId(readStringType(
													natOneToOneVmRuleXMLElement, "vapp_scoped_vm_id"));
											oneToOneVmRule.setVmNicId(readIntegerType(natOneToOneVmRuleXMLElement,
													"vm_nic_id"));

											natRule.setOneToOneVmRule(oneToOneVmRule);
										}

										NodeList natPortForwardingRuleXMLList = natRuleXMLElement
												.getElementsByTagName("NatPortForwardingRule");
										Node natPortForwardingRuleXMLNode = natPortForwardingRuleXMLList.item(0);
										if (natPortForwardingRuleXMLNode != null) {
											NatPortForwardingRuleType portForwardingRule = factory
													.createNatPortForwardingRuleType();

											Element natPortForwardingRuleXMLElement = (Element) natPortForwardingRuleXMLNode;
											portForwardingRule.setExternalIpAddress(readStringType(
													natPortForwardingRuleXMLElement, "external_ip"));
											portForwardingRule.setExternalPort(readIntegerType(
													natPortForwardingRuleXMLElement, "external_port"));
											portForwardingRule.setInternalIpAddress(readStringType(
													natPortForwardingRuleXMLElement, "internal_ip"));
											portForwardingRule.setInternalPort(readIntegerType(
													natPortForwardingRuleXMLElement, "internal_port"));
											portForwardingRule.setProtocol(readStringType(natPortForwardingRuleXMLElement,
													"protocol"));

											natRule.setPortForwardingRule(portForwardingRule);
										}

										NodeList natVmRuleXMLList = natRuleXMLElement.getElementsByTagName("NatVmRule");
										Node natVmRuleXMLNode = natVmRuleXMLList.item(0);
										if (natVmRuleXMLNode != null) {
											NatVmRuleType vmRule = factory.createNatVmRuleType();

											Element natVmRuleXMLElement = (Element) natVmRuleXMLNode;
											vmRule.setExternalIpAddress(readStringType(natVmRuleXMLElement,
													"external_ip"));
											vmRule.setExternalPort(readIntegerType(natVmRuleXMLElement, "external_port"));
											vmRule.setInternalPort(readIntegerType(natVmRuleXMLElement, "internal_port"));
											vmRule.setProtocol(readStringType(natVmRuleXMLElement, "protocol"));
											vmRule.setVAppScopedVmId(readStringType(natVmRuleXMLElement,
													"vapp_scoped_vm_id"));
											vmRule.setVmNicId(readIntegerType(natVmRuleXMLElement, "vm_nic_id"));

											natRule.setVmRule(vmRule);
										}

										NodeList gatewayNatRuleXMLList = natRuleXMLElement
												.getElementsByTagName("GatewayNatRule");
										Node gatewayNatRuleXMLNode = gatewayNatRuleXMLList.item(0);
										if (gatewayNatRuleXMLNode != null) {
											GatewayNatRuleType gatewayNatRule = factory.createGatewayNatRuleType();

											Element gatewayNatRuleXMLElement = (Element) gatewayNatRuleXMLNode;

											// The NAT rule's interface reference is rebuilt from
											// the four interface_ attributes.
											ReferenceType getewayInterface = factory.createReferenceType();
											getewayInterface.setHref(readStringType(gatewayNatRuleXMLElement,
													"interface_href"));
											getewayInterface.setId(readStringType(gatewayNatRuleXMLElement,
													"interface_id"));
											getewayInterface.setName(readStringType(gatewayNatRuleXMLElement,
													"interface_name"));
											getewayInterface.setType(readStringType(gatewayNatRuleXMLElement,
													"interface_type"));

											gatewayNatRule.setInterface(getewayInterface);
											gatewayNatRule.setOriginalIp(readStringType(gatewayNatRuleXMLElement,
													"original_ip"));
											gatewayNatRule.setOriginalPort(readStringType(gatewayNatRuleXMLElement,
													"original_port"));
											gatewayNatRule.setTranslatedIp(readStringType(gatewayNatRuleXMLElement,
													"translated_ip"));
											gatewayNatRule.setTranslatedPort(readStringType(gatewayNatRuleXMLElement,
													"translated_port"));
											gatewayNatRule.setProtocol(readStringType(gatewayNatRuleXMLElement,
													"protocol"));
											gatewayNatRule.setIcmpSubType(readStringType(gatewayNatRuleXMLElement,
													"icmp_sub_type"));

											natRule.setGatewayNatRule(gatewayNatRule);
										}

										nat.getNatRule().add(natRule);
									}
								}

								// Added after all rules, so the wrapped service is complete when
								// it enters the features list.
								JAXBElement<NatServiceType> newNatServiceItem = factory.createNatService(nat);
								features.getNetworkService().add(newNatServiceItem);
							}
						}

						NodeList staticRoutingServiceXMLList = networkXMLElement
								.getElementsByTagName("StaticRoutingService");
						Node staticRoutingServiceXMLNode = staticRoutingServiceXMLList.item(0);
						if (staticRoutingServiceXMLNode != null) {
							if (staticRoutingServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								StaticRoutingServiceType staticRoutingService = factory.createStaticRoutingServiceType();

								Element staticRoutingServiceXMLElement = (Element) staticRoutingServiceXMLNode;
								staticRoutingService.setIsEnabled(readBooleanType(staticRoutingServiceXMLElement,
										"is_enabled"));

								// Every element child of StaticRoutingService is a StaticRoute,
								// read in file order.
								NodeList staticRouteXMLList = staticRoutingServiceXMLElement.getChildNodes();
								for (int j = 0; j < staticRouteXMLList.getLength(); j++) {
									Node staticRouteXMLNode = staticRouteXMLList.item(j);
									if (staticRouteXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element staticRouteXMLElement = (Element) staticRouteXMLNode;
										StaticRouteType staticRoute = factory.createStaticRouteType();
										staticRoute.setInterface(readStringType(staticRouteXMLElement, "interface"));
										staticRoute.setName(readStringType(staticRouteXMLElement, "name"));
										staticRoute.setNetwork(readStringType(staticRouteXMLElement, "network"));
										staticRoute.setNextHopIp(readStringType(staticRouteXMLElement, "next_hop_ip"));

										ReferenceType getewayInterface = factory.createReferenceType();
										getewayInterface.setHref(readStringType(staticRouteXMLElement,
												"gateway_interface_href"));
										getewayInterface.setId(readStringType(staticRouteXMLElement,
												"gateway_interface_id"));
										getewayInterface.setName(readStringType(staticRouteXMLElement,
												"gateway_interface_name"));
										getewayInterface.setType(readStringType(staticRouteXMLElement,
												"gateway_interface_type"));
										staticRoute.setGatewayInterface(getewayInterface);

										staticRoutingService.getStaticRoute().add(staticRoute);
									}
								}

								JAXBElement<StaticRoutingServiceType> staticRoutingServiceItem = factory
										.createStaticRoutingService(staticRoutingService);
								features.getNetworkService().add(staticRoutingServiceItem);
							}
						}

						NodeList ipsecVpnServiceXMLList = networkXMLElement.getElementsByTagName("IpsecVpnService");
						Node ipsecVpnServiceXMLNode = ipsecVpnServiceXMLList.item(0);
						if (ipsecVpnServiceXMLNode != null) {
							if (ipsecVpnServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								IpsecVpnServiceType vpnService = factory.createIpsecVpnServiceType();

								Element ipsecVpnServiceXMLElement = (Element) ipsecVpnServiceXMLNode;
								vpnService.setExternalIpAddress(readStringType(ipsecVpnServiceXMLElement,
										"external_ip_address"));
								vpnService.setIsEnabled(readBooleanType(ipsecVpnServiceXMLElement, "is_enabled"));
								vpnService.setPublicIpAddress(readStringType(ipsecVpnServiceXMLElement,
										"public_ip_address"));

								// Tunnels are the only element children of IpsecVpnService,
								// matching what the writer appends.
								NodeList ipsecVpnTunnelXMLList = ipsecVpnServiceXMLElement.getChildNodes();
								for (int j = 0; j < ipsecVpnTunnelXMLList.getLength(); j++) {
									Node ipsecVpnTunnelXMLNode = ipsecVpnTunnelXMLList.item(j);
									if (ipsecVpnTunnelXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element ipsecVpnTunnelXMLElement = (Element) ipsecVpnTunnelXMLNode;
										IpsecVpnTunnelType ipsecVpnTunnel = factory.createIpsecVpnTunnelType();

										ipsecVpnTunnel
												.setDescription(readStringType(ipsecVpnTunnelXMLElement, "description"));
										ipsecVpnTunnel.setEncryptionProtocol(readStringType(ipsecVpnTunnelXMLElement,
												"encryption_protocol"));
										ipsecVpnTunnel.setErrorDetails(readStringType(ipsecVpnTunnelXMLElement,
												"error_details"));
										ipsecVpnTunnel.setIsEnabled(readBooleanType(ipsecVpnTunnelXMLElement,
												"is_enabled"));
										ipsecVpnTunnel.setIsOperational(readBooleanType(ipsecVpnTunnelXMLElement,
												"is_operational"));
										ipsecVpnTunnel.setMtu(readIntegerType(ipsecVpnTunnelXMLElement, "mtu"));
										ipsecVpnTunnel.setName(readStringType(ipsecVpnTunnelXMLElement, "name"));
										ipsecVpnTunnel.setPeerIpAddress(readStringType(ipsecVpnTunnelXMLElement,
												"peer_ip_address"));
										ipsecVpnTunnel.setPeerNetworkAddress(readStringType(ipsecVpnTunnelXMLElement,
												"peer_network_address"));
										ipsecVpnTunnel.setPeerNetworkMask(readStringType(ipsecVpnTunnelXMLElement,
												"peer_network_mask"));
										ipsecVpnTunnel.setSharedSecret(readStringType(ipsecVpnTunnelXMLElement,
												"shared_secret"));

										// The writer puts at most one of the three peer elements
										// under a tunnel, so at most one of the following lookups
										// sets the peer.
										NodeList ipsecVpnLocalPeerXMLList = ipsecVpnTunnelXMLElement
												.getElementsByTagName("IpsecVpnLocalPeer");
										Node ipsecVpnLocalPeerXMLNode = ipsecVpnLocalPeerXMLList.item(0);
										if (ipsecVpnLocalPeerXMLNode != null) {
											Element ipsecVpnLocalPeerXMLElement = (Element) ipsecVpnLocalPeerXMLNode;
											IpsecVpnLocalPeerType ipsecVpnLocalPeer = factory.createIpsecVpnLocalPeerType();
											ipsecVpnLocalPeer.setId(readStringType(ipsecVpnLocalPeerXMLElement, "id"));
											ipsecVpnLocalPeer.setName(readStringType(ipsecVpnLocalPeerXMLElement,
													"name"));
											JAXBElement<IpsecVpnLocalPeerType> ipsecVpnLocalPeerItem = factory
													.createIpsecVpnLocalPeer(ipsecVpnLocalPeer);
											ipsecVpnTunnel.setIpsecVpnPeer(ipsecVpnLocalPeerItem);
										}

										NodeList ipsecVpnRemotePeerXMLList = ipsecVpnTunnelXMLElement
												.getElementsByTagName("IpsecVpnRemotePeer");
										Node ipsecVpnRemotePeerXMLNode = ipsecVpnRemotePeerXMLList.item(0);
										if (ipsecVpnRemotePeerXMLNode != null) {
											Element ipsecVpnRemotePeerXMLElement = (Element) ipsecVpnRemotePeerXMLNode;
											IpsecVpnRemotePeerType ipsecVpnRemotePeer = factory
													.createIpsecVpnRemotePeerType();
											ipsecVpnRemotePeer.setId(readStringType(ipsecVpnRemotePeerXMLElement, "id"));
											ipsecVpnRemotePeer.setName(readStringType(ipsecVpnRemotePeerXMLElement,
													"name"));
											ipsecVpnRemotePeer.setVcdOrganization(readStringType(
													ipsecVpnRemotePeerXMLElement, "vcd_organization"));
											ipsecVpnRemotePeer.setVcdUrl(readStringType(ipsecVpnRemotePeerXMLElement,
													"vcd_url"));
											ipsecVpnRemotePeer.setVcdUsername(readStringType(
													ipsecVpnRemotePeerXMLElement, "vcd_username"));

											JAXBElement<IpsecVpnRemotePeerType> ipsecVpnRemotePeerItem = factory
													.createIpsecVpnRemotePeer(ipsecVpnRemotePeer);

											ipsecVpnTunnel.setIpsecVpnPeer(ipsecVpnRemotePeerItem);
										}

										NodeList ipsecVpnThirdPartyPeerXMLList = ipsecVpnTunnelXMLElement
												.getElementsByTagName("IpsecVpnThirdPartyPeer");
										Node ipsecVpnThirdPartyPeerXMLNode = ipsecVpnThirdPartyPeerXMLList.item(0);
										if (ipsecVpnThirdPartyPeerXMLNode != null) {
											Element ipsecVpnThirdPartyPeerXMLElement = (Element) ipsecVpnThirdPartyPeerXMLNode;
											IpsecVpnThirdPartyPeerType ipsecVpnThirdPartyPeer = factory
													.createIpsecVpnThirdPartyPeerType();
											ipsecVpnThirdPartyPeer.setPeerId(readStringType(
													ipsecVpnThirdPartyPeerXMLElement, "peer_id"));
											JAXBElement<IpsecVpnThirdPartyPeerType> ipsecVpnThirdPartyPeerItem = factory
													.createIpsecVpnThirdPartyPeer(ipsecVpnThirdPartyPeer);
											ipsecVpnTunnel.setIpsecVpnPeer(ipsecVpnThirdPartyPeerItem);
										}

										vpnService.getIpsecVpnTunnel().add(ipsecVpnTunnel);
									}
								}

								JAXBElement<IpsecVpnServiceType> vpnServiceItem = factory
										.createIpsecVpnService(vpnService);
								features.getNetworkService().add(vpnServiceItem);
							}
						}

						NodeList gatewayDhcpServiceXMLList = networkXMLElement
								.getElementsByTagName("GatewayDhcpService");
						Node gatewayDhcpServiceXMLNode = gatewayDhcpServiceXMLList.item(0);
						if (gatewayDhcpServiceXMLNode != null) {
							if (gatewayDhcpServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								GatewayDhcpServiceType gatewayDhcpService = factory.createGatewayDhcpServiceType();

								Element gatewayDhcpServiceXMLElement = (Element) gatewayDhcpServiceXMLNode;
								gatewayDhcpService.setIsEnabled(readBooleanType(gatewayDhcpServiceXMLElement,
										"is_enabled"));

								NodeList dhcpPoolServiceXMLList = gatewayDhcpServiceXMLElement.getChildNodes();
								for (int j = 0; j < dhcpPoolServiceXMLList.getLength(); j++) {
									Node dhcpPoolServiceXMLNode = dhcpPoolServiceXMLList.item(j);
									if (dhcpPoolServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element dhcpPoolServiceXMLElement = (Element) dhcpPoolServiceXMLNode;
										DhcpPoolServiceType poolService = factory.createDhcpPoolServiceType();
										poolService.setDefaultLeaseTime(readIntegerType(dhcpPoolServiceXMLElement,
												"default_lease_time"));
										poolService.setHighIpAddress(readStringType(dhcpPoolServiceXMLElement,
												"high_ip_address"));
										poolService.setLowIpAddress(readStringType(dhcpPoolServiceXMLElement,
												"low_ip_address"));
										poolService.setMaxLeaseTime(readIntegerType(dhcpPoolServiceXMLElement,
												"max_lease_time"));
										poolService.setIsEnabled(readBooleanType(dhcpPoolServiceXMLElement,
												"is_enabled"));

										ReferenceType networkRef = factory.createReferenceType();
										networkRef.setHref(readStringType(dhcpPoolServiceXMLElement, "network_href"));
										networkRef.setId(readStringType(dhcpPoolServiceXMLElement, "network_id"));
										networkRef.setName(readStringType(dhcpPoolServiceXMLElement, "network_name"));
										networkRef.setType(readStringType(dhcpPoolServiceXMLElement, "network_type"));
										poolService.setNetwork(networkRef);

										gatewayDhcpService.getPool().add(poolService);
									}
								}

								JAXBElement<GatewayDhcpServiceType> gatewayDhcpServiceItem = factory
										.createGatewayDhcpService(gatewayDhcpService);
								features.getNetworkService().add(gatewayDhcpServiceItem);
							}
						}

						NodeList loadBalancerServiceXMLList = networkXMLElement
								.getElementsByTagName("LoadBalancerService");
						Node loadBalancerServiceXMLNode = loadBalancerServiceXMLList.item(0);
						if (loadBalancerServiceXMLNode != null) {
							if (loadBalancerServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								LoadBalancerServiceType loadBalancerService = factory.createLoadBalancerServiceType();

								Element loadBalancerServiceXMLElement = (Element) loadBalancerServiceXMLNode;
								loadBalancerService.setIsEnabled(readBooleanType(loadBalancerServiceXMLElement,
										"is_enabled"));

								// getPool returns the service's own list, so pools are added to it
								// directly rather than set afterwards.
								List<LoadBalancerPoolType> loadBalancerPools = loadBalancerService.getPool();
								NodeList loadBalancerPoolsXMLList = loadBalancerServiceXMLElement
										.getElementsByTagName("LoadBalancerPools");
								Node loadBalancerPoolsXMLNode = loadBalancerPoolsXMLList.item(0);
								if (loadBalancerPoolsXMLNode != null) {
									if (loadBalancerPoolsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element loadBalancerPoolsXMLElement = (Element) loadBalancerPoolsXMLNode;

										NodeList loadBalancerPoolXMLList = loadBalancerPoolsXMLElement.getChildNodes();
										for (int j = 0; j < loadBalancerPoolXMLList.getLength(); j++) {
											Node loadBalancerPoolXMLNode = loadBalancerPoolXMLList.item(j);
											if (loadBalancerPoolXMLNode.getNodeType() == Node.ELEMENT_NODE) {
												Element loadBalancerPoolXMLElement = (Element) loadBalancerPoolXMLNode;

												LoadBalancerPoolType loadBalancerPool = factory.createLoadBalancerPoolType();

												loadBalancerPool
														.setDescription(readStringType(loadBalancerPoolXMLElement,
																"description"));
												loadBalancerPool.setErrorDetails(readStringType(
														loadBalancerPoolXMLElement, "error_details"));
												loadBalancerPool.setId(readStringType(loadBalancerPoolXMLElement,
														"id"));
												loadBalancerPool.setName(readStringType(loadBalancerPoolXMLElement,
														"name"));
												loadBalancerPool.setOperational(readBooleanType(
														loadBalancerPoolXMLElement, "is_operational"));

												NodeList lbPoolMembersXMLList = loadBalancerPoolXMLElement
														.getElementsByTagName("LBPoolMembers");
												Node lbPoolMembersXMLNode = lbPoolMembersXMLList.item(0);
												if (lbPoolMembersXMLNode != null) {
													if (lbPoolMembersXMLNode.getNodeType() == Node.ELEMENT_NODE) {
														Element lbPoolMembersXMLElement = (Element) lbPoolMembersXMLNode;

														NodeList lbPoolMemberXMLList = lbPoolMembersXMLElement
																.getChildNodes();
														for (int k = 0; k < lbPoolMemberXMLList.getLength(); k++) {
															Node lbPoolMemberXMLNode = lbPoolMemberXMLList.item(k);
															if (lbPoolMemberXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																Element lbPoolMemberXMLElement = (Element) lbPoolMemberXMLNode;

																LBPoolMemberType member = factory.createLBPoolMemberType();
																member.setIpAddress(readStringType(
																		lbPoolMemberXMLElement, "ip_address"));
																member.setWeight(readStringType(lbPoolMemberXMLElement,
																		"weight"));

																// Searched below this member only, so it finds that
																// member's own service ports.
																NodeList lbPoolServicePortsXMLList = lbPoolMemberXMLElement
																		.getElementsByTagName("LBPoolServicePorts");
																Node lbPoolServicePortsXMLNode = lbPoolServicePortsXMLList
																		.item(0);
																if (lbPoolServicePortsXMLNode != null) {
																	if (lbPoolServicePortsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																		Element lbPoolServicePortsXMLElement = (Element) lbPoolServicePortsXMLNode;

																		NodeList lbPoolServicePortXMLList = lbPoolServicePortsXMLElement
																				.getChildNodes();
																		for (int c = 0; c < lbPoolServicePortXMLList
																				.getLength(); c++) {
																			Node lbPoolServicePortXMLNode = lbPoolServicePortXMLList
																					.item(c);
																			if (lbPoolServicePortXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																				Element lbPoolServicePortXMLElement = (Element) lbPoolServicePortXMLNode;

																				LBPoolServicePortType lbPoolServicePort = factory
																						.createLBPoolServicePortType();
																				lbPoolServicePort
																						.setAlgorithm(readStringType(
																								lbPoolServicePortXMLElement,
																								"algorithm"));
																				lbPoolServicePort
																						.setHealthCheckPort(readStringType(
																								lbPoolServicePortXMLElement,
																								"health_check_port"));
																				lbPoolServicePort
																						.setIsEnabled(readBooleanType(
																								lbPoolServicePortXMLElement,
																								"is_enabled"));
																				lbPoolServicePort
																						.setPort(readStringType(
																								lbPoolServicePortXMLElement,
																								"port"));
																				lbPoolServicePort
																						.setProtocol(readStringType(
																								lbPoolServicePortXMLElement,
																								"protocol"));

																				NodeList lbPoolHealthChecksXMLList = lbPoolServicePortXMLElement
																						.getElementsByTagName("LBPoolHealthChecks");
																				Node lbPoolHealthChecksXMLNode = lbPoolHealthChecksXMLList
																						.item(0);
																				if (lbPoolHealthChecksXMLNode != null) {
																					if (lbPoolHealthChecksXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																						Element lbPoolHealthChecksXMLElement = (Element) lbPoolHealthChecksXMLNode;

																						NodeList lbPoolHealthCheckXMLList = lbPoolHealthChecksXMLElement
																								.getChildNodes();
																						for (int t = 0; t < lbPoolHealthCheckXMLList
																								.getLength(); t++) {
																							Node lbPoolHealthCheckXMLNode = lbPoolHealthCheckXMLList
																									.item(t);
																							if (lbPoolHealthCheckXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																								Element lbPoolHealthCheckXMLElement = (Element) lbPoolHealthCheckXMLNode;

																								LBPoolHealthCheckType lbPoolHealthCheck = factory
																										.createLBPoolHealthCheckType();
																								lbPoolHealthCheck
																										.setHealthThreshold(readStringType(
																												lbPoolHealthCheckXMLElement,
																												"health_threshold"));
																								lbPoolHealthCheck
																										.setInterval(readStringType(
																												lbPoolHealthCheckXMLElement,
																												"interval"));
																								lbPoolHealthCheck
																										.setMode(readStringType(
																												lbPoolHealthCheckXMLElement,
																												"mode"));
																								lbPoolHealthCheck
																										.setTimeout(readStringType(
																												lbPoolHealthCheckXMLElement,
																												"timeout"));
																								lbPoolHealthCheck
																										.setUnhealthThreshold(readStringType(
																												lbPoolHealthCheckXMLElement,
																												"unhealth_threshold"));
																								lbPoolHealthCheck
																										.setUri(readStringType(
																												lbPoolHealthCheckXMLElement,
																												"uri"));

																								lbPoolServicePort
																										.getHealthCheck()
																										.add(lbPoolHealthCheck);
																							}
																						}
																					}
																				}

																				// Service ports are attached to the member they were
																				// found under.
																				member.getServicePort()
																						.add(lbPoolServicePort);
																			}
																		}
																	}
																}

																loadBalancerPool.getMember().add(member);
															}
														}
													}
												}

												// Uses getFirstChildElement because LBPoolMembers,
												// which comes first inside the pool, also contains
												// LBPoolServicePorts elements. A descendant search
												// would return a member's ports instead of the
												// pool's own.
												Node lbPoolServicePortsXMLNode = getFirstChildElement(loadBalancerPoolXMLElement, "LBPoolServicePorts");
												if (lbPoolServicePortsXMLNode != null) {
													if (lbPoolServicePortsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
														Element lbPoolServicePortsXMLElement = (Element) lbPoolServicePortsXMLNode;

														NodeList lbPoolServicePortXMLList = lbPoolServicePortsXMLElement
																.getChildNodes();
														for (int c = 0; c < lbPoolServicePortXMLList.getLength(); c++) {
															Node lbPoolServicePortXMLNode = lbPoolServicePortXMLList
																	.item(c);
															if (lbPoolServicePortXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																Element lbPoolServicePortXMLElement = (Element) lbPoolServicePortXMLNode;

																LBPoolServicePortType lbPoolServicePort = factory
																		.createLBPoolServicePortType();
																lbPoolServicePort
																		.setAlgorithm(readStringType(
																				lbPoolServicePortXMLElement,
																				"algorithm"));
																lbPoolServicePort.setHealthCheckPort(readStringType(
																		lbPoolServicePortXMLElement,
																		"health_check_port"));
																lbPoolServicePort
																		.setIsEnabled(readBooleanType(
																				lbPoolServicePortXMLElement,
																				"is_enabled"));
																lbPoolServicePort.setPort(readStringType(
																		lbPoolServicePortXMLElement, "port"));
																lbPoolServicePort.setProtocol(readStringType(
																		lbPoolServicePortXMLElement, "protocol"));

																NodeList lbPoolHealthChecksXMLList = lbPoolServicePortXMLElement
																		.getElementsByTagName("LBPoolHealthChecks");
																Node lbPoolHealthChecksXMLNode = lbPoolHealthChecksXMLList
																		.item(0);
																if (lbPoolHealthChecksXMLNode != null) {
																	if (lbPoolHealthChecksXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																		Element lbPoolHealthChecksXMLElement = (Element) lbPoolHealthChecksXMLNode;

																		NodeList lbPoolHealthCheckXMLList = lbPoolHealthChecksXMLElement
																				.getChildNodes();
																		for (int t = 0; t < lbPoolHealthCheckXMLList
																				.getLength(); t++) {
																			Node lbPoolHealthCheckXMLNode = lbPoolHealthCheckXMLList
																					.item(t);
																			if (lbPoolHealthCheckXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																				Element lbPoolHealthCheckXMLElement = (Element) lbPoolHealthCheckXMLNode;

																				LBPoolHealthCheckType lbPoolHealthCheck = factory
																						.createLBPoolHealthCheckType();
																				lbPoolHealthCheck
																						.setHealthThreshold(readStringType(
																								lbPoolHealthCheckXMLElement,
																								"health_threshold"));
																				lbPoolHealthCheck
																						.setInterval(readStringType(
																								lbPoolHealthCheckXMLElement,
																								"interval"));
																				lbPoolHealthCheck
																						.setMode(readStringType(
																								lbPoolHealthCheckXMLElement,
																								"mode"));
																				lbPoolHealthCheck
																						.setTimeout(readStringType(
																								lbPoolHealthCheckXMLElement,
																								"timeout"));
																				lbPoolHealthCheck
																						.setUnhealthThreshold(readStringType(
																								lbPoolHealthCheckXMLElement,
																								"unhealth_threshold"));
																				lbPoolHealthCheck
																						.setUri(readStringType(
																								lbPoolHealthCheckXMLElement,
																								"uri"));

																				lbPoolServicePort.getHealthCheck()
																						.add(lbPoolHealthCheck);
																			}
																		}
																	}
																}

																loadBalancerPool.getServicePort().add(
																		lbPoolServicePort);
															}
														}
													}
												}

												// The pool is appended to the live pool list only
												// after its members and ports are filled.
												loadBalancerPools.add(loadBalancerPool);
											}
										}
									}
								}

								// Like getPool, getVirtualServer gives the service's own list,
								// which the loop appends to.
								List<LoadBalancerVirtualServerType> loadBalancerVirtualServers = loadBalancerService
										.getVirtualServer();
								NodeList loadBalancerVirtualServersXMLList = loadBalancerServiceXMLElement
										.getElementsByTagName("LoadBalancerVirtualServers");
								Node loadBalancerVirtualServersXMLNode = loadBalancerVirtualServersXMLList.item(0);
								if (loadBalancerVirtualServersXMLNode != null) {
									if (loadBalancerVirtualServersXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element loadBalancerVirtualServersXMLElement = (Element) loadBalancerVirtualServersXMLNode;

										NodeList loadBalancerVirtualServerXMLList = loadBalancerVirtualServersXMLElement
												.getChildNodes();
										for (int j = 0; j < loadBalancerVirtualServerXMLList.getLength(); j++) {
											Node loadBalancerVirtualServerXMLNode = loadBalancerVirtualServerXMLList
													.item(j);
											if (loadBalancerVirtualServerXMLNode.getNodeType() == Node.ELEMENT_NODE) {
												LoadBalancerVirtualServerType loadBalancerVirtualServer = factory
														.createLoadBalancerVirtualServerType();

												Element loadBalancerVirtualServerXMLElement = (Element) loadBalancerVirtualServerXMLNode;

												loadBalancerVirtualServer.setDescription(readStringType(
														loadBalancerVirtualServerXMLElement, "description"));
												loadBalancerVirtualServer.setIpAddress(readStringType(
														loadBalancerVirtualServerXMLElement, "ip_address"));
												loadBalancerVirtualServer.setIsEnabled(readBooleanType(
														loadBalancerVirtualServerXMLElement, "is_enabled"));
												loadBalancerVirtualServer.setLogging(readBooleanType(
														loadBalancerVirtualServerXMLElement, "is_logging"));
												loadBalancerVirtualServer.setName(readStringType(
														loadBalancerVirtualServerXMLElement, "name"));
												loadBalancerVirtualServer.setPool(readStringType(
														loadBalancerVirtualServerXMLElement, "pool"));

												ReferenceType lbInterface = factory.createReferenceType();
												lbInterface.setHref(readStringType(loadBalancerVirtualServerXMLElement,
														"interface_href"));
												lbInterface.setId(readStringType(loadBalancerVirtualServerXMLElement,
														"interface_id"));
												lbInterface.setName(readStringType(loadBalancerVirtualServerXMLElement,
														"interface_name"));
												lbInterface.setType(readStringType(loadBalancerVirtualServerXMLElement,
														"interface_type"));
												loadBalancerVirtualServer.setInterface(lbInterface);

												NodeList lbVirtualServerServiceProfilesXMLList = loadBalancerVirtualServerXMLElement
														.getElementsByTagName("LBVirtualServerServiceProfiles");
												Node lbVirtualServerServiceProfilesXMLNode = lbVirtualServerServiceProfilesXMLList
														.item(0);
												if (lbVirtualServerServiceProfilesXMLNode != null) {
													if (lbVirtualServerServiceProfilesXMLNode.getNodeType() == Node.ELEMENT_NODE) {
														Element lbVirtualServerServiceProfilesXMLElement = (Element) lbVirtualServerServiceProfilesXMLNode;

														NodeList lbVirtualServerServiceProfileXMLList = lbVirtualServerServiceProfilesXMLElement
																.getChildNodes();
														for (int k = 0; k < lbVirtualServerServiceProfileXMLList
																.getLength(); k++) {
															Node lbVirtualServerServiceProfileXMLNode = lbVirtualServerServiceProfileXMLList
																	.item(k);
															if (lbVirtualServerServiceProfileXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																LBVirtualServerServiceProfileType lbVirtualServerServiceProfile = factory
																		.createLBVirtualServerServiceProfileType();

																Element lbVirtualServerServiceProfileXMLElement = (Element) lbVirtualServerServiceProfileXMLNode;

																lbVirtualServerServiceProfile
																		.setIsEnabled(readBooleanType(
																				lbVirtualServerServiceProfileXMLElement,
																				"is_enabled"));
																lbVirtualServerServiceProfile
																		.setPort(readStringType(
																				lbVirtualServerServiceProfileXMLElement,
																				"port"));
																lbVirtualServerServiceProfile
																		.setProtocol(readStringType(
																				lbVirtualServerServiceProfileXMLElement,
																				"protocol"));

																// A persistence object is always created here, even
																// when no persistence attributes were saved. Its
																// fields are then all null.
																LBPersistenceType persistence = factory
																		.createLBPersistenceType();
																persistence
																		.setCookieMode(readStringType(
																				lbVirtualServerServiceProfileXMLElement,
																				"persistence_cookie_mode"));
																persistence
																		.setCookieName(readStringType(
																				lbVirtualServerServiceProfileXMLElement,
																				"persistence_cookie_name"));
																persistence
																		.setMethod(readStringType(
																				lbVirtualServerServiceProfileXMLElement,
																				"persistence_method"));

																lbVirtualServerServiceProfile
																		.setPersistence(persistence);

																loadBalancerVirtualServer.getServiceProfile().add(
																		lbVirtualServerServiceProfile);
															}
														}
													}
												}

												NodeList vendorTemplatesXMLList = loadBalancerVirtualServerXMLElement
														.getElementsByTagName("VendorTemplates");
												Node vendorTemplatesXMLNode = vendorTemplatesXMLList.item(0);
												if (vendorTemplatesXMLNode != null) {
													if (vendorTemplatesXMLNode.getNodeType() == Node.ELEMENT_NODE) {
														Element vendorTemplatesXMLElement = (Element) vendorTemplatesXMLNode;

														NodeList vendorTemplateXMLList = vendorTemplatesXMLElement
																.getChildNodes();
														for (int k = 0; k < vendorTemplateXMLList.getLength(); k++) {
															Node vendorTemplateXMLNode = vendorTemplateXMLList.item(k);
															if (vendorTemplateXMLNode.getNodeType() == Node.ELEMENT_NODE) {

																VendorTemplateType vendorTemplate = factory
																		.createVendorTemplateType();

																Element vendorTemplateXMLElement = (Element) vendorTemplateXMLNode;
																vendorTemplate.setId(readStringType(
																		vendorTemplateXMLElement, "id"));
																vendorTemplate.setName(readStringType(
																		vendorTemplateXMLElement, "name"));

																// Searched below this vendor template only, so each
																// template gets its own attributes.
																NodeList vendorTemplateAttributesXMLList = vendorTemplateXMLElement
																		.getElementsByTagName("VendorTemplateAttributes");
																Node vendorTemplateAttributesXMLNode = vendorTemplateAttributesXMLList
																		.item(0);
																if (vendorTemplateAttributesXMLNode != null) {
																	if (vendorTemplateAttributesXMLNode.getNodeType() == Node.ELEMENT_NODE) {
																		Element vendorTemplateAttributesXMLElement = (Element) vendorTemplateAttributesXMLNode;

																		NodeList vendorTemplateAttributeXMLList = vendorTemplateAttributesXMLElement
																				.getChildNodes();
																		for (int t = 0; t < vendorTemplateAttributeXMLList
																				.getLength(); t++) {
																			Node vendorTemplateAttributeXMLNode = vendorTemplateAttributeXMLList
																					.item(t);
																			if (vendorTemplateAttributeXMLNode.getNodeType() == Node.ELEMENT_NODE) {

																				VendorTemplateAttributesType attribute = factory
																						.createVendorTemplateAttributesType();

																				Element vendorTemplateAttributeXMLElement = (Element) vendorTemplateAttributeXMLNode;
																				attribute
																						.setKey(readStringType(
																								vendorTemplateAttributeXMLElement,
																								"key"));
																				attribute
																						.setName(readStringType(
																								vendorTemplateAttributeXMLElement,
																								"name"));
																				attribute
																						.setValue(readStringType(
																								vendorTemplateAttributeXMLElement,
																								"value"));

																				vendorTemplate
																						.getVendorTemplateAttributes()
																						.add(attribute);
																			}
																		}
																	}
																}

																loadBalancerVirtualServer.getLoadBalancerTemplates()
																		.add(vendorTemplate);
															}
														}
													}
												}

												loadBalancerVirtualServers.add(loadBalancerVirtualServer);
											}
										}
									}
								}

								JAXBElement<LoadBalancerServiceType> loadBalancerServiceItem = factory
										.createLoadBalancerService(loadBalancerService);
								features.getNetworkService().add(loadBalancerServiceItem);
							}
						}

						NodeList gatewayIpsecVpnServiceXMLList = networkXMLElement
								.getElementsByTagName("GatewayIpsecVpnService");
						Node gatewayIpsecVpnServiceXMLNode = gatewayIpsecVpnServiceXMLList.item(0);
						if (gatewayIpsecVpnServiceXMLNode != null) {
							if (gatewayIpsecVpnServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								GatewayIpsecVpnServiceType gatewayIpsecVpnService = factory
										.createGatewayIpsecVpnServiceType();

								Element gatewayIpsecVpnServiceXMLElement = (Element) gatewayIpsecVpnServiceXMLNode;
								gatewayIpsecVpnService.setIsEnabled(readBooleanType(gatewayIpsecVpnServiceXMLElement,
										"is_enabled"));

								// Endpoints and tunnels sit in separate containers, and each is
								// looked up below this service only.
								NodeList gatewayIpsecVpnEndpointsXMLList = gatewayIpsecVpnServiceXMLElement
										.getElementsByTagName("GatewayIpsecVpnEndpoints");
								Node gatewayIpsecVpnEndpointsXMLNode = gatewayIpsecVpnEndpointsXMLList.item(0);
								if (gatewayIpsecVpnEndpointsXMLNode != null) {
									if (gatewayIpsecVpnEndpointsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element gatewayIpsecVpnEndpointsXMLElement = (Element) gatewayIpsecVpnEndpointsXMLNode;

										NodeList gatewayIpsecVpnEndpointXMLList = gatewayIpsecVpnEndpointsXMLElement
												.getChildNodes();
										for (int j = 0; j < gatewayIpsecVpnEndpointXMLList.getLength(); j++) {
											Node gatewayIpsecVpnEndpointXMLNode = gatewayIpsecVpnEndpointXMLList
													.item(j);
											if (gatewayIpsecVpnEndpointXMLNode.getNodeType() == Node.ELEMENT_NODE) {

												GatewayIpsecVpnEndpointType vpnEndpoint = factory
														.createGatewayIpsecVpnEndpointType();

												Element gatewayIpsecVpnEndpointXMLElement = (Element) gatewayIpsecVpnEndpointXMLNode;
												vpnEndpoint.setPublicIp(readStringType(gatewayIpsecVpnEndpointXMLElement,
														"public_ip"));

												ReferenceType networkRef = factory.createReferenceType();
												networkRef.setHref(readStringType(gatewayIpsecVpnEndpointXMLElement,
														"network_href"));
												networkRef.setId(readStringType(gatewayIpsecVpnEndpointXMLElement,
														"network_id"));
												networkRef.setName(readStringType(gatewayIpsecVpnEndpointXMLElement,
														"network_name"));
												networkRef.setType(readStringType(gatewayIpsecVpnEndpointXMLElement,
														"network_type"));
												vpnEndpoint.setNetwork(networkRef);

												gatewayIpsecVpnService.getEndpoint().add(vpnEndpoint);
											}
										}
									}
								}

								NodeList gatewayIpsecVpnTunnelsXMLList = gatewayIpsecVpnServiceXMLElement
										.getElementsByTagName("GatewayIpsecVpnTunnels");
								Node gatewayIpsecVpnTunnelsXMLNode = gatewayIpsecVpnTunnelsXMLList.item(0);
								if (gatewayIpsecVpnTunnelsXMLNode != null) {
									if (gatewayIpsecVpnTunnelsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element gatewayIpsecVpnTunnelsXMLElement = (Element) gatewayIpsecVpnTunnelsXMLNode;

										NodeList gatewayIpsecVpnTunnelXMLList = gatewayIpsecVpnTunnelsXMLElement
												.getChildNodes();
										for (int j = 0; j < gatewayIpsecVpnTunnelXMLList.getLength(); j++) {
											Node gatewayIpsecVpnTunnelXMLNode = gatewayIpsecVpnTunnelXMLList.item(j);
											if (gatewayIpsecVpnTunnelXMLNode.getNodeType() == Node.ELEMENT_NODE) {

												GatewayIpsecVpnTunnelType tunnel = factory
														.createGatewayIpsecVpnTunnelType();

												Element gatewayIpsecVpnTunnelXMLElement = (Element) gatewayIpsecVpnTunnelXMLNode;
												tunnel.setDescription(readStringType(gatewayIpsecVpnTunnelXMLElement,
														"description"));
												tunnel.setEncryptionProtocol(readStringType(
														gatewayIpsecVpnTunnelXMLElement, "encryption_protocol"));
												tunnel.setErrorDetails(readStringType(gatewayIpsecVpnTunnelXMLElement,
														"error_details"));
												tunnel.setIsEnabled(readBooleanType(gatewayIpsecVpnTunnelXMLElement,
														"is_enabled"));
												tunnel.setIsOperational(readBooleanType(gatewayIpsecVpnTunnelXMLElement,
														"is_operational"));
												tunnel.setLocalId(readStringType(gatewayIpsecVpnTunnelXMLElement,
														"local_id"));
												tunnel.setLocalIpAddress(readStringType(gatewayIpsecVpnTunnelXMLElement,
														"local_ip_address"));
												tunnel.setMtu(readIntegerType(gatewayIpsecVpnTunnelXMLElement, "mtu"));
												tunnel.setName(readStringType(gatewayIpsecVpnTunnelXMLElement, "name"));
												tunnel.setPeerId(readStringType(gatewayIpsecVpnTunnelXMLElement,
														"peer_id"));
												tunnel.setPeerIpAddress(readStringType(gatewayIpsecVpnTunnelXMLElement,
														"peer_ip_address"));
												tunnel.setSharedSecret(readStringType(gatewayIpsecVpnTunnelXMLElement,
														"shared_secret"));
												tunnel.setSharedSecretEncrypted(readBooleanType(
														gatewayIpsecVpnTunnelXMLElement, "is_shared_secret_encrypted"));

												// LocalSubnets and PeerSubnets both hold
												// IpsecVpnSubnet elements. Reading each container on
												// its own keeps the two lists apart.
												NodeList localSubnetsXMLList = gatewayIpsecVpnTunnelXMLElement
														.getElementsByTagName("LocalSubnets");
												Node localSubnetsXMLNode = localSubnetsXMLList.item(0);
												if (localSubnetsXMLNode != null) {
													if (localSubnetsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
														Element localSubnetsXMLElement = (Element) localSubnetsXMLNode;

														NodeList localSubnetXMLList = localSubnetsXMLElement
																.getChildNodes();
														for (int k = 0; k < localSubnetXMLList.getLength(); k++) {
															Node localSubnetXMLNode = localSubnetXMLList.item(k);
															if (localSubnetXMLNode.getNodeType() == Node.ELEMENT_NODE) {

																IpsecVpnSubnetType subnet = factory
																		.createIpsecVpnSubnetType();

																Element localSubnetXMLElement = (Element) localSubnetXMLNode;
																subnet.setGateway(readStringType(localSubnetXMLElement,
																		"gateway"));
																subnet.setName(readStringType(localSubnetXMLElement,
																		"name"));
																subnet.setNetmask(readStringType(localSubnetXMLElement,
																		"netmask"));

																tunnel.getLocalSubnet().add(subnet);
															}
														}
													}
												}

												NodeList peerSubnetsXMLList = gatewayIpsecVpnTunnelXMLElement
														.getElementsByTagName("PeerSubnets");
												Node peerSubnetsXMLNode = peerSubnetsXMLList.item(0);
												if (peerSubnetsXMLNode != null) {
													if (peerSubnetsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
														Element peerSubnetsXMLElement = (Element) peerSubnetsXMLNode;

														NodeList peerSubnetXMLList = peerSubnetsXMLElement
																.getChildNodes();
														for (int k = 0; k < peerSubnetXMLList.getLength(); k++) {
															Node peerSubnetXMLNode = peerSubnetXMLList.item(k);
															if (peerSubnetXMLNode.getNodeType() == Node.ELEMENT_NODE) {

																IpsecVpnSubnetType subnet = factory
																		.createIpsecVpnSubnetType();

																Element peerSubnetXMLElement = (Element) peerSubnetXMLNode;
																subnet.setGateway(readStringType(peerSubnetXMLElement,
																		"gateway"));
																subnet.setName(readStringType(peerSubnetXMLElement,
																		"name"));
																subnet.setNetmask(readStringType(peerSubnetXMLElement,
																		"netmask"));

																tunnel.getPeerSubnet().add(subnet);
															}
														}
													}
												}

												NodeList ipsecVpnLocalPeerXMLList = gatewayIpsecVpnTunnelXMLElement
														.getElementsByTagName("IpsecVpnLocalPeer");
												Node ipsecVpnLocalPeerXMLNode = ipsecVpnLocalPeerXMLList.item(0);
												if (ipsecVpnLocalPeerXMLNode != null) {
													Element ipsecVpnLocalPeerXMLElement = (Element) ipsecVpnLocalPeerXMLNode;
													IpsecVpnLocalPeerType ipsecVpnLocalPeer = factory
															.createIpsecVpnLocalPeerType();
													ipsecVpnLocalPeer.setId(readStringType(ipsecVpnLocalPeerXMLElement,
															"id"));
													ipsecVpnLocalPeer.setName(readStringType(
															ipsecVpnLocalPeerXMLElement, "name"));
													JAXBElement<IpsecVpnLocalPeerType> ipsecVpnLocalPeerItem = factory
															.createIpsecVpnLocalPeer(ipsecVpnLocalPeer);
													tunnel.setIpsecVpnPeer(ipsecVpnLocalPeerItem);
												}

												NodeList ipsecVpnRemotePeerXMLList = gatewayIpsecVpnTunnelXMLElement
														.getElementsByTagName("IpsecVpnRemotePeer");
												Node ipsecVpnRemotePeerXMLNode = ipsecVpnRemotePeerXMLList.item(0);
												if (ipsecVpnRemotePeerXMLNode != null) {
													Element ipsecVpnRemotePeerXMLElement = (Element) ipsecVpnRemotePeerXMLNode;
													IpsecVpnRemotePeerType ipsecVpnRemotePeer = factory
															.createIpsecVpnRemotePeerType();
													ipsecVpnRemotePeer.setId(readStringType(ipsecVpnRemotePeerXMLElement,
															"id"));
													ipsecVpnRemotePeer.setName(readStringType(
															ipsecVpnRemotePeerXMLElement, "name"));
													ipsecVpnRemotePeer.setVcdOrganization(readStringType(
															ipsecVpnRemotePeerXMLElement, "vcd_organization"));
													ipsecVpnRemotePeer.setVcdUrl(readStringType(
															ipsecVpnRemotePeerXMLElement, "vcd_url"));
													ipsecVpnRemotePeer.setVcdUsername(readStringType(
															ipsecVpnRemotePeerXMLElement, "vcd_username"));

													JAXBElement<IpsecVpnRemotePeerType> ipsecVpnRemotePeerItem = factory
															.createIpsecVpnRemotePeer(ipsecVpnRemotePeer);

													tunnel.setIpsecVpnPeer(ipsecVpnRemotePeerItem);
												}

												NodeList ipsecVpnThirdPartyPeerXMLList = gatewayIpsecVpnTunnelXMLElement
														.getElementsByTagName("IpsecVpnThirdPartyPeer");
												Node ipsecVpnThirdPartyPeerXMLNode = ipsecVpnThirdPartyPeerXMLList
														.item(0);
												if (ipsecVpnThirdPartyPeerXMLNode != null) {
													Element ipsecVpnThirdPartyPeerXMLElement = (Element) ipsecVpnThirdPartyPeerXMLNode;
													IpsecVpnThirdPartyPeerType ipsecVpnThirdPartyPeer = factory
															.createIpsecVpnThirdPartyPeerType();
													ipsecVpnThirdPartyPeer.setPeerId(readStringType(
															ipsecVpnThirdPartyPeerXMLElement, "peer_id"));
													JAXBElement<IpsecVpnThirdPartyPeerType> ipsecVpnThirdPartyPeerItem = factory
															.createIpsecVpnThirdPartyPeer(ipsecVpnThirdPartyPeer);
													tunnel.setIpsecVpnPeer(ipsecVpnThirdPartyPeerItem);
												}

												gatewayIpsecVpnService.getTunnel().add(tunnel);
											}
										}
									}
								}

								JAXBElement<GatewayIpsecVpnServiceType> gatewayIpsecVpnServiceItem = factory
										.createGatewayIpsecVpnService(gatewayIpsecVpnService);
								features.getNetworkService().add(gatewayIpsecVpnServiceItem);
							}
						}

						// Both maps are updated together under the same key, so every name from
						// getNamesOfNetworks also has a features entry.
						m_mapNetworkServices.put(sKey, features);
						m_mapNetworks.put(sKey, vAppNetworkConfiguration);
					}
				}
			}
		}
	}

    /**
     * Writes a message's id and text as two separate attributes named by the caller, skipping
     * empty strings. A null message writes nothing, which readMsgType reads back as null.
     */
    private void writeMsgType(Element xmlElement, String msgidAttributeName, String valueAttributeName, MsgType msg) {
        if (msg == null) return;
        if (!"".equals(msg.getMsgid()))
            xmlElement.setAttribute(msgidAttributeName, msg.getMsgid());
        if (!"".equals(msg.getValue()))
            xmlElement.setAttribute(valueAttributeName, msg.getValue());
    }

    private MsgType readMsgType(Element xmlElement, String msgidAttributeName, String valueAttributeName) {
        // Returns null only when both attributes are missing. With just one present, the other
        // field keeps the new MsgType's default.
        if (!xmlElement.hasAttribute(msgidAttributeName) && !xmlElement.hasAttribute(valueAttributeName)) {
            return null;
        }
        MsgType msg = new MsgType();
        if (xmlElement.hasAttribute(msgidAttributeName))
            msg.setMsgid(xmlElement.getAttribute(msgidAttributeName));
        if (xmlElement.hasAttribute(valueAttributeName))
            msg.setValue(xmlElement.getAttribute(valueAttributeName));
        return msg;
    }

    private void writeCimStringType(Element xmlElement, String attributeName, CimString cimStringObject) {
        if (cimStringObject == null) return;
        // The CimString's text goes into a single attribute, and readCimStringType wraps it back
        // in a new CimString.
        xmlElement.setAttribute(attributeName, cimStringObject.getValue());
    }

    private CimString readCimStringType(Element xmlElement, String attributeName) {
        // A missing attribute gives null, so an absent CimString field stays absent after reading.
        if (!xmlElement.hasAttribute(attributeName)) return null;
        CimString cimStr = new CimString();
        String str = xmlElement.getAttribute(attributeName);
        cimStr.setValue(str);
        return cimStr;
    }

    /**
     * Skips null and empty strings alike, so an empty value reads back as null. A VM saved with
     * description "" has no description attribute, and getVMDescription returns null.
     */
    private void writeStringType(Element xmlElement, String attributeName, String sValue) {
        if (sValue == null) return;
        if (sValue.isEmpty()) return;
        xmlElement.setAttribute(attributeName, sValue);
    }

    /**
     * Looks only at direct children and returns the first element with the exact tag name, or
     * null. It is used where nested elements of the same name would make getElementsByTagName
     * return the wrong one.
     */
    private Element getFirstChildElement(Element parent, String tagName) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(tagName))
                return (Element) child;
        }
        return null;
    }

    /**
     * Uses hasAttribute so that a missing attribute gives null rather than the empty string
     * getAttribute would return.
     */
    private String readStringType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String str = xmlElement.getAttribute(attributeName);
        return str;
    }

    /**
     * Writes true or false through String.valueOf, and nothing for null.
     */
    private void writeBooleanType(Element xmlElement, String attributeName, Boolean bValue) {
        if (bValue == null) return;
        xmlElement.setAttribute(attributeName, String.valueOf(bValue));
    }

    /**
     * Missing or empty attributes give null.
     */
    private Boolean readBooleanType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String sValue = xmlElement.getAttribute(attributeName);
        if (sValue.equals("")) return null;

        // Boolean.valueOf is true only for true in any letter case. TRUE gives true, while yes or
        // 1 gives false.
        return Boolean.valueOf(sValue);
    }

    /**
     * The integer is written in decimal, for example 1500 becomes 1500. A null writes no
     * attribute.
     */
    private void writeIntegerType(Element xmlElement, String attributeName, Integer iValue) {
        if (iValue == null) return;
        xmlElement.setAttribute(attributeName, String.valueOf(iValue));
    }

    private Integer readIntegerType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String sValue = xmlElement.getAttribute(attributeName);
        if (sValue.equals("")) return null;

        // Integer.valueOf accepts an optional sign and decimal digits, so -1 gives -1. Text such
        // as 1.5 throws NumberFormatException, which readConfigFile catches.
        return Integer.valueOf(sValue);
    }

    /**
     * Used for metadata number values. Null writes no attribute.
     */
    private void writeLongType(Element xmlElement, String attributeName, Long lValue) {
        if (lValue == null) return;
        xmlElement.setAttribute(attributeName, String.valueOf(lValue));
    }

    /**
     * Parses with Long.valueOf, so values beyond the int range written by writeLongType read back
     * exactly. Missing or empty attributes give null.
     */
    private Long readLongType(Element xmlElement, String attributeName) {
        if (!xmlElement.hasAttribute(attributeName)) return null;
        String sValue = xmlElement.getAttribute(attributeName);
        if (sValue.equals("")) return null;

        return Long.valueOf(sValue);
    }
}
