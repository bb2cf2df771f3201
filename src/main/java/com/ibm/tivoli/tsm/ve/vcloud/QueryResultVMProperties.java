package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * One VM as the admin VM query describes it: its name and the name of its vApp.
 */
public class QueryResultVMProperties {

	public String m_sName;
	public String m_sContainerName;

}
