package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.ReferenceType;

/**
 * A vApp of an organization VDC, by its reference, with the client that reaches it.
 */
public class VApp {

	private String m_sOrganizationName;
	private String m_sOrgVDCName;
	private ReferenceType m_reference;
	private VCloudTSMClient m_vcloudTSMClient;

	public VApp(String organizationName, String orgVDCName, ReferenceType reference, VCloudTSMClient vcloudTSMClient) {
		m_sOrganizationName = organizationName;
		m_sOrgVDCName = orgVDCName;
		m_reference = reference;
		m_vcloudTSMClient = vcloudTSMClient;
	}

}
