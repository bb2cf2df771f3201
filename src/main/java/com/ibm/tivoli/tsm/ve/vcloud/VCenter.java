/*
 * Looks up one vCenter server by exact name through the admin extension query service and returns
 * its URL. Status goes into the caller's ReturnValue: null if no client, an empty string with 6621
 * unless exactly one record matches, and 6600 on a query exception.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.api.rest.schema.QueryResultVirtualCenterRecordType;
import com.vmware.vcloud.sdk.Expression;
import com.vmware.vcloud.sdk.Filter;
import com.vmware.vcloud.sdk.QueryParams;
import com.vmware.vcloud.sdk.RecordResult;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.admin.extensions.ExtensionQueryService;
import com.vmware.vcloud.sdk.constants.query.ExpressionType;
import com.vmware.vcloud.sdk.constants.query.QueryVirtualCenterField;

public class VCenter {
	
	private String m_sVCenterName;
	private VCloudTSMClient m_vcloudTSMClient;
	
	@SuppressWarnings("unused")
	private VCenter(){};
	
	public VCenter(String name, VCloudTSMClient  vcloudTSMClient) {
		m_sVCenterName = name;
		m_vcloudTSMClient = vcloudTSMClient;
	}
	
	/*
	 * Get URL of VCenter
	 */
	public String getURL(ReturnValue rv)
	{
		// Stays empty on the not-found and exception paths, so callers must check rv.rc rather
		// than the string.
		String sURL ="";
		
		VcloudClient vcloudClient = m_vcloudTSMClient.getVcloudClient(rv);
		if (rv.rc != 0) {
			return null;
		}
		
		QueryParams<QueryVirtualCenterField> params = new QueryParams<QueryVirtualCenterField>();

		Filter filter = new Filter(new Expression(QueryVirtualCenterField.NAME, m_sVCenterName,
				ExpressionType.EQUALS));

		params.setFilter(filter);
		params.setPageSize(128);

		try {
			ExtensionQueryService queryService = vcloudClient.getVcloudAdminExtension()
					.getExtensionQueryService();
			RecordResult<QueryResultVirtualCenterRecordType> vcenterInfo = queryService
					.queryVimServerIdRecords(params);
			
			// Zero matches and duplicate matches both count as not found; only a single record
			// yields a URL.
			if (vcenterInfo.getRecords().size() != 1) {
				rv.copy(new ReturnValue(6621, "vCenter " + m_sVCenterName + " was not found"));
				return sURL;
			}
			
			// get first record
			QueryResultVirtualCenterRecordType record = vcenterInfo.getRecords().get(0);
				
			sURL = record.getUrl();
			rv.rc = 0;

		} catch (VCloudException ex) {
			rv.copy(new ReturnValue(6600, ex));
		}
		
		return sURL;
	}
}
