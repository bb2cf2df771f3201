/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * typed queries of the director.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.sdk.constants.query.QueryRecordType;

public class QueryService {

    private final VcloudClient m_client;

    QueryService(VcloudClient client) {
        m_client = client;
    }

    public <T> RecordResult<T> queryRecords(QueryRecordType type, QueryParams<?> params) throws VCloudException {
        return m_client.getInventory().query(type.name(), params);
    }
}
