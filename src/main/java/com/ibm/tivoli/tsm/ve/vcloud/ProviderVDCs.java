/*
 * Wraps one provider VDC reference and a VCloudTSMClient so that the organization VDCs backed by
 * that provider can be listed. Instances come only from getProviderVDCObject, which resolves a
 * provider name to its reference and reports status through the caller's ReturnValue.
 * getAllOrganizationVDCs then queries admin org VDC records filtered by that reference's href,
 * reads the paged result into the caller's list and returns its own ReturnValue.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.QueryResultAdminVdcRecordType;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.sdk.Expression;
import com.vmware.vcloud.sdk.Filter;
import com.vmware.vcloud.sdk.QueryParams;
import com.vmware.vcloud.sdk.QueryService;
import com.vmware.vcloud.sdk.RecordResult;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.constants.query.ExpressionType;
import com.vmware.vcloud.sdk.constants.query.QueryOrgVdcField;
import com.vmware.vcloud.sdk.constants.query.QueryRecordType;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class ProviderVDCs {
	
	/**
	 * Reference of the provider VDC; its href is the filter value for the org VDC query.
	 */
	private ReferenceType m_reference;
	private VCloudTSMClient m_vcloudTSMClient;
	
	@SuppressWarnings("unused")
	private ProviderVDCs(){};
	
	
	/**
	 * Only the factory calls this, and only after the lookup has returned a non-null reference.
	 */
	private ProviderVDCs(ReferenceType reference, VCloudTSMClient  vcloudTSMClient) {
		m_reference = reference;
		m_vcloudTSMClient = vcloudTSMClient;
	}
	
	
	
	/*
	 * Get providerVDC object from name
	 */

	public static ProviderVDCs getProviderVDCObject(String providerName, VCloudTSMClient  vcloudTSMClient, ReturnValue rv)
	{
        ProviderVDCs provider = null;
        ReferenceType reference = null;
        
        VcloudClient vcloudClient = vcloudTSMClient.getVcloudClient(rv);
        // A non-zero rc means getVcloudClient already filled rv, so it is passed back unchanged
        // with a null result.
        if (rv.rc != 0) {
        	return null;
        }
		try {
			reference = vcloudClient.getVcloudAdmin().getProviderVdcRefByName(providerName);
			if (reference == null) {
				// A missing name is not an exception: rv gets 6613 and a message, and null is
				// returned.
				rv.rc = 6613;
				rv.description = "The provider " + providerName + " could not be found";
			}
			else {
				provider = new ProviderVDCs(reference, vcloudTSMClient);
				rv.rc = 0;
			}
		} catch (VCloudException ex) {
			ReturnValue rvEx = new ReturnValue(6600, ex);
			// The status is copied into the caller's rv because the method's return value is the
			// object, not the status.
			rv.copy(rvEx);
		}

        return provider;
	}
	
	/*
	 * Get all organizations VDCs
	 */
	public ReturnValue getAllOrganizationVDCs(ArrayList<QueryResultOrgVDCProperties> orgVCDsPropertiesList) {

		ReturnValue rv = new ReturnValue();

		VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
		if (rv.rc != 0) {
			return rv;
		}
		// The list is cleared only after the client check, so on that failure it keeps its old
		// contents; after this, its size counts just this query's records, which the paging loop
		// relies on.
		orgVCDsPropertiesList.clear();

		QueryParams<QueryOrgVdcField> params = new QueryParams<QueryOrgVdcField>();
		Filter filter = new Filter(new Expression(QueryOrgVdcField.PROVIDERVDC,
				m_reference.getHref(), ExpressionType.EQUALS));

		params.setFilter(filter);
		params.setPageSize(128);
		try {
			QueryService service = vcloudClient.getQueryService();
			RecordResult<QueryResultAdminVdcRecordType> orgVDCInfo = service.queryRecords(
					QueryRecordType.ADMINORGVDC, params);
			// Reads page by page until the list holds getTotal() records; with 300 matches at page
			// size 128, pages of 128, 128 and 44 are added and getNextPage is called twice.
			while (orgVCDsPropertiesList.size() < orgVDCInfo.getTotal()) {
				for (QueryResultAdminVdcRecordType record : orgVDCInfo.getRecords()) {
					QueryResultOrgVDCProperties properties = new QueryResultOrgVDCProperties();
					properties.m_sName = record.getName();
					properties.m_iNumberOfVApps = record.getNumberOfVApps();
					properties.m_sOrganizationName = record.getOrgName();
					properties.m_sProviderName = record.getProviderVdcName();
					properties.m_sVCenter = record.getOtherAttributes().get(
							new QName("vcName"));
					properties.m_lStorageLimitMB = record.getStorageLimitMB();
					properties.m_lStorageUsedMB = record.getStorageUsedMB();
					properties.m_href = record.getHref();
					String sNumberOfResourcePools = record.getOtherAttributes().get(
							new QName("numberOfResourcePools"));
					properties.m_iNumberOfResourcePools = Integer
							.parseInt(sNumberOfResourcePools);
					properties.m_iNumberOfVAppsTemplates = record
								.getNumberOfVAppTemplates();
					orgVCDsPropertiesList.add(properties);
				}
				if (orgVCDsPropertiesList.size() < orgVDCInfo.getTotal()) {
					orgVDCInfo = orgVDCInfo.getNextPage();
				}
			}
		} catch (VCloudException ex) {
			return new ReturnValue(6600, ex);
		}
		return new ReturnValue(0);
	}
}
