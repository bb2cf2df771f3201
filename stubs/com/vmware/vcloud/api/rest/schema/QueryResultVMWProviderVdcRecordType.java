/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: the members this project calls.
 */
package com.vmware.vcloud.api.rest.schema;

public class QueryResultVMWProviderVdcRecordType extends QueryResultRecordType {

    public Boolean isIsEnabled() {
        return Boolean.valueOf(attribute("isEnabled"));
    }

    public Integer getNumberOfDatastores() {
        return Integer.valueOf(attribute("numberOfDatastores"));
    }

    public Integer getNumberOfVdcs() {
        return Integer.valueOf(attribute("numberOfVdcs"));
    }

    public Long getStorageUsedMB() {
        return Long.valueOf(attribute("storageUsedMB"));
    }

    public Long getStorageLimitMB() {
        return Long.valueOf(attribute("storageLimitMB"));
    }
}
