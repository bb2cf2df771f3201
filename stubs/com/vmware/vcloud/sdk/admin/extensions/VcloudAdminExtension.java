/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * director's administration of the vCenters and hosts under it.
 */
package com.vmware.vcloud.sdk.admin.extensions;

import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;

import java.util.HashMap;

public class VcloudAdminExtension {

    private final VcloudClient m_client;

    public VcloudAdminExtension(VcloudClient client) {
        m_client = client;
    }

    public ExtensionQueryService getExtensionQueryService() {
        return new ExtensionQueryService(m_client);
    }

    /** The vCenters registered in the director, by name. */
    public HashMap<String, ReferenceType> getVMWVimServerRefsByName() throws VCloudException {
        HashMap<String, ReferenceType> references = new HashMap<String, ReferenceType>();
        for (ReferenceType reference : m_client.getInventory().references("vcenter")) {
            references.put(reference.getName(), reference);
        }
        return references;
    }
}
