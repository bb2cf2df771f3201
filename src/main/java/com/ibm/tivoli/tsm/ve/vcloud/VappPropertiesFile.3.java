package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.AccessSettingType;
import com.vmware.vcloud.api.rest.schema.AccessSettingsType;
import com.vmware.vcloud.api.rest.schema.LeaseSettingsSectionType;
import com.vmware.vcloud.api.rest.schema.MetadataBooleanValue;
import com.vmware.vcloud.api.rest.schema.MetadataDateTimeValue;
import com.vmware.vcloud.api.rest.schema.MetadataDomainTagType;
import com.vmware.vcloud.api.rest.schema.MetadataEntryType;
import com.vmware.vcloud.api.rest.schema.MetadataNumberValue;
import com.vmware.vcloud.api.rest.schema.MetadataStringValue;
import com.vmware.vcloud.api.rest.schema.MetadataTypedValue;
import com.vmware.vcloud.api.rest.schema.NetworkConnectionSectionType;
import com.vmware.vcloud.api.rest.schema.NetworkConnectionType;
import com.vmware.vcloud.api.rest.schema.ObjectFactory;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.ovf.MsgType;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionIcon;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionProperty;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionType;
import com.vmware.vcloud.api.rest.schema.ovf.StartupSectionItem;
import com.vmware.vcloud.api.rest.schema.ovf.StartupSectionType;
import com.vmware.vcloud.sdk.Metadata;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.Vapp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes vApp sections into a DOM document and reads them back into the fields below. The maps and
 * the name list without initialisers must be assigned before the read methods run, or the first
 * put or add throws NullPointerException.
 */
class VappPropertiesFile
{
	private List<AccessSettingType> m_listAccessSettings = new ArrayList<AccessSettingType>();
	private Map<String, StartupSectionItem> m_mapStartupSectionItem;
	private List<String> m_listOfVMsNames;
	private Map<String, String> m_mapComputerNames = new HashMap<String, String>();
	private Map<String, String> m_mapVMDescriptions;
	private Map<String, String> m_mapVAppScopedLocalIds;
	private Map<String, List<MetadataEntryType>> m_mapVMmetadataEntries;
	private Map<String, List<ProductSectionType>> m_mapVMProductSection;
	private Map<String, NetworkConnectionSectionType> m_mapNetworkVMs;

	private void saveVAppLeaseSettingsSection(Vapp vapp, Document doc, Element parentElement) throws VCloudException
	{
		Element leaseXMLElement = doc.createElement("LeaseSetting");
		LeaseSettingsSectionType section;
		try
		{
			section = vapp.getLeaseSettingsSection();
		} catch (VCloudException ex)
		{
			String description = ex.getMessage();
			// If the vApp doesn't have this section the return error will be "Data Not Found"
			// If there is some other error we'll throw it.
			if (description.equals("Data Not Found"))
				return;
			throw ex;
		}
		writeIntegerType(leaseXMLElement, "deployment_lease_in_seconds", section.getDeploymentLeaseInSeconds());
		writeIntegerType(leaseXMLElement, "storage_lease_in_seconds", section.getStorageLeaseInSeconds());
		// Appended only after both lease values are written. When the section is missing, the
		// method returns first and the file has no LeaseSetting element at all.
		parentElement.appendChild(leaseXMLElement);
	}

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
		for (StartupSectionItem startupItem : section.getItem())
		{
			Element startupItemXMLElement = doc.createElement("StartupItem");
			startupItemXMLElement.setAttribute("id", startupItem.getId());
			startupItemXMLElement.setAttribute("order", String.valueOf(startupItem.getOrder()));
			startupItemXMLElement.setAttribute("start_action", startupItem.getStartAction());
			startupItemXMLElement.setAttribute("start_delay", String.valueOf(startupItem.getStartDelay()));
			startupItemXMLElement.setAttribute("stop_action", startupItem.getStopAction());
			startupItemXMLElement.setAttribute("stop_delay", String.valueOf(startupItem.getStopDelay()));
			startupXMLElement.appendChild(startupItemXMLElement);
		}
		// Items keep the order returned by the section; the numeric order attribute is stored
		// separately and not used for sorting.
		parentElement.appendChild(startupXMLElement);
	}

	private void saveVAppAccessSettings(Vapp vapp, Document doc, Element parentElement) throws VCloudException
	{
		Element accessSettingsXMLElement = doc.createElement("AccessSettings");
		AccessSettingsType accesses = vapp.getControlAccess().getAccessSettings();
		if (accesses != null)
		{
			for (AccessSettingType accessSetting : accesses.getAccessSetting())
			{
				Element accessSettingXMLElement = doc.createElement("AccessSetting");
				writeStringType(accessSettingXMLElement, "access_level", accessSetting.getAccessLevel());
				writeStringType(accessSettingXMLElement, "type", accessSetting.getSubject().getType());
				writeStringType(accessSettingXMLElement, "href", accessSetting.getSubject().getHref());
				writeStringType(accessSettingXMLElement, "id", accessSetting.getSubject().getId());
				writeStringType(accessSettingXMLElement, "name", accessSetting.getSubject().getName());
				accessSettingsXMLElement.appendChild(accessSettingXMLElement);
			}
		}
		// Appended even when accesses is null, so the file always holds an AccessSettings element
		// for the reader to find.
		parentElement.appendChild(accessSettingsXMLElement);
	}

	/**
	 * sTagName names the wrapping element, so the same layout serves different product section
	 * lists, e.g. VMProductSectionList.
	 */
	private void saveProductSectionList(List<ProductSectionType> productSectionList, Document doc, Element parentElement, String sTagName) throws VCloudException
	{
		Element productSectionListXMLElement = doc.createElement(sTagName);
		for (ProductSectionType productSection : productSectionList)
		{
			Element productSectionXMLElement = doc.createElement("ProductSection");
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
			// Properties and Icons are always written, even when empty, so each ProductSection has
			// the same child layout.
			Element propertiesXMLElement = doc.createElement("Properties");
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
					writeBooleanType(propertyXMLElement, "is_password", productSectionProperty.isPassword());
					writeStringType(propertyXMLElement, "qualifiers", productSectionProperty.getQualifiers());
					writeStringType(propertyXMLElement, "type", productSectionProperty.getType());
					writeBooleanType(propertyXMLElement, "is_user_configurable", productSectionProperty.isUserConfigurable());
					writeStringType(propertyXMLElement, "value_attrib", productSectionProperty.getValueAttrib());
				}
				// Category entries arrive as MsgType. Any other object produces an empty Property
				// element with no object_type attribute.
				if (property instanceof MsgType)
				{
					MsgType msg = (MsgType) property;
					propertyXMLElement.setAttribute("object_type", "MsgType");
					writeMsgType(propertyXMLElement, "msgid", "value", msg);
				}
				propertiesXMLElement.appendChild(propertyXMLElement);
			}
			productSectionXMLElement.appendChild(propertiesXMLElement);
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
	 * Writes one MetadataItem per entry under an element named sTagName, e.g. VMMetadata, which
	 * the VM reader looks up by that name.
	 */
	private void saveMetadata(Metadata md, Document doc, Element parentElement, String sTagName)
	{
		Element metadataXMLElement = doc.createElement(sTagName);
		for (MetadataEntryType entry : md.getTypedMetadataEntries())
		{
			Element metadataItemXMLElement = doc.createElement("MetadataItem");
			writeStringType(metadataItemXMLElement, "key", entry.getKey());
			MetadataTypedValue value = entry.getTypedValue();
			if (value instanceof MetadataBooleanValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataBooleanValue");
				writeBooleanType(metadataItemXMLElement, "value", ((MetadataBooleanValue) value).isValue());
			} else if (value instanceof MetadataDateTimeValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataDateTimeValue");
				XMLGregorianCalendar date = ((MetadataDateTimeValue) value).getValue();
				// toXMLFormat yields the XML Schema lexical dateTime form, which DatatypeFactory
				// can parse back into an XMLGregorianCalendar.
				String XMLRepresentation = date.toXMLFormat();
				writeStringType(metadataItemXMLElement, "value", XMLRepresentation);
			} else if (value instanceof MetadataNumberValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataNumberValue");
				writeLongType(metadataItemXMLElement, "value", ((MetadataNumberValue) value).getValue());
			} else if (value instanceof MetadataStringValue)
			{
				writeStringType(metadataItemXMLElement, "type", "MetadataStringValue");
				writeStringType(metadataItemXMLElement, "value", ((MetadataStringValue) value).getValue());
			} else
			{
				// An unrecognised typed value keeps only its key and type. continue skips the
				// value and the domain, so the reader sees no value for it.
				writeStringType(metadataItemXMLElement, "type", "UnsupportedMetadataValue");
				metadataXMLElement.appendChild(metadataItemXMLElement);
				continue;
			}
			MetadataDomainTagType domain = entry.getDomain();
			if (domain != null)
			{
				writeStringType(metadataItemXMLElement, "domain_value", domain.getValue());
				writeStringType(metadataItemXMLElement, "domain_visibility", domain.getVisibility());
			}
			metadataXMLElement.appendChild(metadataItemXMLElement);
		}
		parentElement.appendChild(metadataXMLElement);
	}

	/**
	 * Settings are appended to m_listAccessSettings without clearing it, so reading twice
	 * duplicates every entry.
	 */
	private void readVAppAccessSettingFromTheConfigurationFile(Document doc)
	{
		NodeList accessSettingsXMLList = doc.getElementsByTagName("AccessSettings");
		Node accessSettingsXMLNode = accessSettingsXMLList.item(0);
		// Unlike Startup, AccessSettings is assumed present: item(0) is dereferenced directly.
		// saveVAppAccessSettings always writes the element, even when it is empty.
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
					accessSetting.setSubject(new ReferenceType());
					accessSetting.getSubject().setType(readStringType(accessSettingXMLElement, "type"));
					accessSetting.getSubject().setHref(readStringType(accessSettingXMLElement, "href"));
					accessSetting.getSubject().setId(readStringType(accessSettingXMLElement, "id"));
					accessSetting.getSubject().setName(readStringType(accessSettingXMLElement, "name"));
					m_listAccessSettings.add(accessSetting);
				}
			}
		}
	}

	private void readVAppStartupSettingFromTheConfigurationFile(Document doc)
	{
		NodeList startupSettingXMLList = doc.getElementsByTagName("Startup");
		Node startupSettingXMLNode = startupSettingXMLList.item(0);

		// The Startup element is optional because saveVAppStartupSection writes nothing when the
		// vApp has no startup section.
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
					// These attributes must hold decimal integers, as written by
					// saveVAppStartupSection with String.valueOf. A missing attribute reads as ""
					// and makes the Integer constructor throw NumberFormatException.
					item.setOrder(new Integer(startupSettingItemXMLElement.getAttribute("order")));
					item.setStartAction(startupSettingItemXMLElement.getAttribute("start_action"));
					item.setStartDelay(new Integer(startupSettingItemXMLElement.getAttribute("start_delay")));
					item.setStopAction(startupSettingItemXMLElement.getAttribute("stop_action"));
					item.setStopDelay(new Integer(startupSettingItemXMLElement.getAttribute("stop_delay")));
					// Items are keyed by id, so a repeated id keeps only the last item. The map
					// must be assigned before this method runs.
					m_mapStartupSectionItem.put(sKey, item);
				}
			}
		}
	}

	private void readVMsSettingsFromTheConfigurationFile(Document doc) throws DatatypeConfigurationException
	{
		ObjectFactory factory = new ObjectFactory();

		NodeList VMsXMLList = doc.getElementsByTagName("VMs");
		Node VMsXMLNode = VMsXMLList.item(0);
		// The VMs element must exist, since item(0) is dereferenced without a null check. Every
		// element child is treated as one VM.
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
					// The list keeps file order and repeated names. The maps keyed by name keep
					// only the last VM with a given name.
					m_listOfVMsNames.add(sKey);
					m_mapComputerNames.put(sKey, readStringType(VmXMLElement, "computer_name"));
					m_mapVMDescriptions.put(sKey, readStringType(VmXMLElement, "description"));
					// This map runs the other way from the others: vApp-scoped local id to VM
					// name. A repeated local id overwrites the earlier name.
					m_mapVAppScopedLocalIds.put(readStringType(VmXMLElement, "vapp_scoped_local_id"), readStringType(VmXMLElement, "name"));
					NetworkConnectionSectionType network = factory.createNetworkConnectionSectionType();
					String sPrimaryNetwork = VmXMLElement.getAttribute("primary_connection");
					// getAttribute returns "" when the attribute is absent. In that case the VM
					// still gets an empty network section with no primary index, and any
					// NetworkConnection children are ignored.
					if (!sPrimaryNetwork.equals(""))
					{
						network.setPrimaryNetworkConnectionIndex(java.lang.Integer.parseInt(sPrimaryNetwork));
						NodeList networkConnectionXMLList = VmXMLElement.getChildNodes();
						for (int j = 0; j < networkConnectionXMLList.getLength(); ++j)
						{
							Node networkConnectionSessionXMLNode = networkConnectionXMLList.item(j);
							// Only direct children named NetworkConnection become connections;
							// other child elements such as VMMetadata are skipped here.
							if (networkConnectionSessionXMLNode.getNodeType() == Node.ELEMENT_NODE && networkConnectionSessionXMLNode.getNodeName().equals("NetworkConnection"))
							{
								Element networkConnectionSessionXMLElement = (Element) networkConnectionSessionXMLNode;
								NetworkConnectionType networkConnection = new NetworkConnectionType();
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
					// getElementsByTagName searches all descendants, not just direct children, and
					// only the first match is used. Metadata is optional, so a VM without it has
					// no entry in m_mapVMmetadataEntries, while m_mapNetworkVMs always gets one.
					NodeList metadataXML = VmXMLElement.getElementsByTagName("VMMetadata");
					Node metadataXMLNode = metadataXML.item(0);
					if (metadataXMLNode != null && metadataXMLNode.getNodeType() == Node.ELEMENT_NODE)
					{
						Element metadataXMLElement = (Element) metadataXMLNode;
						List<MetadataEntryType> metadataEntries = new ArrayList<MetadataEntryType>();
						readMetadataSectionFromTheConfigurationFile(metadataXMLElement, metadataEntries);
						m_mapVMmetadataEntries.put(sKey, metadataEntries);
					}
					NodeList productSectionListXMLList = VmXMLElement.getElementsByTagName("VMProductSectionList");
					Node productSectionListXMLNode = productSectionListXMLList.item(0);
					// Each VM element must contain a VMProductSectionList, since item(0) is
					// dereferenced without a null check. The save side uses saveProductSectionList
					// with this tag name to write a matching element.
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
}
