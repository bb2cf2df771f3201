/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: how a
 * filter joins its parts.
 */
package com.vmware.vcloud.sdk.constants.query;

public enum FilterType {
    AND, OR
}
