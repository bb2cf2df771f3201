/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * fields of a query filter; a field names the record attribute of the same name, case aside.
 */
package com.vmware.vcloud.sdk.constants.query;

public enum QueryVAppField {
    VDC, ISEXPIRED, NAME
}
