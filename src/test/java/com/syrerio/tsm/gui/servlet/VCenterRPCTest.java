/*
 * Checks RPCs that answer from vCenter alone, with no backup server started. Each test signs in by
 * posting the vCenter service URL together with either a user and password or a sessionId, then
 * calls vim, restoreWizard, fcm, backup or config with that cookie. The expected values come from
 * the sample inventory: three hosts, datastores ds1 to ds3, machines such as web01, db01 and
 * files01, and an operator who sees only DC1. labels and values reduce replies to lists, so each
 * check compares a whole listing and its order at once.
 */
package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The RPCs that need only vCenter, through the servlet in Jetty, against the vCenter stand-in's sample inventory. */
public class VCenterRPCTest extends WebGuiTestBase {

    /**
     * Every sign-in posts this service URL followed by its own credential fields.
     */
    private static final String VCENTER = "serviceUrl=https://vcenter.example.com/sdk";

    private static String signIn(String credentials) throws Exception {
        // Posts to rpc without a cookie and keeps the cookie the reply sets; credentials are form
        // fields, either user and password or sessionId.
        return post("rpc", null, VCENTER + "&" + credentials).cookie;
    }

    /** The labels of a list of {label, value}, or of its "items". */
    private static List<Object> labels(String json) throws Exception {
        // A leading [ marks a bare list, and anything else is treated as an object whose items
        // hold the list; either way only the label of each entry is kept, in order.
        return values(json.startsWith("[") ? JSONArray.parse(json) : (JSONArray) JSONObject.parse(json).get("items"), "label");
    }

    @Test
    public void vimListsShowTheUsersDatacentersAndDetailsDescribeObjects() throws Exception {
        String operator = signIn("user=operator&password=operpw");
        // The operator's datacenter list holds DC1 alone, yet getHostList below also lists the
        // third host, so that list is not limited the same way.
        assertEquals(Arrays.asList("DC1"), labels(result(operator, "vim", "getDatacenterList", null)));
        assertEquals(Arrays.asList("esx1.example.com", "esx2.example.com"),
                labels(result(operator, "vim", "getHostListByDatacenter", "[\"DC1\"]")));
        assertEquals(Arrays.asList("esx1.example.com", "esx2.example.com", "esx3.example.com"),
                labels(result(operator, "vim", "getHostList", null)));
        JSONArray esx1 = JSONArray.parse(result(operator, "vim", "getDatastoreListByHost", "[\"esx1.example.com\"]"));
        assertEquals("ds:///vmfs/volumes/5a1f0c2e-ds2/", ((JSONObject) esx1.get(1)).get("value"));
        // Here the argument is the datastore ds2, and the answer starts with it, followed by ds1
        // and ds3.
        assertEquals(Arrays.asList("ds2", "ds1", "ds3"), labels(result(operator, "vim", "getDSListByHost", "[\"ds2\"]")));

        JSONObject vm = JSONObject.parse(result(operator, "vim", "queryVmDetail", "[\"VirtualMachine\",\"vm-2\"]"));
        // usedSpace joins a readable size and the byte count with ####: 150323855360 is 140 ×
        // 1024³ bytes, shown as 140GB.
        assertEquals("db01 POWERED_OFF esx1.example.com 140GB####150323855360",
                vm.get("name") + " " + vm.get("state") + " " + vm.get("host") + " " + vm.get("usedSpace"));
        // Object IDs here are four colon-separated parts: kind, managed type, object reference and
        // name.
        JSONObject cluster = JSONObject.parse(result(operator, "vim", "queryClusterDetail",
                "[\"cluster:ClusterComputeResource:domain-c1:cluster1\"]"));
        assertEquals(4L, cluster.get("virtualMachines"));
        JSONObject ds = JSONObject.parse(result(operator, "vim", "queryObjectDetail", "[\"datastore:Datastore:datastore-1:ds1\"]"));
        // capacity uses the same size####bytes form, with 500 × 1024³ = 536870912000; the count of
        // 2 comes back as a Long.
        assertEquals("ds1 500GB####536870912000 2", ds.get("name") + " " + ds.get("capacity") + " " + ds.get("virtualMachines"));
        JSONObject dc = JSONObject.parse(result(operator, "vim", "queryObjectDetail", "[\"datacenter:Datacenter:datacenter-2:DC2\"]"));
        assertEquals(1L, dc.get("virtualMachines"));
    }

    @Test
    public void restoreWizardLooksUpHostsDatastoresAndMachines() throws Exception {
        // The restore wizard session signs in with a sessionId instead of a user and password.
        String client = signIn("sessionId=52b7e0d6-6a1c-4f0e-9d2b-a5c3e1f09a11");
        // With the first parameter empty and the second host named, only ds2 comes back.
        assertEquals(Arrays.asList("ds2"), labels(result(client, "restoreWizard", "getDSListByHost", "[\"\",\"esx2.example.com\"]")));
        // The named host is listed first, then the other hosts.
        assertEquals(Arrays.asList("esx3.example.com", "esx1.example.com", "esx2.example.com"),
                labels(result(client, "restoreWizard", "getHostList", "[\"\",\"esx3.example.com\"]")));
        // The datacenter is given in lowercase inside an array and still matches DC2, whose only
        // host is the third one.
        assertEquals(Arrays.asList("esx3.example.com"), labels(result(client, "restoreWizard", "getHostListByDCs", "[[\"dc2\"]]")));

        String web01 = "\"4213a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a01\"";
        String db01Instance = "\"5013a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a02\"";
        // Each existence check takes two ID positions, and the one not used is left empty.
        assertEquals("{\"isVmExisting\":true}", result(client, "restoreWizard", "isVmExisting", "[" + web01 + ",\"\"]"));
        // One comma-separated string is passed; the unknown x does not prevent db01's ID from
        // being found.
        assertEquals("{\"isExisting\":true}", result(client, "restoreWizard", "isAnyVmExisting", "[\"x," + db01Instance.replace("\"", "") + "\"]"));
        // The third parameter is a comma list: 2001,2005 gives true and 2005 alone gives false, so
        // one matching entry is enough.
        assertEquals("{\"isExisting\":true}", result(client, "restoreWizard", "isExisting", "[" + web01 + ",\"\",\"2001,2005\"]"));
        assertEquals("{\"isExisting\":false}", result(client, "restoreWizard", "isExisting", "[" + web01 + ",\"\",\"2005\"]"));
        assertEquals("{\"isRunning\":true}", result(client, "restoreWizard", "isRunning", "[" + web01 + ",\"\"]"));
        assertEquals("{\"isRunning\":false}", result(client, "restoreWizard", "isRunning", "[\"\"," + db01Instance + "]"));
        // files01 exists, but isVmNameExistinginDC, which takes the name and then the datacenter,
        // does not find it in DC1.
        assertEquals("{\"isVmNameExisting\":true}", result(client, "restoreWizard", "isVmNameExisting", "[\"files01\"]"));
        assertEquals("{\"isVmNameExisting\":false}", result(client, "restoreWizard", "isVmNameExisting", "[\"DC1\",\"nosuch\"]"));
        assertEquals("{\"isVmNameExisting\":false}", result(client, "restoreWizard", "isVmNameExistinginDC", "[\"files01\",\"DC1\"]"));
        JSONObject any = JSONObject.parse(result(client, "restoreWizard", "isAnyVmNameExisting", "[\"web01,zz,db01\",\"DC1\"]"));
        // Each name found is followed by a space, and zz is dropped: web01,zz,db01 gives web01
        // db01 with a trailing space.
        assertEquals("web01 db01 ", any.get("vmnames"));
        // Spaces around names are ignored, so files01 written with spaces around it still matches;
        // with DC2 given first, only files01 is found there.
        assertEquals("{\"existingVMs\":[\"web01\",\"files01\"]}", result(client, "restoreWizard", "isVmNamesExisting", "[\"web01, files01 ,zz\"]"));
        assertEquals("{\"existingVMs\":[\"files01\"]}", result(client, "restoreWizard", "isVmNamesExisting", "[\"DC2\",\"web01,files01\"]"));
    }

    @Test
    public void rdmMachinesAndBackupTargetsAreCheckedInVCenter() throws Exception {
        String admin = signIn("user=administrator&password=secret");
        String selected = "[{\"type\":\"vm\",\"vmid\":\"vm-1\"},{\"type\":\"vm\",\"vmid\":\"vm-2\"},{\"type\":\"datastore\",\"vmid\":\"x\"}]";
        // The selection goes as one escaped string parameter. Of two machines and a datastore, the
        // answer names only db01, after a leading space.
        assertEquals(" db01", result(admin, "fcm", "getRDMVMName", "[\"" + selected.replace("\"", "\\\"") + "\"]"));
        // A known host and datastore give an empty string; each unknown one adds its own sentence
        // ending in a period and a space, host first.
        assertEquals("", result(admin, "backup", "validateTarget", "[\"esx1.example.com\",\"ds:///vmfs/volumes/5a1f0c2e-ds1/\"]"));
        assertEquals("Host not found in vCenter: esx9. Datastore not found in vCenter: ds:///nosuch/. ",
                result(admin, "backup", "validateTarget", "[\"esx9\",\"ds:///nosuch/\"]"));
    }

    @Test
    public void vCenterLoginIsVerifiedAndAWrongPasswordFailsTheCalls() throws Exception {
        String admin = signIn("user=administrator&password=secret");
        // The operator's credentials are checked while the session stays the administrator's; a
        // wrong password answers GVM1224E with status false.
        assertEquals("{\"status\":true}", result(admin, "config", "verifyVcenterLogin", "[\"operator\",\"operpw\"]"));
        JSONObject wrong = JSONObject.parse(result(admin, "config", "verifyVcenterLogin", "[\"operator\",\"wrong\"]"));
        assertEquals("GVM1224E false", wrong.get("message") + " " + wrong.get("status"));

        // Sign-in fields and the call go in one post, and a wrong password makes the reply HTTP
        // 401 instead of a result.
        assertEquals(401, post("rpc", null, VCENTER + "&user=administrator&password=wrong&" + form("vim", "getDatacenterList", null)).status);
    }
}
