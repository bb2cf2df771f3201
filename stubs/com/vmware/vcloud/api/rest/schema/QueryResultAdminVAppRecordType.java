/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: the members this project calls.
 */
package com.vmware.vcloud.api.rest.schema;

public class QueryResultAdminVAppRecordType extends QueryResultRecordType {

    public String getVdcName() {
        return attribute("vdcName");
    }

    public String getStatus() {
        return attribute("status");
    }

    public Integer getNumberOfVMs() {
        return Integer.valueOf(attribute("numberOfVMs"));
    }

    public Long getStorageKB() {
        return Long.valueOf(attribute("storageKB"));
    }
}
