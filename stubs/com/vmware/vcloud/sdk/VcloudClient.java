/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: a client
 * of the director at a URL, speaking one API version. The director is the stand-in's inventory
 * (Inventory): the client reaches it when the URL names its host over a registered scheme, and
 * logs in with "user@organization" (the user part URL-encoded) and the user's password.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.versioning.VersionInfoType;
import com.vmware.vcloud.sdk.admin.VcloudAdmin;
import com.vmware.vcloud.sdk.admin.extensions.VcloudAdminExtension;
import com.vmware.vcloud.sdk.constants.Version;
import com.vmware.vcloud.sdk.exception.UnauthorizedAccessException;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class VcloudClient {

    private static final Logger LOGGER = Logger.getLogger(VcloudClient.class.getPackage().getName());

    private final String m_url;
    private final Version m_version;
    private final HashMap<String, Integer> m_schemes = new HashMap<String, Integer>();
    private boolean m_loggedIn;

    public VcloudClient(String url, Version version) {
        m_url = url;
        m_version = version;
    }

    public static void setLogLevel(Level level) {
        LOGGER.setLevel(level);
    }

    public void registerScheme(String scheme, int port, SSLSocketFactory factory)
            throws KeyManagementException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
        m_schemes.put(scheme, port);
    }

    public void login(String user, String password) throws VCloudException {
        Inventory inventory = connect();
        int at = user.lastIndexOf('@');
        if (at < 0 || !inventory.login(user.substring(at + 1),
                URLDecoder.decode(user.substring(0, at), StandardCharsets.UTF_8), password)) {
            throw new UnauthorizedAccessException("Bad user or password: " + user);
        }
        if (!inventory.getSupportedVersions().containsKey(m_version.value())) {
            throw new VCloudException("API version " + m_version.value() + " is not supported", "NOT_ACCEPTABLE");
        }
        m_loggedIn = true;
        LOGGER.info("Logged in to " + m_url + " as " + user);
    }

    public void logout() throws VCloudException {
        connect();
        m_loggedIn = false;
    }

    /** True while the session lasts. */
    public boolean extendSession() {
        connect();
        return m_loggedIn;
    }

    public HashMap<String, VersionInfoType> getSupportedVersions() throws VCloudException {
        return getInventory().getSupportedVersions();
    }

    /** The organization of that name, or null. */
    public ReferenceType getOrgRefByName(String name) throws VCloudException {
        return getInventory().reference("org", name);
    }

    public List<ReferenceType> getOrgRefs() throws VCloudException {
        return getInventory().references("org");
    }

    public QueryService getQueryService() {
        return new QueryService(this);
    }

    public VcloudAdmin getVcloudAdmin() throws VCloudException {
        getInventory();
        return new VcloudAdmin(this);
    }

    public VcloudAdminExtension getVcloudAdminExtension() throws VCloudException {
        getInventory();
        return new VcloudAdminExtension(this);
    }

    /** The director's inventory as it is now, for a call of a logged-in session. */
    public Inventory getInventory() throws VCloudException {
        Inventory inventory = connect();
        if (!m_loggedIn) {
            throw new UnauthorizedAccessException("Not logged in to " + m_url);
        }
        return inventory;
    }

    private Inventory connect() {
        if (!m_schemes.containsKey(URI.create(m_url).getScheme())) {
            throw new VCloudRuntimeException(new IllegalStateException("No scheme registered for " + m_url));
        }
        return Inventory.load(m_url);
    }
}
