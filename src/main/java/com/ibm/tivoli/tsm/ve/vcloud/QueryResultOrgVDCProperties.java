package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * One organization VDC as the admin VDC query describes it.
 */
public class QueryResultOrgVDCProperties {

	public String m_sName;
	public String m_sOrganizationName;
	public String m_sProviderName;
	public String m_sVCenter;
	public String m_href;
	public int m_iNumberOfVApps;
	public int m_iNumberOfResourcePools;
	public int m_iNumberOfVAppsTemplates;
	public long m_lStorageLimitMB;
	public long m_lStorageUsedMB;

}
