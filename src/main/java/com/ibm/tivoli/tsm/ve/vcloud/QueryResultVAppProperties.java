package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * One vApp as the admin vApp query describes it.
 */
public class QueryResultVAppProperties {

	public String m_sName;
	public String m_sOrgVDCName;
	public String m_sStatus;
	public int m_iNumberOfVMs;
	public long m_iStorageKB;

}
