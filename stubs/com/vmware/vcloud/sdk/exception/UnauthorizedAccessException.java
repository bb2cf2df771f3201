/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * director refused the user and password, or a call without a session.
 */
package com.vmware.vcloud.sdk.exception;

import com.vmware.vcloud.sdk.VCloudException;

public class UnauthorizedAccessException extends VCloudException {

    private static final long serialVersionUID = 1L;

    public UnauthorizedAccessException(String message) {
        super(message, "UNAUTHORIZED");
    }
}
