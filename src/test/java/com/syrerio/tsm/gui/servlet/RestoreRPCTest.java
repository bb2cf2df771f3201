/*
 * Drives the restore and restoreWizard aliases through the servlet once signInAfterTwoTasks has
 * run task 1 (FCM) and task 2 (TSM) for the named machines. The tests check the replies and,
 * through Inventory, the changes that restores, mounts and attaches make to the inventory file.
 * Before each test the inventory file is overwritten from the sample and vmcli's state folder is
 * removed, so no restore carries over into the next test. Parameters are given as Java values that
 * args turns into the JSON params array; each reply is parsed as an object, and lists sit under
 * items.
 */
package com.syrerio.tsm.gui.servlet;

import static com.syrerio.tsm.gui.servlet.VmcliRPCTest.DS1;
import static com.syrerio.tsm.gui.servlet.VmcliRPCTest.DS2;
import static com.syrerio.tsm.gui.servlet.VmcliRPCTest.signInAfterTwoTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.logic.RestoreTabRPC;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import vcenter.Inventory;

/**
 * The restore RPCs (aliases restore and restoreWizard) through the servlet in Jetty, against the stand-in
 * vmcli and the vCenter stand-in's copy of its sample inventory (both anew for each test), after task 1, an
 * FCM backup of web01 and db01 (backup 1), and task 2, a TSM backup (backup 2).
 */
public class RestoreRPCTest extends WebGuiTestBase {

    /**
     * Instance UUIDs used wherever a method identifies a machine by UUID rather than by name;
     * loadRstPtsTable reports them as vminstanceuuid.
     */
    private static final String WEB01 = "5013a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a01";
    private static final String DB01 = "5013a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a02";

    @Before
    public void newState() throws Exception {
        // REPLACE_EXISTING is needed because the previous test's copy is still in place; without
        // it Files.copy throws FileAlreadyExistsException.
        Files.copy(Paths.get("stubs/vcenter/inventory"), inventory.toPath(), StandardCopyOption.REPLACE_EXISTING);
        FileUtils.deleteDirectory(new File(home, "state"));
        configure(home + "/vmcli/", INSTALLED);
    }

    private static JSONObject call(String cookie, String alias, String method, Object... params) throws Exception {
        return JSONObject.parse(result(cookie, alias, method, args(params)));
    }

    private static JSONArray items(JSONObject list) {
        return (JSONArray) list.get("items");
    }

    private static Object vmNameExists(String cookie, String name, String dc) throws Exception {
        // Answers with a Boolean under isVmNameExisting for the name in the given datacenter.
        return call(cookie, "restoreWizard", "isVmNameExistinginDC", name, dc).get("isVmNameExisting");
    }

    /** A TSM restore of backup 2: the machine, its new name, host, datastore name and URL, proxy, restore type. */
    private static JSONObject tsmRestore(String cookie, String vm, String newVm, String host, String ds, String url, String proxy, String type)
            throws Exception {
        // Only the machine, new name, host, datastore, URL, proxy and type vary. Backup 2, source
        // datacenter DC1, node VC1_DC1, data mover VC1_DC1_DM1 and target datacenter DC1 stay
        // fixed.
        return call(cookie, "restoreWizard", "submitTsmSingleRestore", "TSM_FULL", "2", "false", vm, "DC1", "VC1_DC1", "VC1_DC1_DM1", newVm,
                "DC1", host, ds, url, proxy, type, "", "thin", null, null);
    }

    @Test
    public void restorePointsListTheBackupsNewestFirstByMachineOrByDatastore() throws Exception {
        String cookie = signInAfterTwoTasks("web01");
        // The filter comes first, then three flags. With all flags false the machines are listed
        // newest backup first: backup 2 of web01, then backup 1 of web01 and db01.
        JSONArray points = items(call(cookie, "restore", "loadRstPtsTable", "", "false", "false", "false"));
        assertEquals(Arrays.asList("2", "1", "1"), values(points, "backupId"));
        assertEquals(Arrays.asList("web01", "web01", "db01"), values(points, "vmName"));
        assertEquals(Arrays.asList("TSM", "FCM", "FCM"), values(points, "backupType"));
        // A JSON filter together with the second flag true narrows the list to db01's FCM point.
        points = items(call(cookie, "restore", "loadRstPtsTable", "{\"backupType\":\"FCM\",\"vm\":\"db01\"}", "true", "false", "false"));
        assertEquals(Arrays.asList(DB01), values(points, "vminstanceuuid"));

        // The last flag groups by datastore instead: ds1 and ds2, with ds1 holding both web01 and
        // db01.
        JSONArray datastores = items(call(cookie, "restore", "loadRstPtsTable", "", "false", "false", "true"));
        assertEquals(Arrays.asList("ds1", "ds2"), values(datastores, "datastore"));
        assertEquals(Arrays.asList("web01", "db01"), ((JSONObject) datastores.get(0)).get("vms"));
        // Backup 1 with datastore URLs and names given in the order ds2, ds1. Each machine lists
        // the datastores it uses: web01 only ds1, db01 both.
        JSONObject onDs2 = call(cookie, "restore", "loadRstPtsVM4DS", "1", DS2 + "," + DS1, "DC1", "ds2,ds1");
        assertEquals(Arrays.asList("web01", "db01"), values(items(onDs2), "vmName"));
        assertEquals(Arrays.asList(Arrays.asList("ds1"), Arrays.asList("ds1", "ds2")), values(items(onDs2), "datastoreNames"));
    }

    @Test
    public void tsmRestoresPutTheMachineIntoVCenterUnderItsNewNameOrInPlace() throws Exception {
        String cookie = signInAfterTwoTasks("web01,db01");
        // Checking absence first shows that the true further down comes from the restore.
        assertEquals(false, vmNameExists(cookie, "web09", "DC1"));
        JSONObject restored = tsmRestore(cookie, "web01", "web09", "esx2.example.com", "ds2", DS2, "VC1_DC1_DM1", "");
        assertEquals("success 2", restored.get("status") + " " + restored.get("backupId"));
        assertEquals(true, vmNameExists(cookie, "web09", "DC1"));
        // The restored disks keep keys 2000 and 2001 and their sizes, 20 GiB (21474836480 = 20 ×
        // 1073741824) and 10 GiB. They land on ds2 in a folder named after the new name.
        assertEquals(Arrays.asList("2000 21474836480 [ds2] web09/web09.vmdk", "2001 10737418240 [ds2] web09/web09_1.vmdk"),
                new Inventory(inventory).section("VM", "web09").getAll("DISK"));
        // Restoring to the same name again is refused with a message, and so is a host that has
        // not mounted the target datastore.
        JSONObject again = tsmRestore(cookie, "web01", "web09", "esx2.example.com", "ds2", DS2, "VC1_DC1_DM1", "");
        assertTrue(again.toString(), again.get("messages").toString().contains("web09 exists"));
        JSONObject unmounted = tsmRestore(cookie, "web01", "web10", "esx2.example.com", "ds1", DS1, "VC1_DC1_DM1", "");
        assertTrue(unmounted.toString(), unmounted.get("messages").toString().contains("does not mount datastore ds1"));

        // in place (the original machine replaced), and an instant access in another datacenter
        String vms = "[{\"backupId\":\"2\",\"vmName\":\"db01\",\"host\":[\"esx1.example.com\"]}]";
        for (String type : new String[] { "", "instantaccess" }) {
            // An empty type is sent with "true" in the second position, and instantaccess with
            // "false". Both use target datacenter DC2, host esx3 and data mover VC1_DC1_DM2.
            JSONObject multiple = call(cookie, "restoreWizard", "submitTsmMultipleRestore", "TSM_FULL", type.isEmpty() ? "true" : "false",
                    "DC1", "VC1_DC1", vms, "DC2", "esx3.example.com", "ds3", "VC1_DC1_DM2", type, "true", "thin", null, null);
            // JSON numbers parse to Long, so retcode is compared with 0L. The message names the
            // type and the reply.
            assertEquals(type + multiple, 0L, multiple.get("retcode"));
        }
        assertEquals(true, vmNameExists(cookie, "db01", "DC2"));
        // Backup 2 of db01 lists the disks with keys 2000 and 2001.
        JSONObject disks = call(cookie, "restoreWizard", "getVMDKList", "TSM_FULL", "2", DB01, "false");
        assertEquals(Arrays.asList("2000", "2001"), values((JSONArray) disks.get("disks"), "key"));
    }

    @Test
    public void fcmRestoresRestoreMachinesDisksAndDatastores() throws Exception {
        String cookie = signInAfterTwoTasks("web01");
        // An empty disk key restores the whole of web01 from backup 1, moving it from esx1 on DS1
        // to esx2 on DS2 under the name web20.
        JSONObject restored = call(cookie, "restoreWizard", "submitFcmSingleRestore", "1", "FCM", "false", WEB01, "", "esx1.example.com", DS1,
                "esx2.example.com", DS2, "web20", "");
        assertEquals("success", restored.get("status"));
        assertEquals(true, vmNameExists(cookie, "web20", "DC1"));
        // Disk key 2001 restores only that disk of db01, into the machine named by the last UUID.
        // The check below reads app01's disks, and disk 2001 now sits on ds2 at 107374182400 bytes
        // (100 GiB).
        call(cookie, "restoreWizard", "submitFcmSingleRestore", "1", "FCM", "false", DB01, "2001", "", "", "", "", "", "5013a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a03");
        assertEquals(Arrays.asList("2000 32212254720 [ds2] app01/app01.vmdk", "2001 107374182400 [ds2] app01/app01_rdm.vmdk"),
                new Inventory(inventory).section("VM", "app01").getAll("DISK"));
        // Moves db01's backup 1 from esx1 and DS1 to esx2 and ds2; the reply's restores array
        // carries the new host.
        JSONObject moved = call(cookie, "restoreWizard", "submitFcmMultipleRestore", "FCM",
                "[{\"vmUuid\":\"" + DB01 + "\",\"backupId\":\"1\",\"datastore\":\"" + DS1 + "\",\"host\":\"esx1.example.com\"}]",
                "esx2.example.com", "ds2", DS2, "false");
        assertEquals("esx2.example.com", ((JSONObject) ((JSONArray) moved.get("restores")).get(0)).get("host"));

        // An instant restore of backup 1 from DS1 into web01 lists web01 in the reply and leaves
        // it powered on in the inventory.
        JSONObject instant = call(cookie, "restoreWizard", "submitInstantRestore", "1", DB01, DS1, WEB01);
        assertEquals(Arrays.asList("web01"), values((JSONArray) instant.get("restores"), "vm"));
        assertEquals("POWERED_ON", new Inventory(inventory).section("VM", "web01").get("POWERSTATE"));
        // Backup 2 with empty UUIDs gets the error key GVM0108E instead of a list of restores.
        assertEquals("GVM0108E", call(cookie, "restoreWizard", "submitInstantRestore", "2", "", DS1, "").get("key"));
    }

    @Test
    public void mountsAndInstantRestoresShowInTheStatusTablesUntilTheirCleanupAndDisksAttachUntilDetached() throws Exception {
        String cookie = signInAfterTwoTasks("web01,db01");
        String point = "[{\"backupId\":\"2\",\"origVM\":\"web01\",\"origDatacenterNode\":\"VC1_DC1\"}]";
        // Mounting through VC1_DC1_MP1 succeeds. The same point through VC1_DC1_DM1, which is sent
        // with two extra arguments, is refused as having no mount proxy.
        assertEquals("success", call(cookie, "restoreWizard", "submitRestoreMount", "TSM", point, "VC1_DC1_MP1", "linux", "", "", "/mnt", "t1")
                .get("status"));
        JSONObject refused = call(cookie, "restoreWizard", "submitRestoreMount", "TSM", point, "VC1_DC1_DM1", "linux", "", "", "/mnt", "t1",
                "helpdesk", "browser1");
        assertTrue(refused.toString(), refused.get("messages").toString().contains("no mount proxy"));
        // An instant restore to db02 through VC1_DC1_DM2 adds a second row after the mount in the
        // status table.
        tsmRestore(cookie, "db01", "db02", "esx1.example.com", "ds1", DS1, "VC1_DC1_DM2", "instantrestore");
        assertEquals(Arrays.asList("mount", "instantrestore"), values(items(call(cookie, "restore", "loadMountStatusTable", "DC1", "")), "type"));
        JSONObject restore = (JSONObject) items(call(cookie, "restore", "load_IR_StatusTable", "instantrestore", "DC1", "VC1_DC1_DM2")).get(0);
        assertEquals("db02 DC1", restore.get("target") + " " + restore.get("datacenter"));

        // Dismounting web01's mount 1 and cleaning up db02 remove both rows, and db02 no longer
        // exists in DC1.
        call(cookie, "restore", "vmDismountTSM", "[{\"vmName\":\"web01\",\"mountID\":\"1\"}]", "VC1_DC1", "VC1_DC1_MP1");
        call(cookie, "restore", "vmCleanupTSM", "[{\"sourceVmName\":\"db01\",\"targetVmName\":\"db02\"}]", "DC1", "VC1_DC1_DM2", "true");
        assertEquals(0, items(call(cookie, "restore", "loadMountStatusTable", "DC1", "")).size());
        assertEquals(false, vmNameExists(cookie, "db02", "DC1"));

        // Attaches disk 2000 of db01 to app01, then every disk of web01 (empty key, no target).
        // With the third flag true the points list their attached disk keys.
        call(cookie, "restore", "attachSubmit", "1", "esx2.example.com", "2000", DB01, "app01");
        call(cookie, "restore", "attachSubmit", "1", "esx2.example.com", "", WEB01, null);
        assertEquals(Arrays.asList("2000", "2000,2001"), values(items(call(cookie, "restore", "loadRstPtsTable", "", "false", "true", "false")), "diskKeys"));
        // detachallSubmit takes the backup id and the machine UUID joined by "#####".
        assertEquals(0L, call(cookie, "restore", "detachallSubmit", "1#####" + DB01, "false").get("retcode"));
        // With true the detach reports web01 as detached; a second detach of backup 1 then gets
        // GVM0108E.
        assertEquals(Arrays.asList(WEB01), values((JSONArray) call(cookie, "restore", "detachSubmit", "1", "true").get("restores"), "uuid"));
        assertEquals("GVM0108E", call(cookie, "restore", "detachSubmit", "1", "false").get("key"));
    }

    @Test
    public void detailsOfAnInstantAccessAndTheDatacentersToRestoreIn() throws Exception {
        String cookie = signInAfterTwoTasks("web01");
        // An instant access of web01 into DC2, on esx3 and ds3, through data mover VC1_DC1_DM1.
        call(cookie, "restoreWizard", "submitTsmMultipleRestore", "TSM_FULL", "false", "DC1", "VC1_DC1",
                "[{\"backupId\":\"2\",\"vmName\":\"web01\",\"host\":[\"esx1.example.com\"]}]", "DC2", "esx3.example.com", "ds3", "VC1_DC1_DM1",
                "instantaccess", "true", "", null, null);
        // The instant access reports the host esx3 and both disks, while the same machine under
        // instantrestore has no rows.
        JSONArray details = items(call(cookie, "restore", "getVmDetails", "web01", "instantaccess", "DC1", "VC1_DC1_DM1"));
        assertEquals("esx3.example.com", ((JSONObject) details.get(0)).get("host"));
        assertEquals(Arrays.asList("2000", "2001"), values((JSONArray) ((JSONObject) details.get(0)).get("disks"), "key"));
        assertEquals(0, items(call(cookie, "restore", "getVmDetails", "web01", "instantrestore", "DC1", "VC1_DC1_DM1")).size());

        // Each datacenter name is followed by "#####". A separate sign-in as operator sees only
        // DC1.
        assertEquals("DC1#####DC2#####", result(cookie, "restore", "getDatacnters", null));
        String operator = post("rpc", null, "serviceUrl=https://vcenter.example.com/sdk&user=operator&password=operpw").cookie;
        assertEquals("DC1#####", result(operator, "restore", "getDatacnters", "[false]"));
    }

    @Test
    public void mainPrintsTheFileThatWriteToFileWrote() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // writeToFile writes tempfile.txt in the working directory. Output is redirected only
            // afterwards, so only what main prints is captured.
            result(signIn(), "restore", "writeToFile", "[\"restore test\"]");
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            RestoreTabRPC.main(new String[0]);
        } finally {
            // The finally block restores System.out and deletes tempfile.txt even when main
            // throws.
            System.setOut(out);
            new File("tempfile.txt").delete();
        }
        // The printed text must include the written line after a byte order mark (U+FEFF).
        assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("\ufeffrestore test\n"));
    }
}
