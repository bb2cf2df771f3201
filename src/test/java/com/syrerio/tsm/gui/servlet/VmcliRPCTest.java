/*
 * Checks the RPCs that drive vmcli. Before each test the state folder under home is removed and
 * vmcli is configured from home/vmcli/ with INSTALLED, so every test starts with no tasks and the
 * first task and run are numbered 1. Backups are submitted through submitbackup as positional
 * argument lists built by args. Their results are read back from the RPC replies, from the
 * state/catalog file and from the vim trees. The static helpers signInAfterTwoTasks,
 * fcmBackupOfTwo and tsmBackup are package-private, and TsmScheduleRPCTest uses tsmBackup to
 * create a task.
 */
package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;

/**
 * The RPCs that run vmcli, through the servlet in Jetty, against the stand-in vmcli (a state folder of
 * its own for each test) and the vCenter stand-in's sample inventory.
 */
public class VmcliRPCTest extends WebGuiTestBase {

    static final String DS1 = "ds:///vmfs/volumes/5a1f0c2e-ds1/";
    static final String DS2 = "ds:///vmfs/volumes/5a1f0c2e-ds2/";
    /**
     * Sources as the FCM wizard submits them: a machine uuid and the URLs of the datastores it
     * uses, with db01 spanning ds1 and ds2.
     */
    private static final String WEB01 = "{\"uuid\":\"5013a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a01\",\"datastoreurl\":[\"" + DS1 + "\"]}";
    private static final String DB01 = "{\"uuid\":\"5013a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a02\",\"datastoreurl\":[\"" + DS1 + "\",\"" + DS2 + "\"]}";

    @Before
    public void newState() throws Exception {
        // Removing home/state first resets task and backup numbering, and the catalog read by the
        // submission test.
        FileUtils.deleteDirectory(new File(home, "state"));
        // Points vmcli at home/vmcli/ with the INSTALLED settings; tests that reconfigure later
        // rely on this reset before the next test.
        configure(home + "/vmcli/", INSTALLED);
    }

    /** A session after backups: task 1, FCM, of web01 and db01, task 2, TSM, of the machines named. */
    static String signInAfterTwoTasks(String tsmVms) throws Exception {
        String cookie = signIn();
        // The FCM backup must come first so it becomes task 1 and the TSM backup task 2, which
        // fetchFcmTask and fetchRunnowTask rely on.
        fcmBackupOfTwo(cookie);
        tsmBackup(cookie, "tsm", tsmVms);
        return cookie;
    }

    /** Task 1, an FCM backup of web01 and db01. */
    static JSONObject fcmBackupOfTwo(String cookie) throws Exception {
        // Both machines go in one JSON array, with the reverse flag false.
        return fcmBackup(cookie, "two vms", "false", "[" + WEB01 + "," + DB01 + "]");
    }

    private static JSONObject fcmBackup(String cookie, String name, String reverse, String source) throws Exception {
        // Positional arguments set type FCM, device class STANDARD, 1 and runnow, the task name,
        // the reverse flag and the source; the rest stay empty or null.
        return JSONObject.parse(result(cookie, "submitbackup", "executBackup", args(null, "", "", "FCM", null, "STANDARD", "", "", "",
                "", "", "1", "runnow", name, "", reverse, source, "null", "", "", "", "", "", "")));
    }

    static JSONObject tsmBackup(String cookie, String name, String vms) throws Exception {
        // A run-now TSM_FULL backup through proxy VC1_DC1_DM1 in DC1, with the machines as one
        // comma list; the "false" becomes incNewVm, as fetchRunnowTask shows.
        return JSONObject.parse(result(cookie, "submitbackup", "executBackup", args("TSM", "", "", "TSM_FULL", null, "", "", "", "",
                "", "", "1", "runnow", name, "", "", "", "VC1_DC1_DM1", "false", "[\"DC1\"]", "", "", vms, "")));
    }

    /** The items of a tree by id. */
    private static HashMap<Object, JSONObject> tree(String cookie, String method) throws Exception {
        // Keys are the items' id values, and a later item with the same id replaces an earlier
        // one.
        HashMap<Object, JSONObject> items = new HashMap<Object, JSONObject>();
        for (Object item : (JSONArray) JSONObject.parse(result(cookie, "vim", method, null)).get("items")) {
            items.put(((JSONObject) item).get("id"), (JSONObject) item);
        }
        return items;
    }

    private static Object detail(HashMap<Object, JSONObject> tree, String id, String field) {
        // The id must be in the tree, and jsonDetail holds the per-object fields the tests
        // compare.
        return ((JSONObject) tree.get(id).get("jsonDetail")).get(field);
    }

    @Test
    public void theSessionsTsmConfigurationNamesTheProxiesAndAFailingVmcliFailsTheRequest() throws Exception {
        String cookie = signIn();
        // One lookup takes the datacenter node name and the other the datacenter name; both are
        // answered from the session's vmcli configuration.
        JSONArray proxies = JSONArray.parse(result(cookie, "vim", "getProxyListByDatacenterNode", "[\"VC1_DC1\"]"));
        assertEquals(Arrays.asList("DMNODE", "DMNODE", "MPNODE"), values(proxies, "type"));
        assertEquals(Arrays.asList("VC1_DC1_DM1", "VC1_DC1_DM2", "VC1_DC1_MP1"),
                values(JSONArray.parse(result(cookie, "vim", "getProxyListByDatacenter", "[\"DC1\"]")), "value"));
        // DC2 and the unknown DCX fail with different keys, GVM1220E and GVM1221E.
        assertEquals("GVM1220E", JSONObject.parse(result(cookie, "vim", "getProxyListByDatacenter", "[\"DC2\"]")).get("key"));
        assertEquals("GVM1221E", JSONObject.parse(result(cookie, "vim", "getProxyListByDatacenter", "[\"DCX\"]")).get("key"));

        // After reconfiguring with home/none/, a fresh request fails as a whole with HTTP 500 and
        // the text failed to get TSM config.
        configure(home + "/none/", INSTALLED);
        // Sign-in fields and the call go in one post, so the reply's status is the call's.
        Reply failed = post("rpc", null, ADMIN + "&" + form("tsmve", "testCall", null));
        assertEquals(500, failed.status);
        assertTrue(failed.body, failed.body.contains("failed to get TSM config"));
    }

    @Test
    public void submittedBackupsMakeTasksWhoseRunsBackUpTheMachinesThatVCenterHolds() throws Exception {
        String cookie = signIn();
        JSONObject fcm = fcmBackupOfTwo(cookie);
        // The first task and its first backup are both numbered 1 after newState.
        assertEquals("success 1 1", fcm.get("status") + " " + fcm.get("taskId") + " " + fcm.get("backupId"));
        // reverse mode: the datastores of the selected db01 (both, ds2 found through vCenter) less web01
        JSONObject datastore = fcmBackup(cookie, "datastore", "true", "[{\"uuid\":\"5013a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a02\",\"datastoreurl\":\"" + DS1 + "\"}]");
        assertEquals(datastore.toString(), "success", datastore.get("status"));
        assertEquals(0L, tsmBackup(cookie, "tsm", "web01,app01").get("retcode"));
        // An empty source is refused with a message and makes no run, so it leaves no catalog
        // line.
        assertEquals("No source selected", fcmBackup(cookie, "none", "false", "").get("message"));
        // One unknown machine gives retcode 2 with GVM0108E, yet web01 is still backed up, as run
        // 4 in the catalog.
        JSONObject missing = tsmBackup(cookie, "missing", "web01,nosuch");
        assertEquals("GVM0108E 2", missing.get("key") + " " + missing.get("retcode"));
        assertTrue(missing.toString(), missing.get("messages").toString().contains("nosuch was not found"));
        // A vApp backup through VCD_GOLD_DM1; the catalog names it by its full path.
        JSONObject vapp = JSONObject.parse(result(cookie, "submitbackup", "executCloudBackup",
                args("", "", "TSM_FULL", "1", "runnow", "vapp", "", "VCD_GOLD_DM1", "Gold", "Finance::Fin-Prod::payroll")));
        assertEquals("success", vapp.get("status"));

        List<String> backups = new ArrayList<String>();
        // Each line starting with VM and a tab is one backed-up machine; for example a line with
        // runId=3 and name=app01 becomes 3 app01 through the regex.
        for (String line : Files.readAllLines(new File(home, "state/catalog").toPath(), StandardCharsets.UTF_8)) {
            if (line.startsWith("VM\t")) {
                backups.add(line.replaceAll("VM\trunId=(\\d+)\tname=([^\t]*).*", "$1 $2"));
            }
        }
        // Run 2, the reverse backup, holds only db01; runs 3 and 4 hold the machines of the two
        // TSM submissions, and run 5 holds the vApp.
        assertEquals(Arrays.asList("1 web01", "1 db01", "2 db01", "3 web01", "3 app01", "4 web01", "5 Finance::Fin-Prod::payroll"), backups);
    }

    @Test
    public void tasksRunAgainAndTheirBackupsAndThemselvesAreDeleted() throws Exception {
        String cookie = signIn();
        tsmBackup(cookie, "tsm", "web01");
        // Runs task 1 again, so its new backup gets id 2 under the same task.
        JSONObject run = JSONObject.parse(result(cookie, "tsmve", "runBackUp", "[\"1\"]"));
        assertEquals("success 1 2", run.get("status") + " " + run.get("taskId") + " " + run.get("backupId"));
        // Arguments are task id, backup id, null and a flag. An empty backup id without the flag
        // is refused, and backup 1 is deleted once and refused the second time. With the flag true
        // and no backup id, the call succeeds for the task itself.
        assertEquals(false, rpc(cookie, form("tsmve", "deleteBackUp", "[\"1\",\"\",null,false]")).get("result"));
        assertEquals(true, rpc(cookie, form("tsmve", "deleteBackUp", "[\"1\",\"1\",null,false]")).get("result"));
        assertEquals(false, rpc(cookie, form("tsmve", "deleteBackUp", "[\"1\",\"1\",null,false]")).get("result"));
        assertEquals(true, rpc(cookie, form("tsmve", "deleteBackUp", "[\"1\",\"\",null,true]")).get("result"));

        // Device classes come back as a bare array: STANDARD with SVC hardware and XIV01 with XIV.
        JSONArray classes = JSONArray.parse(result(cookie, "tsmve", "inquireDevClassSectionsRequest", "[]"));
        assertEquals(Arrays.asList("STANDARD", "XIV01"), values(classes, "DEVICE_CLASS_NAME"));
        assertEquals(Arrays.asList("SVC", "XIV"), values(classes, "COPYSERVICES_HARDWARE_TYPE"));
    }

    @Test
    public void fetchedTasksCarryTheirRunAndTheSourceTheWizardSubmitted() throws Exception {
        // Task 2 here backs up web01 and db01 through TSM.
        String cookie = signInAfterTwoTasks("web01,db01");

        JSONObject fcmTask = JSONObject.parse(result(cookie, "backup", "fetchFcmTask", "[\"1\"]"));
        assertEquals("two vms STANDARD success", fcmTask.get("taskName") + " " + fcmTask.get("deviceClass") + " " + fcmTask.get("status"));
        // sourceStr is JSON text inside the reply, so it is parsed a second time.
        JSONObject fcmSource = JSONObject.parse((String) fcmTask.get("sourceStr"));
        assertEquals(false, fcmSource.get("isReverse"));
        assertEquals(Arrays.asList("web01", "db01"), values((JSONArray) fcmSource.get("selectedSource"), "name"));
        // getFcmSource returns exactly the text that fetchFcmTask carried.
        assertEquals(fcmTask.get("sourceStr"), result(cookie, "backup", "getFcmSource", "[\"1\"]"));

        JSONObject runnow = JSONObject.parse(result(cookie, "backup", "fetchRunnowTask", "[\"2\"]"));
        // datacenterNodeName is VC1_DC1, the proxy name without _DM1, and backupId is 2 because
        // the FCM run was 1.
        assertEquals("VC1_DC1 VC1_DC1_DM1 2", runnow.get("datacenterNodeName") + " " + runnow.get("proxy") + " " + runnow.get("backupId"));
        JSONObject tsmSource = JSONObject.parse((String) runnow.get("sourceStr"));
        assertEquals("DC1 web01,db01 false", tsmSource.get("dc") + " " + tsmSource.get("vms") + " " + tsmSource.get("incNewVm"));
        assertEquals(runnow.get("sourceStr"), result(cookie, "backup", "getTsmRunnowSource", "[\"2\",\"VC1_DC1\"]"));
    }

    @Test
    public void prepartitionGroupsTheDatastoresThatMachinesSpan() throws Exception {
        // db01 spans ds1 and ds2, so those two form one partition with all their machines, while
        // ds3 with files01 forms its own.
        JSONArray partitions = (JSONArray) JSONObject.parse(result(signIn(), "fcm", "prepartitionRequest", "[\"FCM\",\"\"]")).get("partitions");
        assertEquals(Arrays.asList("ds1,ds2", "ds3"), values(partitions, "datastores"));
        assertEquals(Arrays.asList("web01,db01,app01,tmpl01", "files01"), values(partitions, "vms"));
    }

    @Test
    public void treesShowWhichMachinesHaveBackupsInFcmAndTsmOnlyModes() throws Exception {
        // FCM task 1 covers web01 and db01 and TSM task 2 covers app01, so the first tree shows
        // the FCM backups and, after reconfiguring, only the TSM one counts.
        String cookie = signInAfterTwoTasks("app01");
        HashMap<Object, JSONObject> datastores = tree(cookie, "getDatastoreTree");
        // vm-2, which is db01, is marked available with backup type FCM, while vm-3 in the same
        // datastore has no isAvailable in this mode.
        assertEquals(true, datastores.get("datastore-2_vm-2").get("isAvailable"));
        assertEquals("FCM", detail(datastores, "datastore-2_vm-2", "virtualMachinesBackUpType"));
        assertEquals(null, datastores.get("datastore-2_vm-3").get("isAvailable"));
        HashMap<Object, JSONObject> hosts = tree(cookie, "getHostTree");
        // Counts come back as Long.
        assertEquals(2L, detail(hosts, "host-1", "virtualMachinesBackedUp"));
        assertEquals(1L, detail(hosts, "host-2", "virtualMachinesBackedUp"));

        // Adding a TSMClientPath switches the trees to TSM-only mode: vm-3 now shows TSM, vm-1
        // loses its mark and host-1 counts 0.
        configure(home + "/vmcli/", "<TSMClientPath>stubs/client/</TSMClientPath>");
        datastores = tree(cookie, "getDatastoreTree");
        assertEquals("TSM", detail(datastores, "datastore-2_vm-3", "virtualMachinesBackUpType"));
        assertEquals(null, datastores.get("datastore-1_vm-1").get("isAvailable"));
        // The datacenter lists every proxy node of DC1, joined by a comma and a space.
        assertEquals("VC1_DC1_DM1, VC1_DC1_DM2, VC1_DC1_MP1", detail(datastores, "datacenter-1", "tivoliStorageManagerNodeName"));
        hosts = tree(cookie, "getHostTree");
        assertEquals(true, hosts.get("vm-3").get("isAvailable"));
        assertEquals(0L, detail(hosts, "host-1", "virtualMachinesBackedUp"));

        // The table form nests children under each datacenter; the second child of DC1 holds db01
        // and app01 in that order.
        JSONObject dc1 = (JSONObject) ((JSONArray) JSONObject.parse(result(cookie, "vim", "DsTreeTable", null)).get("items")).get(0);
        JSONObject ds2 = (JSONObject) ((JSONArray) dc1.get("children")).get(1);
        assertEquals(Arrays.asList("db01", "app01"), values((JSONArray) ds2.get("children"), "name"));
        dc1 = (JSONObject) ((JSONArray) JSONObject.parse(result(cookie, "vim", "HostTreeTable", null)).get("items")).get(0);
        assertEquals(Arrays.asList("esx1.example.com", "esx2.example.com"), values((JSONArray) dc1.get("children"), "name"));
    }
}
