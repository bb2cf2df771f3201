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
import com.vmware.vcloud.api.rest.schema.NetworkFeaturesType;
import com.vmware.vcloud.api.rest.schema.NetworkServiceType;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.StaticRouteType;
import com.vmware.vcloud.api.rest.schema.StaticRoutingServiceType;
import com.vmware.vcloud.api.rest.schema.VAppNetworkConfigurationType;
import com.vmware.vcloud.api.rest.schema.VendorTemplateAttributesType;
import com.vmware.vcloud.api.rest.schema.VendorTemplateType;
import com.vmware.vcloud.api.rest.schema.VmSelectionType;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.Vapp;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the network part of a vApp's settings into a DOM document. Each value is passed to the
 * write helpers under a lower-case key, and nested objects become child elements.
 */
class VappPropertiesFile {

	/**
	 * Adds one "Networks" element under parentElement, with one "Network" child per entry in the
	 * vApp's network config section. The name of each network written is also added to
	 * retListSavedNetworks, in the same order as the Network elements. Names are added as they
	 * are, so duplicates stay. An empty config section still yields an empty "Networks" element.
	 */
	private void saveVAppNetworkSection(Vapp vapp, Document doc,
			Element parentElement, List<String> retListSavedNetworks)
			throws VCloudException {
		// The wrapper stays detached until every network is built. If a call throws partway
		// through, parentElement gets nothing, but retListSavedNetworks may already hold the names
		// of the networks finished before the failure.
		Element networksXMLElement = doc.createElement("Networks");
		final NetworkConfigSectionType configsection = vapp
				.getNetworkConfigSection();
		// Networks are written in the order the config section lists them, and that order carries
		// over to the returned name list.
		for (VAppNetworkConfigurationType vAppNetConfiguration : configsection.getNetworkConfig()) {
			NetworkConfigurationType network = vAppNetConfiguration.getConfiguration();
			Element networkXMLElement = doc.createElement("Network");
			writeStringType(networkXMLElement, "name",
					vAppNetConfiguration.getNetworkName());
			writeStringType(networkXMLElement, "description",
					vAppNetConfiguration.getDescription());
			writeStringType(networkXMLElement, "fence_mode",
					network.getFenceMode());

			// The single IP scope goes under the key "ipScopeProperty". The list form further down
			// uses "ipScopes" and "ipScope", so both forms can appear side by side in one Network
			// element.
			writeIpScopeType(doc, networkXMLElement, "ipScopeProperty",
					network.getIpScope());

			// The "ipScopes" element is written only when the list object exists. An existing but
			// empty list still leaves an empty "ipScopes" element, so a reader can tell "no list"
			// from "empty list".
			IpScopesType ipScopes = network.getIpScopes();
			if (ipScopes != null) {
				Element ipScopesXMLElement = doc.createElement("ipScopes");
				for (IpScopeType ipScope : ipScopes.getIpScope()) {
					writeIpScopeType(doc, ipScopesXMLElement, "ipScope",
							ipScope);
				}
				networkXMLElement.appendChild(ipScopesXMLElement);
			}
			// The parent network reference is optional. When it is present, its four reference
			// fields go into their own "ParentNetwork" child.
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

			// With no features object the Network element has no service children at all. Each
			// service element goes directly under Network, with no wrapper, in the order of the
			// features list.
			NetworkFeaturesType features = network.getFeatures();
			if (features != null) {

				List<JAXBElement<? extends NetworkServiceType>> NetworkServiceList = features
						.getNetworkService();
				// The service kind is chosen by the runtime type of the JAXB value, and the first
				// matching branch wins. A value that matches none of the listed types is skipped
				// and writes nothing. Two services of the same kind produce two sibling elements
				// with the same tag.
				for (JAXBElement<? extends NetworkServiceType> NetworkServiceItem : NetworkServiceList) {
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

						// The IP range is optional. The range fields are written only when it
						// exists.
						IpRangeType range = dhcp.getIpRange();
						if (range != null) {
							writeStringType(dhcpServiceXMLElement,
									"iprange_start_address",
									range.getStartAddress());
							writeStringType(dhcpServiceXMLElement,
									"iprange_end_address",
									range.getEndAddress());
							// "is_iprange_saved" records whether the two iprange_* fields were
							// written. It is set in both branches, so every DhcpService element
							// carries it.
							writeBooleanType(dhcpServiceXMLElement,
									"is_iprange_saved", true);
						} else {
							writeBooleanType(dhcpServiceXMLElement,
									"is_iprange_saved", false);
						}

						networkXMLElement.appendChild(dhcpServiceXMLElement);

					} else if (NetworkServiceItem.getValue() instanceof FirewallServiceType) {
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

						// Each rule becomes a "FirewallRule" child of the service, in list order.
						// An empty rule list leaves a FirewallService element with only its
						// top-level fields.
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

							// Every FirewallRule always gets a FirewallRuleProtocols child with
							// the four protocol flags and "other".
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

							// The destination and source VM selections are optional and are
							// checked on their own. A rule can carry either, both, or neither of
							// the two child elements.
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

						// Each NAT rule becomes a "NatRule" child. Its id goes through the integer
						// writer, whereas firewall rule ids go through the string writer.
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

							// The five rule kinds below are checked separately, not as
							// alternatives. Every kind that is present gets its own child element
							// under the same NatRule. A rule with none of them keeps only its four
							// basic fields.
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

							// The gateway interface reference is flattened into interface_href,
							// interface_id, interface_name and interface_type on the rule element
							// itself, not nested. Ports here go through the string writer, unlike
							// the port-forwarding and VM rules above.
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
						Element staticRoutingServiceXMLElement = doc
								.createElement("StaticRoutingService");
						StaticRoutingServiceType staticRoutingService = (StaticRoutingServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(staticRoutingServiceXMLElement,
								"is_enabled", staticRoutingService.isIsEnabled());

						// Each static route becomes a "StaticRoute" child. Its gateway interface
						// reference is flattened into four gateway_interface_* keys.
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

						// Each tunnel becomes an "IpsecVpnTunnel" child, with its scalar fields
						// written before the peer child.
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
							// The peer is held in a JAXBElement, so its runtime type selects one
							// of three child elements. A peer of any other type adds no peer child
							// to the tunnel. The same three-way mapping is used for gateway
							// tunnels further down, so both places must change together to keep
							// the tag names in step.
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
						Element gatewayDhcpServiceXMLElement = doc
								.createElement("GatewayDhcpService");
						GatewayDhcpServiceType gatewayDhcpService = (GatewayDhcpServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(gatewayDhcpServiceXMLElement,
								"is_enabled", gatewayDhcpService.isIsEnabled());

						// Each pool's network reference is flattened into network_href,
						// network_id, network_name and network_type on the "DhcpPoolService"
						// element.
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
						Element loadBalancerServiceXMLElement = doc
								.createElement("LoadBalancerService");
						LoadBalancerServiceType loadBalancerService = (LoadBalancerServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(loadBalancerServiceXMLElement,
								"is_enabled", loadBalancerService.isIsEnabled());

						// The pools wrapper is appended even when there are no pools. The same
						// holds for every plural wrapper in the load balancer and gateway VPN
						// sections below, so empty lists show up as empty elements.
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

							// The member list of each pool goes under its own "LBPoolMembers"
							// wrapper.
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
								// Service ports that belong to a member go under an
								// "LBPoolServicePorts" wrapper inside that LBPoolMember.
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
									// Each service port gets an "LBPoolHealthChecks" wrapper, even
									// when the port has no health checks.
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

							// The pool's own service ports use the same tag names as the
							// member-level ones above. A reader can tell the two apart only by the
							// parent element: LoadBalancerPool here, LBPoolMember above. The child
							// layout of the two blocks is identical.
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

						// Virtual servers follow the pools inside the same LoadBalancerService
						// element.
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

							// The interface reference is flattened into four interface_* keys on
							// the virtual server element.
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
							// Each service profile becomes an "LBVirtualServerServiceProfile"
							// child, collected under a wrapper that is always appended.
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
								// Persistence is optional. When it is present, its three fields
								// are written flat onto the profile element with a "persistence_"
								// prefix, and no child element is created. When it is absent,
								// those keys are simply missing.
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

							Element vendorTemplatesXMLElement = doc
									.createElement("VendorTemplates");
							// Each vendor template gets a "VendorTemplateAttributes" wrapper
							// holding one element per key/name/value attribute, in list order.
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
						Element gatewayIpsecVpnServiceXMLElement = doc
								.createElement("GatewayIpsecVpnService");
						GatewayIpsecVpnServiceType gatewayIpsecVpnService = (GatewayIpsecVpnServiceType) NetworkServiceItem
								.getValue();
						writeBooleanType(gatewayIpsecVpnServiceXMLElement,
								"is_enabled", gatewayIpsecVpnService
										.isIsEnabled());

						Element gatewayIpsecVpnEndpointsXMLElement = doc
								.createElement("GatewayIpsecVpnEndpoints");
						// The network reference of each endpoint is flattened into four network_*
						// keys next to public_ip.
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
							// "is_shared_secret_encrypted" is written next to "shared_secret" so a
							// reader knows which form the stored secret value is in.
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

							// Local and peer subnets both use the element name "IpsecVpnSubnet".
							// Only the parent element, LocalSubnets or PeerSubnets, tells them
							// apart.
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

							// This loop reads the peer subnet list. The loop variable names are
							// reused from the local-subnet loop above.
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

							// This uses the same peer-type mapping as the plain IPsec tunnel
							// above. Here the peer child is appended after the LocalSubnets and
							// PeerSubnets wrappers.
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
			// The Network element is attached only after all its services are added.
			networksXMLElement.appendChild(networkXMLElement);
			// The name is recorded only after its element has been attached, which keeps the list
			// in the same order as the written Network elements.
			retListSavedNetworks.add(vAppNetConfiguration.getNetworkName());

		}
		// Attaching the wrapper last means parentElement never holds a partly built "Networks"
		// element.
		parentElement.appendChild(networksXMLElement);

	}
}
