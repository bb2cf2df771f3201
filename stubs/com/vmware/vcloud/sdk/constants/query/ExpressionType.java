/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: how an
 * expression compares (EQUALS: "*" in the value matches any text).
 */
package com.vmware.vcloud.sdk.constants.query;

public enum ExpressionType {
    EQUALS
}
