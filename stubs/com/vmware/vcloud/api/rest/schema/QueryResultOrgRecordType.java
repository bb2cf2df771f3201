/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: the members this project calls.
 */
package com.vmware.vcloud.api.rest.schema;

public class QueryResultOrgRecordType extends QueryResultRecordType {

    public Boolean isIsEnabled() {
        return Boolean.valueOf(attribute("isEnabled"));
    }

    public Boolean isCanPublishCatalogs() {
        return Boolean.valueOf(attribute("canPublishCatalogs"));
    }

    public Integer getNumberOfVdcs() {
        return Integer.valueOf(attribute("numberOfVdcs"));
    }

    public Integer getNumberOfCatalogs() {
        return Integer.valueOf(attribute("numberOfCatalogs"));
    }

    public Integer getNumberOfVApps() {
        return Integer.valueOf(attribute("numberOfVApps"));
    }
}
