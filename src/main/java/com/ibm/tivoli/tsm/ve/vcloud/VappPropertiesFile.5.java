package com.ibm.tivoli.tsm.ve.vcloud;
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
import com.vmware.vcloud.api.rest.schema.IpRangeType;
import com.vmware.vcloud.api.rest.schema.IpScopeType;
import com.vmware.vcloud.api.rest.schema.IpScopesType;
import com.vmware.vcloud.api.rest.schema.IpsecVpnLocalPeerType;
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
import com.vmware.vcloud.api.rest.schema.NetworkConfigurationType;
import com.vmware.vcloud.api.rest.schema.NetworkFeaturesType;
import com.vmware.vcloud.api.rest.schema.ObjectFactory;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.StaticRouteType;
import com.vmware.vcloud.api.rest.schema.StaticRoutingServiceType;
import com.vmware.vcloud.api.rest.schema.VAppNetworkConfigurationType;
import com.vmware.vcloud.api.rest.schema.VendorTemplateAttributesType;
import com.vmware.vcloud.api.rest.schema.VendorTemplateType;
import com.vmware.vcloud.api.rest.schema.VmSelectionType;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the vApp network section of an XML document into vCloud REST schema objects built through
 * ObjectFactory. The results land in two maps keyed by network name: one holds the network
 * configuration and one holds its network services.
 */
class VappPropertiesFile {
	private Map<String, VAppNetworkConfigurationType>	m_mapNetworks;
	private Map<String, NetworkFeaturesType>			m_mapNetworkServices;

	/**
	 * Only the first Networks element in the whole document is read. Each element child of it
	 * becomes one network, whatever its tag name. Entries are added to the existing maps and never
	 * removed, so calling this twice merges the results, and a repeated name overwrites the
	 * earlier entry.
	 */
	private void readVAppNetworksConfigurationFromTheConfigurationFile(Document doc) {
		NodeList networksXMLList = doc.getElementsByTagName("Networks");
		Node networksXMLNode = networksXMLList.item(0);
		// A document without a Networks element leaves both maps exactly as they were.
		if (networksXMLNode == null) {
			return;
		} else {
			// One factory serves the whole call; every schema object below comes from it.
			ObjectFactory factory = new ObjectFactory();

			if (networksXMLNode.getNodeType() == Node.ELEMENT_NODE) {
				Element networksXMLElement = (Element) networksXMLNode;

				NodeList networkXMLList = networksXMLElement.getChildNodes();
				// getChildNodes includes whitespace text between tags, so each node is checked for
				// ELEMENT_NODE before being treated as a network.
				for (int i = 0; i < networkXMLList.getLength(); i++) {
					Node networkXMLNode = networkXMLList.item(i);
					if (networkXMLNode.getNodeType() == Node.ELEMENT_NODE) {
						Element networkXMLElement = (Element) networkXMLNode;

						// The network name becomes the key for both maps and also the vApp network
						// name. Networks that lack a name attribute share one key, so only the
						// last of them is kept.
						String sKey = networkXMLElement.getAttribute("name");

						NetworkConfigurationType network = factory.createNetworkConfigurationType();
						VAppNetworkConfigurationType vAppNetworkConfiguration = factory
								.createVAppNetworkConfigurationType();
						vAppNetworkConfiguration.setConfiguration(network);
						vAppNetworkConfiguration.setNetworkName(sKey);
						vAppNetworkConfiguration.setDescription(readStringType(networkXMLElement, "description"));

						// getElementsByTagName searches every descendant, not just direct
						// children. The first ipScopeProperty anywhere under this network, in
						// document order, is the one used, and any later ones are ignored. The
						// same first-match-anywhere rule applies to every other single-element
						// lookup in this method.
						NodeList ipScopePropertyXMLList = networkXMLElement.getElementsByTagName("ipScopeProperty");
						Node ipScopePropertyXMLNode = ipScopePropertyXMLList.item(0);
						if (ipScopePropertyXMLNode != null) {
							if (ipScopePropertyXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								Element ipScopePropertyXMLElement = (Element) ipScopePropertyXMLNode;
								
								// A null scope leaves the network's single ip scope unset instead
								// of storing null.
								IpScopeType ipScope = readIpScopeType(ipScopePropertyXMLElement);
								if (ipScope != null) {
									network.setIpScope(ipScope);
								}
							}
						}

						// Every element child of ipScopes is read as one scope, whatever its tag
						// name, and kept in document order. The ipScopes object is set even when
						// it has no element children.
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

						network.setFenceMode(readStringType(networkXMLElement, "fence_mode"));

						// When a ParentNetwork element is present, a reference is always attached.
						// Its href, id, name and type come from that element, and absent values
						// flow through readStringType as they are.
						NodeList parentNetworkXMLList = networkXMLElement.getElementsByTagName("ParentNetwork");
						Node parentNetworkXMLNode = parentNetworkXMLList.item(0);
						if (parentNetworkXMLNode != null) {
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

						// A new feature set is made for every network and stored even when no
						// service element is present, so a network with no services maps to an
						// empty feature set. The features are kept in their own map under the
						// network name rather than attached to the configuration here.
						NetworkFeaturesType features = factory.createNetworkFeaturesType();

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

								// The address range is attached only when is_iprange_saved reads
								// true. Otherwise the DHCP service carries no range, even if start
								// and end addresses are present.
								if (readBooleanType(dhcpServiceXMLElement, "is_iprange_saved")) {
									IpRangeType ipRange = factory.createIpRangeType();
									ipRange.setStartAddress(readStringType(dhcpServiceXMLElement,
											"iprange_start_address"));
									ipRange.setEndAddress(readStringType(dhcpServiceXMLElement, "iprange_end_address"));
									dhcpService.setIpRange(ipRange);
								}

								// Each service is wrapped in a JAXBElement by the factory, so its
								// element name travels with it inside the shared network-service
								// list. Every service type below is added the same way.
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

								// Every element child of FirewallService is read as a firewall
								// rule, whatever its tag name. Text and comment nodes from
								// formatting are skipped by the type check. The service's own
								// settings come from the FirewallService element itself, not from
								// a child.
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

										// Protocol flags are searched under this rule only. A rule
										// without FirewallRuleProtocols keeps no protocols object.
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

										// The destination and source VM selections are each
										// optional. A rule can carry either, both or neither, and
										// each is attached only when its element is found beneath
										// the rule.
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

						// The NAT service's own settings are read from the NatService element.
						// Each element child is then read as one NAT rule, in document order.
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
									// A rule object is created for every child node, but only
									// element children fill it and add it to the list. The object
									// made for a text node is dropped.
									NatRuleType natRule = factory.createNatRuleType();
									if (natRuleXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element natRuleXMLElement = (Element) natRuleXMLNode;

										natRule.setDescription(readStringType(natRuleXMLElement, "description"));
										natRule.setIsEnabled(readBooleanType(natRuleXMLElement, "is_enabled"));
										natRule.setId(readIntegerType(natRuleXMLElement, "id"));
										natRule.setRuleType(readStringType(natRuleXMLElement, "rule_type"));

										// A NAT rule may hold any mix of one-to-one basic,
										// one-to-one VM, port-forwarding, VM and gateway
										// sub-rules. Each one present is set independently, and
										// absent ones are left unset. getElementsByTagName returns
										// only element nodes, so the casts in these blocks hold
										// without a node-type check.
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

										// The gateway interface reference is built from the flat
										// interface_href, interface_id, interface_name and
										// interface_type values on the rule element. It is
										// attached whenever GatewayNatRule exists, even if those
										// values are absent.
										NodeList gatewayNatRuleXMLList = natRuleXMLElement
												.getElementsByTagName("GatewayNatRule");
										Node gatewayNatRuleXMLNode = gatewayNatRuleXMLList.item(0);
										if (gatewayNatRuleXMLNode != null) {
											GatewayNatRuleType gatewayNatRule = factory.createGatewayNatRuleType();

											Element gatewayNatRuleXMLElement = (Element) gatewayNatRuleXMLNode;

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

								// Every element child of StaticRoutingService is read as one
								// route, whatever its tag name.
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

										// The gateway interface reference is always attached to
										// each route, built from the gateway_interface_* values. A
										// route with none of them still gets a reference.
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

								// Every element child of IpsecVpnService is read as one tunnel,
								// whatever its tag name. Peer elements are then searched beneath
								// each tunnel.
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

										// Local, remote and third-party peers are read in that
										// order. Each one found replaces the value from the
										// previous setIpsecVpnPeer call. So when a tunnel holds
										// more than one kind, the third-party peer wins over the
										// remote peer, and the remote peer wins over the local
										// one. A tunnel with none of the three keeps no peer.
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

								// Every element child of GatewayDhcpService is read as one pool.
								// Each pool always gets a network reference built from its
								// network_* values.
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

						// A load balancer is read in two parts. Pools come from LoadBalancerPools
						// and virtual servers from LoadBalancerVirtualServers. Either part may be
						// missing, which leaves that list empty.
						NodeList loadBalancerServiceXMLList = networkXMLElement
								.getElementsByTagName("LoadBalancerService");
						Node loadBalancerServiceXMLNode = loadBalancerServiceXMLList.item(0);
						if (loadBalancerServiceXMLNode != null) {
							if (loadBalancerServiceXMLNode.getNodeType() == Node.ELEMENT_NODE) {
								LoadBalancerServiceType loadBalancerService = factory.createLoadBalancerServiceType();

								Element loadBalancerServiceXMLElement = (Element) loadBalancerServiceXMLNode;
								loadBalancerService.setIsEnabled(readBooleanType(loadBalancerServiceXMLElement,
										"is_enabled"));

								// The pool list is filled in place. This relies on getPool()
								// returning the service's own list, as JAXB-generated getters do,
								// so nothing is set back on the service afterwards. The virtual
								// server list further down works the same way.
								List<LoadBalancerPoolType> loadBalancerPools = loadBalancerService.getPool();
								NodeList loadBalancerPoolsXMLList = loadBalancerServiceXMLElement
										.getElementsByTagName("LoadBalancerPools");
								Node loadBalancerPoolsXMLNode = loadBalancerPoolsXMLList.item(0);
								if (loadBalancerPoolsXMLNode != null) {
									if (loadBalancerPoolsXMLNode.getNodeType() == Node.ELEMENT_NODE) {
										Element loadBalancerPoolsXMLElement = (Element) loadBalancerPoolsXMLNode;

										// Every element child of LoadBalancerPools becomes one
										// pool, in document order.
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
														loadBalancerServiceXMLElement, "is_operational"));

												// Members come from the first LBPoolMembers beneath
												// the pool. Each element child of it becomes one
												// member with its own service ports.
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

																// These service ports belong to the member, and the
																// search is limited to the member element.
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

																				NodeList lbPoolHealthChecksXMLList = loadBalancerPoolXMLElement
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

																				// The port is added to the member, after any health
																				// checks found for it have been attached.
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

												// These service ports are attached to the pool
												// itself, separately from the ports already attached
												// to each member.
												NodeList lbPoolServicePortsXMLList = loadBalancerPoolXMLElement
														.getElementsByTagName("LBPoolServicePorts");
												Node lbPoolServicePortsXMLNode = lbPoolServicePortsXMLList.item(0);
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

																NodeList lbPoolHealthChecksXMLList = loadBalancerPoolXMLElement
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

																// The port is added to the pool, after its health
																// checks have been attached.
																loadBalancerPool.getServicePort().add(
																		lbPoolServicePort);
															}
														}
													}
												}

												// The pool is added only after its members and
												// service ports are complete.
												loadBalancerPools.add(loadBalancerPool);
											}
										}
									}
								}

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
										// Every element child of LoadBalancerVirtualServers
										// becomes one virtual server, in document order.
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

												// The interface reference is always attached to the
												// virtual server, built from its interface_* values,
												// whether or not they are present.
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

																// Persistence is always created for each service
																// profile from the persistence_* values, so a
																// profile never has a missing persistence object.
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

												// Vendor templates come from the first
												// VendorTemplates beneath this virtual server. Each
												// element child of it is one template, and it is
												// added to the server's load balancer templates.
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

																NodeList vendorTemplateAttributesXMLList = loadBalancerVirtualServerXMLElement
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

												// The virtual server is added only after its
												// profiles and templates are complete.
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

								// Endpoints and tunnels are read independently, and either block
								// may be absent. Every element child of GatewayIpsecVpnEndpoints
								// becomes one endpoint with a network reference built from its
								// network_* values.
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

								// Every element child of GatewayIpsecVpnTunnels becomes one
								// tunnel, in document order.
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

												// Local and peer subnets are read from separate
												// wrapper elements. Each element child of a wrapper
												// becomes one subnet with a gateway, name and
												// netmask.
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

												// The peer precedence matches the vApp tunnel above:
												// local is set first, then remote, then third-party,
												// and the last one present is the one kept.
												// Reordering these three blocks changes which peer
												// survives.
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

												// The tunnel is added only after its subnets and
												// peer are set.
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

						// Both maps are written under the same key, and only after the whole
						// network has been parsed. A later network with the same name replaces the
						// earlier entry in both maps. If parsing throws partway through, networks
						// already stored stay in the maps and the current one is in neither. Both
						// maps must already exist, because this method never creates them.
						m_mapNetworkServices.put(sKey, features);
						// The configuration stored here already holds the network built above,
						// with its scopes, fence mode and parent network. Services stay in the
						// other map under the same key.
						m_mapNetworks.put(sKey, vAppNetworkConfiguration);
					}
				}
			}
		}
	}
}
