package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * One organization as the admin organization query describes it.
 */
public class QueryResultOrganizationProperties {

	public String m_sName;
	public boolean m_enabled;
	public boolean m_canPublish;
	public int m_iNumberOfOrgVDCs;
	public int m_iNumberOfCatalogs;
	public int m_iNumberOfVApps;
	public int m_iNumberOfRunningVMs;

}
