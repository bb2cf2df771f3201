/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: an
 * organization of the director.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.ReferenceType;

public class Organization {

    private final VcloudClient m_client;
    private final String m_path;

    private Organization(VcloudClient client, String path) {
        m_client = client;
        m_path = path;
    }

    public static Organization getOrganizationByReference(VcloudClient client, ReferenceType reference)
            throws VCloudException {
        return new Organization(client, client.getInventory().path("org", reference));
    }

    /** The organization's VDC of that name, or null. */
    public ReferenceType getVdcRefByName(String name) throws VCloudException {
        return m_client.getInventory().reference("vdc", m_path + "/" + name);
    }
}
