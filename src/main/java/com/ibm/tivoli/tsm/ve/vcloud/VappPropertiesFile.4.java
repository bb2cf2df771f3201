package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.IpAddressesType;
import com.vmware.vcloud.api.rest.schema.IpRangeType;
import com.vmware.vcloud.api.rest.schema.IpRangesType;
import com.vmware.vcloud.api.rest.schema.IpScopeType;
import com.vmware.vcloud.api.rest.schema.LeaseSettingsSectionType;
import com.vmware.vcloud.api.rest.schema.MetadataBooleanValue;
import com.vmware.vcloud.api.rest.schema.MetadataDateTimeValue;
import com.vmware.vcloud.api.rest.schema.MetadataDomainTagType;
import com.vmware.vcloud.api.rest.schema.MetadataEntryType;
import com.vmware.vcloud.api.rest.schema.MetadataNumberValue;
import com.vmware.vcloud.api.rest.schema.MetadataStringValue;
import com.vmware.vcloud.api.rest.schema.MetadataTypedValue;
import com.vmware.vcloud.api.rest.schema.ObjectFactory;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.SubAllocationType;
import com.vmware.vcloud.api.rest.schema.SubAllocationsType;
import com.vmware.vcloud.api.rest.schema.ovf.MsgType;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionIcon;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionProperty;
import com.vmware.vcloud.api.rest.schema.ovf.ProductSectionType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the vApp lease setting, metadata entries and product sections read back from a
 * configuration document. The lease stays null when the document stores none.
 */
class VappPropertiesFile
{
	private LeaseSettingsSectionType m_leaseSetting;
	private List<MetadataEntryType> m_metadataEntries = new ArrayList<MetadataEntryType>();
	private List<ProductSectionType> m_vAppProductSection = new ArrayList<ProductSectionType>();
	
	private void readVAppLeaseSettingsFromTheConfigurationFile(Document doc)
	{
		NodeList leaseXMLList = doc.getElementsByTagName("LeaseSetting");
		// Only the first LeaseSetting element is used. item(0) returns null when there is none.
		Node leaseXMLNode = leaseXMLList.item(0);
		if(leaseXMLNode == null)
			return; // no lease setting stored: leave the lease setting unset
		
		if(leaseXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element leaseXMLElement = (Element)leaseXMLNode;
			// Element.getAttribute gives an empty string for a missing attribute, so a missing or
			// non-numeric lease value throws NumberFormatException here. Because both values are
			// parsed before m_leaseSetting is assigned, a failed parse leaves the field untouched
			// instead of half filled.
			int iDeploymentLeaseInSeconds = Integer.parseInt(leaseXMLElement.getAttribute("deployment_lease_in_seconds"));
			int iStorageLeaseInSeconds = Integer.parseInt(leaseXMLElement.getAttribute("storage_lease_in_seconds"));
			ObjectFactory factory = new ObjectFactory();
			m_leaseSetting = factory.createLeaseSettingsSectionType();
			m_leaseSetting.setDeploymentLeaseInSeconds(iDeploymentLeaseInSeconds);
			m_leaseSetting.setStorageLeaseInSeconds(iStorageLeaseInSeconds);
		}			
	}
	
	private void readVAppMetadataFromTheConfigurationFile(Document doc) throws DatatypeConfigurationException
	{
		// Only the first VAppMetadata element in the document is read.
		NodeList metadataXMLList = doc.getElementsByTagName("VAppMetadata");
		Node metadataXMLNode = metadataXMLList.item(0);
		if(metadataXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element metadataXMLElement = (Element)metadataXMLNode;
			// Entries are appended to m_metadataEntries, so reading a second document adds to the
			// entries already held.
			readMetadataSectionFromTheConfigurationFile(metadataXMLElement, m_metadataEntries);
		}		
	}
	
	/**
	 * Each element child of the metadata element becomes one entry, added in document order. Text
	 * and comment nodes between the children are skipped.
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
				// The key is set before the type is checked, but an entry of unknown type is
				// dropped by the continue below before it is ever added, so that key is lost with
				// it.
				me.setKey(readStringType(metadataItemXMLElement,"key"));
				
				// entries of an unknown value type are skipped
				String type = readStringType(metadataItemXMLElement,"type");
				if(type.equals("MetadataBooleanValue")){
					o = factory.createMetadataBooleanValue(); 
					((MetadataBooleanValue)o).setValue(readBooleanType(metadataItemXMLElement,"value"));
				}else if (type.equals("MetadataDateTimeValue")){
					o = factory.createMetadataDateTimeValue();
					// A new DatatypeFactory is obtained for every date entry. Its
					// DatatypeConfigurationException is what this method and its caller declare.
					DatatypeFactory dtfactory = DatatypeFactory.newInstance();
					// The stored text must be in XML Schema lexical dateTime form. Otherwise
					// newXMLGregorianCalendar throws IllegalArgumentException, which aborts the
					// whole metadata read.
					String XMLRepresentation = readStringType(metadataItemXMLElement,"value");
					XMLGregorianCalendar date = dtfactory.newXMLGregorianCalendar(XMLRepresentation);
					((MetadataDateTimeValue)o).setValue(date);
				}else if (type.equals("MetadataNumberValue")){
					o = factory.createMetadataNumberValue();
					((MetadataNumberValue)o).setValue(readLongType(metadataItemXMLElement,"value"));
				}else if (type.equals("MetadataStringValue")){
					o = factory.createMetadataStringValue();
					((MetadataStringValue)o).setValue(readStringType(metadataItemXMLElement,"value"));
				}else continue;
				me.setTypedValue((MetadataTypedValue)o);
				String sDomainValue = readStringType(metadataItemXMLElement,"domain_value");
				// The domain tag is attached only when a domain_value is read. Visibility is read
				// only in that case, so an entry without a domain carries no domain object at all.
				if(sDomainValue != null)
				{
					MetadataDomainTagType domain = factory.createMetadataDomainTagType();
					domain.setValue(sDomainValue);
					domain.setVisibility(readStringType(metadataItemXMLElement, "domain_visibility"));
					me.setDomain(domain);					
				}
				returnedList.add(me);
			}
		}		
	}
	
	/**
	 * Only the first VAppProductSectionList element in the document is read, and its sections are
	 * appended to m_vAppProductSection.
	 */
	private void readVAppProductSectionListFromTheConfigurationFile(Document doc)
	{
		NodeList productSectionListXMLList = doc.getElementsByTagName("VAppProductSectionList");
		Node productSectionListXMLNode = productSectionListXMLList.item(0);
		if(productSectionListXMLNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element productSectionListXMLElement = (Element)productSectionListXMLNode;
			readProductSectionListFromTheConfigurationFile(productSectionListXMLElement, m_vAppProductSection);
		}		
	}
	
	/**
	 * Each element child becomes one ProductSectionType, appended in document order after its
	 * properties and icons are filled in.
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
				// is_required, is_password and is_user_configurable are read as booleans. Message
				// fields are rebuilt from a pair of msgid and value attributes.
				productSection.setRequired(readBooleanType(productSectionXMLElement,"is_required"));

				// getElementsByTagName searches all descendants of this section, and only the
				// first Properties element found is used.
				NodeList propertiesXMLList = productSectionXMLElement.getElementsByTagName("Properties");
				Node propertiesXMLNode = propertiesXMLList.item(0);

				if(propertiesXMLNode != null)
				{					
					Element propertiesXMLElement = (Element)propertiesXMLNode;
					NodeList propertiesListXMLList = propertiesXMLElement.getChildNodes();
					for(int j = 0 ; j < propertiesListXMLList.getLength() ; j++)
					{
						Node propertyXMLNode = propertiesListXMLList.item(j);
						Element propertyXMLElement = (Element)propertyXMLNode;
						String sObjectType = propertyXMLElement.getAttribute("object_type");
						// The object_type attribute chooses the class of each item. Items with any
						// other value are ignored, and properties and messages share one list in
						// file order.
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
								msgProperty = readMsgType(propertyXMLElement, "msgid", "value");
								productSection.getCategoryOrProperty().add(msgProperty);
							}
						}
					}
				}
				
				// Only the first Icons element among this section's descendants is read. Each of
				// its children becomes one icon in file order.
				NodeList iconsXMLList = productSectionXMLElement.getElementsByTagName("Icons");
				Node iconsXMLNode = iconsXMLList.item(0);
				if(iconsXMLNode != null)
				{					
					Element iconsXMLElement = (Element)iconsXMLNode;
					NodeList iconListXMLList = iconsXMLElement.getChildNodes();
					for(int j = 0 ; j < iconListXMLList.getLength() ; j++)
					{
						Node iconXMLNode = iconListXMLList.item(j);
						Element iconXMLElement = (Element)iconXMLNode;
						ProductSectionIcon icon = new ProductSectionIcon();
						icon.setFileRef(readStringType(iconXMLElement, "file_ref"));
						icon.setHeight(readIntegerType(iconXMLElement, "height"));
						icon.setWidth(readIntegerType(iconXMLElement, "width"));
						icon.setMimeType(readStringType(iconXMLElement, "mime_type"));
					productSection.getIcon().add(icon);
				}
				}
				returnedList.add(productSection);
			}
		}		
	}
	
	/**
	 * A null element yields a null scope. Otherwise the scope holds the DNS, gateway, netmask and
	 * flag attributes, plus ranges, allocated addresses and sub-allocations when their container
	 * elements are present.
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
		Node ipRangesXMLNode = ipRengesXMLList.item(0);
		// The ranges object is set only when an IpRanges element exists. An empty element still
		// sets an empty ranges object.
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
		
		// The addresses container is stored under the tag IpAddressesType, not IpAddresses. Each
		// element child supplies one "address" attribute value.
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
		// Sub-allocations are set only when a SubAllocationsType element exists. Its element
		// children are added in document order.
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
					// Every sub-allocation gets an edge gateway reference, filled from the
					// edge_gateway_* attributes of its element.
					ReferenceType edgeGateway = factory.createReferenceType();
					edgeGateway.setHref(readStringType(subAllocationTypeXMLElement, "edge_gateway_href"));
					edgeGateway.setId(readStringType(subAllocationTypeXMLElement, "edge_gateway_id"));
					edgeGateway.setName(readStringType(subAllocationTypeXMLElement, "edge_gateway_name"));
					edgeGateway.setType(readStringType(subAllocationTypeXMLElement, "edge_gateway_type"));
					subAllocation.setEdgeGateway(edgeGateway);
					// The search is scoped to this sub-allocation element, so each sub-allocation
					// gets its own ranges. The outer list variables are reused for this.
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
		return ipScope;			
	}
}
