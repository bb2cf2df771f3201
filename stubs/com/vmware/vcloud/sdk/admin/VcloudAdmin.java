/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: the
 * director's system administration.
 */
package com.vmware.vcloud.sdk.admin;

import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.VCloudType;
import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;

import java.util.List;

public class VcloudAdmin {

    private final VcloudClient m_client;

    public VcloudAdmin(VcloudClient client) {
        m_client = client;
    }

    public AdminQueryService getAdminQueryService() {
        return new AdminQueryService(m_client);
    }

    /** The provider VDC of that name, or null. */
    public ReferenceType getProviderVdcRefByName(String name) throws VCloudException {
        return m_client.getInventory().reference("pvdc", name);
    }

    public List<ReferenceType> getProviderVdcRefs() throws VCloudException {
        return m_client.getInventory().references("pvdc");
    }

    /** The director itself; its description tells its version. */
    public VCloudType getResource() throws VCloudException {
        VCloudType resource = new VCloudType();
        resource.setDescription(m_client.getInventory().getDescription());
        return resource;
    }
}
