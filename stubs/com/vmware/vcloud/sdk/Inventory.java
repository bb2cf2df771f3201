/*
 * Stand-in for a cloud director server (none can be had here): its inventory, a text file read at
 * every call and written when a vApp is composed. The file is named by the system property
 * vcloud.inventory ("vcloudinventory" in the working directory if unset);
 * stubs/vcloud/vcloudinventory is a sample. One object a line, its fields separated by tabs: kind,
 * path, then attributes name=value; "#" starts a comment line. Kinds and paths (names joined by "/"):
 *   director URL            versions (the API versions, by commas), description
 *   vcenter NAME            url, connected (true/false)
 *   host NAME
 *   pvdc NAME               vcenter, datastores, storageLimitMB, enabled (true/false)
 *   pool NAME               pvdc, vdc (ORG/VDC of an organization VDC's pool)
 *   org ORG                 catalogs, canPublish (true/false), enabled (true/false)
 *   user ORG/USER           password
 *   vdc ORG/VDC             pvdc, storageLimitMB
 *   vapp ORG/VDC/VAPP       status, expired (true/false)
 *   template ORG/VDC/NAME   (a vApp template)
 *   vm ORG/VDC/VAPP/VM      status, storageKB (VAPP is a vApp or a template)
 * An object's href is the director's URL, "/api/", its kind and its path. The counts and sizes of
 * the query records are worked out from the objects below each one.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.QueryResultAdminVAppRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultAdminVMRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultAdminVdcRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultHostRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultOrgRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultResourcePoolRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultVMWProviderVdcRecordType;
import com.vmware.vcloud.api.rest.schema.QueryResultVirtualCenterRecordType;
import com.vmware.vcloud.api.rest.schema.ReferenceType;
import com.vmware.vcloud.api.rest.schema.versioning.VersionInfoType;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.http.HttpHost;
import org.apache.http.conn.HttpHostConnectException;

public class Inventory {

    /** One object of the inventory. */
    private static class Entry {
        final String m_kind;
        final String m_path;
        final Map<String, String> m_attributes = new HashMap<String, String>();

        Entry(String line) {
            String[] fields = line.split("\t");
            m_kind = fields[0];
            m_path = fields[1];
            for (int i = 2; i < fields.length; i++) {
                int equals = fields[i].indexOf('=');
                m_attributes.put(fields[i].substring(0, equals), fields[i].substring(equals + 1));
            }
        }

        String name() {
            return m_path.substring(m_path.lastIndexOf('/') + 1);
        }

        String parent() {
            return m_path.substring(0, Math.max(m_path.lastIndexOf('/'), 0));
        }

        String get(String attribute, String defaultValue) {
            String value = m_attributes.get(attribute);
            return value == null ? defaultValue : value;
        }
    }

    private final Path m_file;
    private final List<Entry> m_entries = new ArrayList<Entry>();
    private Entry m_director;

    private Inventory(Path file) {
        m_file = file;
    }

    /**
     * The inventory of the director at url. A missing file is a director that refuses the
     * connection; a URL naming another host is a host that is not known.
     */
    static Inventory load(String url) {
        Inventory inventory = new Inventory(Paths.get(System.getProperty("vcloud.inventory", "vcloudinventory")));
        String host = String.valueOf(URI.create(url).getHost());
        try {
            for (String line : Files.readAllLines(inventory.m_file, StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    inventory.m_entries.add(new Entry(line));
                }
            }
        } catch (IOException ex) {
            throw new VCloudRuntimeException(new HttpHostConnectException(
                    new ConnectException("Connection refused: " + ex.getMessage()), new HttpHost(host)));
        }
        inventory.m_director = inventory.entries("director").get(0);
        if (!host.equalsIgnoreCase(URI.create(inventory.m_director.m_path).getHost())) {
            throw new VCloudRuntimeException(new IOException(new UnknownHostException(host)));
        }
        return inventory;
    }

    boolean login(String org, String user, String password) {
        Entry entry = find("user", org + "/" + user);
        return entry != null && password.equals(entry.m_attributes.get("password"));
    }

    HashMap<String, VersionInfoType> getSupportedVersions() {
        HashMap<String, VersionInfoType> versions = new HashMap<String, VersionInfoType>();
        for (String version : m_director.get("versions", "").split(",")) {
            VersionInfoType info = new VersionInfoType();
            info.setVersion(version);
            versions.put(version, info);
        }
        return versions;
    }

    public String getDescription() {
        return m_director.get("description", "");
    }

    /** The object of that kind and path, or null. */
    public ReferenceType reference(String kind, String path) {
        Entry entry = find(kind, path);
        return entry == null ? null : reference(entry);
    }

    public List<ReferenceType> references(String kind) {
        List<ReferenceType> references = new ArrayList<ReferenceType>();
        for (Entry entry : entries(kind)) {
            references.add(reference(entry));
        }
        return references;
    }

    /** The path of the object of that kind that the reference names. */
    String path(String kind, ReferenceType reference) throws VCloudException {
        for (Entry entry : entries(kind)) {
            if (href(entry).equals(reference.getHref())) {
                return entry.m_path;
            }
        }
        throw new VCloudException("No " + kind + " at " + reference.getHref(), "ACCESS_TO_RESOURCE_IS_FORBIDDEN");
    }

    /**
     * Adds an empty vApp to the organization VDC at vdcPath. Its name must be new in the VDC, and
     * the vCenter of the VDC's provider VDC connected.
     */
    ReferenceType compose(String vdcPath, String name) throws VCloudException {
        String path = vdcPath + "/" + name;
        if (find("vapp", path) != null) {
            throw new VCloudException("The vApp " + name + " exists already", "DUPLICATE_NAME");
        }
        Entry vcenter = find("vcenter", find("pvdc", find("vdc", vdcPath).get("pvdc", "")).get("vcenter", ""));
        if (!Boolean.parseBoolean(vcenter.get("connected", "true"))) {
            throw new VCloudException("vCenter " + vcenter.name() + " is not connected", "VIM_NOT_CONNECTED");
        }
        String line = "vapp\t" + path + "\tstatus=RESOLVED";
        try {
            Files.write(m_file, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        } catch (IOException ex) {
            throw new VCloudException("Cannot compose the vApp " + name + ": " + ex.getMessage(),
                    "INTERNAL_SERVER_ERROR");
        }
        m_entries.add(new Entry(line));
        return reference("vapp", path);
    }

    /** The records of a query type that its filter selects, on pages of its page size. */
    @SuppressWarnings("unchecked")
    public <T> RecordResult<T> query(String type, QueryParams<?> params) {
        List<T> selected = new ArrayList<T>();
        for (QueryResultRecordType record : records(type)) {
            if (params.getFilter() == null || params.getFilter().matches(record)) {
                selected.add((T) record);
            }
        }
        return new RecordResult<T>(selected, params.getPageSize(), 0);
    }

    private List<QueryResultRecordType> records(String type) {
        List<QueryResultRecordType> records = new ArrayList<QueryResultRecordType>();
        if (type.equals("ORG")) {
            for (Entry org : entries("org")) {
                records.add(record(new QueryResultOrgRecordType(), org,
                        "isEnabled", org.get("enabled", "true"),
                        "canPublishCatalogs", org.get("canPublish", "false"),
                        "numberOfCatalogs", org.get("catalogs", "0"),
                        "numberOfVdcs", "" + below("vdc", org.m_path).size(),
                        "numberOfVApps", "" + below("vapp", org.m_path).size(),
                        "numberOfRunningVMs", "" + below("vm", org.m_path).stream()
                                .filter(vm -> vm.get("status", "").equals("POWERED_ON")).count()));
            }
        } else if (type.equals("PROVIDERVDC")) {
            for (Entry pvdc : entries("pvdc")) {
                List<Entry> vdcs = having("vdc", "pvdc", pvdc.m_path);
                long storageKB = 0;
                for (Entry vdc : vdcs) {
                    storageKB += storageKB(vdc.m_path);
                }
                records.add(record(new QueryResultVMWProviderVdcRecordType(), pvdc,
                        "isEnabled", pvdc.get("enabled", "true"),
                        "numberOfDatastores", pvdc.get("datastores", "0"),
                        "numberOfVdcs", "" + vdcs.size(),
                        "storageLimitMB", pvdc.get("storageLimitMB", "0"),
                        "storageUsedMB", "" + storageKB / 1024,
                        "vcName", pvdc.get("vcenter", ""),
                        "numberOfResourcePools", "" + having("pool", "pvdc", pvdc.m_path).size()));
            }
        } else if (type.equals("ADMINORGVDC")) {
            for (Entry vdc : entries("vdc")) {
                Entry pvdc = find("pvdc", vdc.get("pvdc", ""));
                records.add(record(new QueryResultAdminVdcRecordType(), vdc,
                        "orgName", vdc.parent(),
                        "providerVdc", href(pvdc),
                        "providerVdcName", pvdc.m_path,
                        "vcName", pvdc.get("vcenter", ""),
                        "numberOfVApps", "" + below("vapp", vdc.m_path).size(),
                        "numberOfVAppTemplates", "" + below("template", vdc.m_path).size(),
                        "storageLimitMB", vdc.get("storageLimitMB", "0"),
                        "storageUsedMB", "" + storageKB(vdc.m_path) / 1024,
                        "numberOfResourcePools", "" + having("pool", "vdc", vdc.m_path).size()));
            }
        } else if (type.equals("ADMINVAPP")) {
            for (Entry vapp : entries("vapp")) {
                records.add(record(new QueryResultAdminVAppRecordType(), vapp,
                        "vdc", href(find("vdc", vapp.parent())),
                        "vdcName", find("vdc", vapp.parent()).name(),
                        "status", vapp.get("status", "RESOLVED"),
                        "isExpired", vapp.get("expired", "false"),
                        "numberOfVMs", "" + below("vm", vapp.m_path).size(),
                        "storageKB", "" + storageKB(vapp.m_path)));
            }
        } else if (type.equals("ADMINVM")) {
            for (Entry vm : entries("vm")) {
                Entry container = find("vapp", vm.parent());
                boolean template = container == null;
                if (template) {
                    container = find("template", vm.parent());
                }
                records.add(record(new QueryResultAdminVMRecordType(), vm,
                        "container", href(container),
                        "containerName", container.name(),
                        "isVAppTemplate", "" + template));
            }
        } else if (type.equals("VIRTUALCENTER")) {
            for (Entry vcenter : entries("vcenter")) {
                records.add(record(new QueryResultVirtualCenterRecordType(), vcenter, "url", vcenter.get("url", "")));
            }
        } else if (type.equals("HOST")) {
            for (Entry host : entries("host")) {
                records.add(record(new QueryResultHostRecordType(), host));
            }
        } else if (type.equals("RESOURCEPOOL")) {
            for (Entry pool : entries("pool")) {
                records.add(record(new QueryResultResourcePoolRecordType(), pool));
            }
        }
        return records;
    }

    private QueryResultRecordType record(QueryResultRecordType record, Entry entry, String... attributes) {
        record.getOtherAttributes().put(new QName("name"), entry.name());
        record.getOtherAttributes().put(new QName("href"), href(entry));
        for (int i = 0; i < attributes.length; i += 2) {
            record.getOtherAttributes().put(new QName(attributes[i]), attributes[i + 1]);
        }
        return record;
    }

    private ReferenceType reference(Entry entry) {
        ReferenceType reference = new ReferenceType();
        reference.setHref(href(entry));
        reference.setName(entry.name());
        return reference;
    }

    private String href(Entry entry) {
        return m_director.m_path + "/api/" + entry.m_kind + "/" + entry.m_path;
    }

    private Entry find(String kind, String path) {
        for (Entry entry : entries(kind)) {
            if (entry.m_path.equals(path)) {
                return entry;
            }
        }
        return null;
    }

    private List<Entry> entries(String kind) {
        List<Entry> entries = new ArrayList<Entry>();
        for (Entry entry : m_entries) {
            if (entry.m_kind.equals(kind)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /** The objects of a kind below the object at path. */
    private List<Entry> below(String kind, String path) {
        List<Entry> entries = new ArrayList<Entry>();
        for (Entry entry : entries(kind)) {
            if (entry.m_path.startsWith(path + "/")) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /** The objects of a kind whose attribute has that value. */
    private List<Entry> having(String kind, String attribute, String value) {
        List<Entry> entries = new ArrayList<Entry>();
        for (Entry entry : entries(kind)) {
            if (entry.get(attribute, "").equals(value)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /** The storage of the VMs below the object at path. */
    private long storageKB(String path) {
        long storageKB = 0;
        for (Entry vm : below("vm", path)) {
            storageKB += Long.parseLong(vm.get("storageKB", "0"));
        }
        return storageKB;
    }
}
