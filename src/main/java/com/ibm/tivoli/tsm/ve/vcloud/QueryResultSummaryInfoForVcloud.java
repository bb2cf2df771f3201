package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * Summary of a vCloud Director: its version and how many vCenters, organizations, VDCs, vApps,
 * hosts, VMs and resource pools it has. The counts start at 0.
 */
public class QueryResultSummaryInfoForVcloud {

	public String m_sVersion;
	public int m_iVcenterNumber;
	public int m_iNumberOfOrganization;
	public int m_iNumberOfProviderVDCs;
	public int m_iNumberOfOrganizationVDCs;
	public long m_lNumberOfVAppsAndTemplates;
	public long m_lNumbetOfHosts;
	public long m_lNumberOfVMs;
	public long m_lNumberOfResourcePools;

}
