/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: the members this project calls.
 */
package com.vmware.vcloud.api.rest.schema;

public class QueryResultAdminVdcRecordType extends QueryResultRecordType {

    public String getOrgName() {
        return attribute("orgName");
    }

    public String getProviderVdcName() {
        return attribute("providerVdcName");
    }

    public Integer getNumberOfVApps() {
        return Integer.valueOf(attribute("numberOfVApps"));
    }

    public Integer getNumberOfVAppTemplates() {
        return Integer.valueOf(attribute("numberOfVAppTemplates"));
    }

    public Long getStorageLimitMB() {
        return Long.valueOf(attribute("storageLimitMB"));
    }

    public Long getStorageUsedMB() {
        return Long.valueOf(attribute("storageUsedMB"));
    }
}
