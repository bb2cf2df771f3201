/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * director could not be reached; the cause tells why.
 */
package com.vmware.vcloud.sdk;

public class VCloudRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public VCloudRuntimeException(Throwable cause) {
        super(cause);
    }
}
