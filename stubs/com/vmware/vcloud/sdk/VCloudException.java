/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: an error
 * the director answered, with its error (minor error code).
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.ErrorType;

public class VCloudException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ErrorType m_error = new ErrorType();

    public VCloudException(String message, String minorErrorCode) {
        super(message);
        m_error.setMinorErrorCode(minorErrorCode);
    }

    public ErrorType getVcloudError() {
        return m_error;
    }
}
