package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * One provider VDC as the provider VDC query describes it.
 */
public class QueryResultProviderVDCProperties {

	public String m_sName;
	public String m_sVCenter;
	public boolean m_isEnabled;
	public int m_iNumberOfDataStores;
	public int m_iNumberOfOrgVDCs;
	public int m_iNumberOfResourcePools;
	public long m_lStorageUsedMB;
	public long m_lStorageLimitMB;

}
