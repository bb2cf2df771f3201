/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * queries of the system administration.
 */
package com.vmware.vcloud.sdk.admin;

import com.vmware.vcloud.api.rest.schema.QueryResultOrgRecordType;
import com.vmware.vcloud.sdk.QueryParams;
import com.vmware.vcloud.sdk.RecordResult;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.constants.query.QueryOrgField;

public class AdminQueryService {

    private final VcloudClient m_client;

    AdminQueryService(VcloudClient client) {
        m_client = client;
    }

    public RecordResult<QueryResultOrgRecordType> queryOrgRecords(QueryParams<QueryOrgField> params)
            throws VCloudException {
        return m_client.getInventory().query("ORG", params);
    }
}
