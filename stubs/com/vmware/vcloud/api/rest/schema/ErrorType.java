/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: the members this project calls.
 */
package com.vmware.vcloud.api.rest.schema;

public class ErrorType {

    private String m_minorErrorCode;

    public String getMinorErrorCode() {
        return m_minorErrorCode;
    }

    public void setMinorErrorCode(String minorErrorCode) {
        m_minorErrorCode = minorErrorCode;
    }
}
