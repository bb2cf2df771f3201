/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * record types of the query service.
 */
package com.vmware.vcloud.sdk.constants.query;

public enum QueryRecordType {
    ADMINORGVDC, ADMINVAPP, ADMINVM, RESOURCEPOOL
}
