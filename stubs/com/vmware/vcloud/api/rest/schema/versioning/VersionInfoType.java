/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: the members this project calls.
 */
package com.vmware.vcloud.api.rest.schema.versioning;

public class VersionInfoType {

    private String m_version;

    public String getVersion() {
        return m_version;
    }

    public void setVersion(String version) {
        m_version = version;
    }
}
