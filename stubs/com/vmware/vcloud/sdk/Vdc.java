/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: an
 * organization VDC of the director.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.ComposeVAppParamsType;
import com.vmware.vcloud.api.rest.schema.ReferenceType;

public class Vdc {

    private final VcloudClient m_client;
    private final String m_path;

    private Vdc(VcloudClient client, String path) {
        m_client = client;
        m_path = path;
    }

    public static Vdc getVdcByReference(VcloudClient client, ReferenceType reference) throws VCloudException {
        return new Vdc(client, client.getInventory().path("vdc", reference));
    }

    /** The VDC's vApp of that name, or null. */
    public ReferenceType getVappRefByName(String name) throws VCloudException {
        return m_client.getInventory().reference("vapp", m_path + "/" + name);
    }

    /** Composes a vApp without VMs, of the name the parameters give, in this VDC. */
    public Vapp composeVapp(ComposeVAppParamsType params) throws VCloudException {
        return new Vapp(m_client.getInventory().compose(m_path, params.getName()));
    }
}
