/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * queries of the vCenters, provider VDCs and hosts.
 */
package com.vmware.vcloud.sdk.admin.extensions;

import com.vmware.vcloud.api.rest.schema.QueryResultHostRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultVMWProviderVdcRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultVirtualCenterRecordType;
import com.vmware.vcloud.sdk.QueryParams;
import com.vmware.vcloud.sdk.RecordResult;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.constants.query.QueryHostField;
import com.vmware.vcloud.sdk.constants.query.QueryVMWProviderVdcField;
import com.vmware.vcloud.sdk.constants.query.QueryVirtualCenterField;

public class ExtensionQueryService {

    private final VcloudClient m_client;

    ExtensionQueryService(VcloudClient client) {
        m_client = client;
    }

    public RecordResult<QueryResultVirtualCenterRecordType> queryVimServerIdRecords(
            QueryParams<QueryVirtualCenterField> params) throws VCloudException {
        return m_client.getInventory().query("VIRTUALCENTER", params);
    }

    public RecordResult<QueryResultVMWProviderVdcRecordType> queryProviderVdcRecords(
            QueryParams<QueryVMWProviderVdcField> params) throws VCloudException {
        return m_client.getInventory().query("PROVIDERVDC", params);
    }

    public RecordResult<QueryResultHostRecordType> queryHostRecords(QueryParams<QueryHostField> params)
            throws VCloudException {
        return m_client.getInventory().query("HOST", params);
    }
}
