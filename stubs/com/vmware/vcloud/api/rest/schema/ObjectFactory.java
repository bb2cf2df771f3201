/*
 * Stand-in for the cloud director SDK's REST schema beans (com.vmware.vcloud.api.rest.schema), not
 * served by any registry: the members this project calls.
 */
package com.vmware.vcloud.api.rest.schema;

public class ObjectFactory {

    public ComposeVAppParamsType createComposeVAppParamsType() {
        return new ComposeVAppParamsType();
    }
}
