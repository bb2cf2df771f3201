/*
 * Calls the config jobs for data movers and mount proxies, file restore, the FCM profile wizard
 * and the xcli search through the servlet. invoke turns each String[] into a JSON list, posts the
 * arguments with form and rpc, and parses a result that begins with "{"; json casts that result.
 * setUp runs once for the class. It creates the client folder, configures the vmcli folder,
 * TSMClientPath and FCMPath, points ACS_DIR in the vmcli profile at a temporary folder, and writes
 * the credentials file named by deviceLogin.credentials. Each test starts with the Windows state
 * folder deleted and a new sign-in, but the profile and the ACS folder are not reset between
 * tests.
 */
package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import dsmserv.DsmServ;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The configuration jobs of the alias "config" that set up data movers and mount proxies, file restore,
 * the FCM profile wizard and the search for xcli, through the servlet in Jetty: the stand-ins of the
 * Windows commands (stubs/windows, on the tests' PATH, their state folder WINDOWS_STATE), the stand-in
 * backup server and vmcli, and the profile library on a copy of the sample FCM profile.
 */
public class ConfigurationWizardRPCTest extends WebGuiTestBase {

    /**
     * A class rule: the folder lives for the whole class, and tests add subfolders to it with
     * newFolder.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /** The backup-archive client's folder (TSMClientPath) and the Windows stand-ins' state folder. */
    private static File client, windows;
    /**
     * Set anew for each test by newSession.
     */
    private String cookie;

    @BeforeClass
    public static void setUp() throws Exception {
        client = folder.newFolder("client");
        // The vmcli folder is given with a trailing slash, and the client path is this class's
        // temporary client folder.
        configure(new File(home, "vmcli") + "/", "<TSMClientPath>" + client + "/</TSMClientPath><FCMPath>stubs/fcm/</FCMPath>");
        Path profile = home.toPath().resolve("vmcli/vmcliprofile");
        // Only the literal text "ACS_DIR ." is replaced; password files written by the FCM jobs
        // then land in the temporary acs folder.
        Files.write(profile, read(profile.toFile()).replace("ACS_DIR .", "ACS_DIR " + folder.newFolder("acs")).getBytes());
        File credentials = folder.newFile("credentials");
        // One line per login: host, user and password; the third line serves the XIV device
        // classes built by deviceClass.
        Files.write(credentials.toPath(), ("vcenter.example.com administrator secret\nvcenter.example.com operator operpw\n"
                + "xiv2.example.com admin2 xivpw2\n").getBytes());
        System.setProperty("deviceLogin.credentials", credentials.getPath());
        // The folder the Windows commands on the PATH write their registry, firewall and service
        // files into.
        windows = new File(System.getenv("WINDOWS_STATE"));
    }

    @AfterClass
    public static void tearDown() throws Exception {
        System.clearProperty("deviceLogin.credentials");
    }

    @Before
    public void newSession() throws Exception {
        // The Windows state is deleted before sign-in, so registry and firewall entries come only
        // from the current test.
        FileUtils.deleteDirectory(windows);
        cookie = signIn();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Calls a method with the arguments given (a String[] as an array); a JSON text result comes parsed. */
    private Object invoke(String alias, String method, Object... args) throws Exception {
        // A String[] is copied into a JSONArray so that it goes out as a JSON list; every other
        // value is added as it is.
        JSONArray params = new JSONArray();
        for (Object arg : args) {
            if (arg instanceof String[]) {
                JSONArray array = new JSONArray();
                array.addAll(Arrays.asList((String[]) arg));
                arg = array;
            }
            params.add(arg);
        }
        JSONObject reply = rpc(cookie, form(alias, method, params.toString()));
        // If there is no result, the whole reply, error included, becomes the assertion message.
        assertTrue(reply.toString(), reply.containsKey("result"));
        Object result = reply.get("result");
        // Only text beginning with "{" is parsed; other strings, and null as returned by
        // findServiceName or cancelFindXcli, pass through unchanged.
        return result instanceof String && ((String) result).startsWith("{") ? JSONObject.parse((String) result) : result;
    }

    private JSONObject json(String alias, String method, Object... args) throws Exception {
        return (JSONObject) invoke(alias, method, args);
    }

    @Test
    public void dataMoverIsRegisteredGetsOptionsPasswordsAndServicesAndIsRemoved() throws Exception {
        // A server of its own for this test, on port 0, with a new data folder.
        DsmServ dsmserv = DsmServ.start(0, folder.newFolder(), new File("stubs/dsmserv/sample.sql"));
        try {
            String port = String.valueOf(dsmserv.getPort());
            invoke("tsmserver", "UpdateServer", "127.0.0.1", port, "admin", "admin1234", false, false);
            // The agent node is registered first; the LIKE query at the end shows that the removal
            // deletes it along with the data mover.
            invoke("tsmserver", "HandleAction", "register node VC1_DC1_DM3_AGENT dm3pass12 domain=standard");
            // off Windows the task ends with the node registered
            JSONObject task = json("config", "doNodeAndServicesTasks", "register node VC1_DC1_DM3 dm3pass12 domain=standard", true,
                    new String[] { "VC1_DC1" }, "VC1_DC1_DM3", "dm3pass12", "DMNODE", "127.0.0.1", port, new String[0], true);
            assertEquals(task.toString(), "REGNODE", task.get("action"));
            assertEquals(true, task.get("status"));

            JSONObject opt = json("config", "createDsmOptFile", new String[] { "VC1_DC1" }, "VC1_DC1_DM3", "DMNODE", "127.0.0.1", port, true);
            assertEquals(opt.toString(), true, opt.get("status"));
            // the client folder and "\dsm.NODE.opt" joined as on Windows: here one file name
            String options = read(new File(client, "\\dsm.VC1_DC1_DM3.opt"));
            assertTrue(options, options.contains("NODename\t\tVC1_DC1_DM3") && options.contains("TCPPort\t\t\t" + port)
                    && options.contains("VMMAXParallel\t\t1"));

            // With only the options file given, the registry gets the user of the configured
            // vCenter.
            assertEquals(true, json("config", "setDsmcVmPassword", "dsm.VC1_DC1_DM3.opt").get("status"));
            assertTrue(read(new File(windows, "registry")).contains("Nodes\\(VM)\\vcenter.example.com\tUserID\tREG_SZ\tadministrator"));
            // An empty password is refused, and its message says the password is not set.
            JSONObject refused = json("config", "setDsmcVmPassword", "dsm.VC1_DC1_DM3.opt", "vc2.example.com", "root", "");
            assertEquals(false, refused.get("status"));
            assertTrue(refused.toString(), refused.get("message").toString().contains("not set"));
            // a password with a quote and a space reaches the client as it is
            assertEquals(true, json("config", "setDsmcVmPassword", "dsm.VC1_DC1_DM3.opt", "vc3.example.com", "root", "it's 1").get("status"));
            // The password is kept under REG_BINARY as the hex of its bytes.
            assertTrue(read(new File(windows, "registry")).contains("Nodes\\(VM)\\vc3.example.com\tPassword\tREG_BINARY\t697427732031\n"));

            // Services are created with the node's password and options file, and an HTTP port is
            // given; success leaves the messageId empty and adds a firewall rule.
            JSONObject services = json("config", "createDsmServices", "VC1_DC1_DM3", "dm3pass12", "dsm.VC1_DC1_DM3.opt", "127.0.0.1", port,
                    new String[0], "DMNODE", "1581");
            assertEquals(services.toString(), true, services.get("status"));
            assertEquals("", services.get("messageId"));
            assertTrue(read(new File(windows, "firewall")).contains("TSM CAD inbound rule"));
            // The service names are built as "TSM CAD - <node>" and "TSM Agent - <node>".
            assertEquals("TSM CAD - VC1_DC1_DM3", invoke("config", "findServiceName", "VC1_DC1_DM3", "Client Acceptor Service"));
            assertEquals("TSM Agent - VC1_DC1_DM3", invoke("config", "findServiceName", "VC1_DC1_DM3", "Remote Client Agent Service"));
            // the acceptor runs already
            assertEquals(true, json("config", "startCADService", "VC1_DC1_DM3").get("status"));

            // The DM9 entry is dropped, so the file counts one data mover under a section named
            // after the server address and port.
            JSONObject mount = json("config", "createMountConfFile", "127.0.0.1", port, new String[] { "VC1_DC1_DM3:vm1", "VC1_DC1_DM9:vm2" });
            assertEquals(true, mount.get("status"));
            assertEquals("[127.0.0.1:" + port + "]\nDataMoverCount=1\nDM1=VC1_DC1_DM3:vm1\n",
                    read(new File(windows, "ProgramData\\Tivoli\\TSM\\RecoveryAgent\\mount\\RecoveryAgentDMNodes.conf")));

            // In this reply status is the string "true", not a boolean.
            JSONObject removed = json("config", "deleteMPServicesAndOpt", "VC1_DC1_DM3", "VC1_DC1_DM3_AGENT", "local");
            assertEquals(removed.toString(), "true", removed.get("status"));
            // Once removed, the service is no longer found, so findServiceName returns null.
            assertNull(invoke("config", "findServiceName", "VC1_DC1_DM3", "Client Acceptor Service"));
            assertFalse(new File(client, "\\dsm.VC1_DC1_DM3.opt").exists());
            assertEquals(0L, ((JSONArray) json("tsmserver", "HandleSelect", "SELECT NODE_NAME FROM NODES WHERE NODE_NAME LIKE 'VC1_DC1_DM3%'")
                    .get("items")).size());
            // the node's password is kept: another one is refused
            JSONObject wrong = json("config", "createDsmServices", "VC1_DC1_DM3", "otherpass1", "dsm.VC1_DC1_DM3.opt", "127.0.0.1", port,
                    new String[0], "DMNODE", null);
            // Creating services again with a different password fails with GVM1265E, since the
            // server kept the earlier password.
            assertEquals("GVM1265E", wrong.get("messageId"));
        } finally {
            dsmserv.stop();
        }
    }

    @Test
    public void fileRestoreSettingsAreWrittenWithTheMountProxysPortAndDomainPassword() throws Exception {
        // Before any setup, file restore is off and there is no domain administrator.
        JSONObject none = json("config", "getFLRConfig");
        assertEquals(false, none.get("enable_filerestore"));
        assertEquals("", none.get("domainAdminId"));

        // A mount proxy needs no datacenter list, so null is passed; the options file and the
        // services come first because setFLRConfig refers to the proxy's service.
        json("config", "createDsmOptFile", null, "VC1_DC1_MP1", "MPNODE", "127.0.0.1", "1500", true);
        json("config", "createDsmServices", "VC1_DC1_MP1", "mp1pass12", "dsm.VC1_DC1_MP1.opt", "127.0.0.1", "1500", null, "MPNODE", null);
        JSONObject set = json("config", "setFLRConfig", true, true, "VC1_DC1_MP1", "mp1.example.com", "call 555", true, "fradmin", "frpw");
        assertEquals(set.toString(), true, set.get("status"));

        JSONObject config = json("config", "getFLRConfig");
        assertEquals(true, config.get("enable_filerestore"));
        // The proxy address is stored in upper case.
        assertEquals("MP1.EXAMPLE.COM", config.get("default_mp_address"));
        assertEquals("VC1_DC1_MP1", config.get("default_mp_nodename"));
        assertEquals("call 555", config.get("contact_info"));
        // The session timeout was not passed to setFLRConfig, yet it reads back as 30.
        assertEquals("30", config.get("mount_session_timeout_minutes"));
        // The administrator ID comes back with a leading backslash, for a domain part that was not
        // given.
        assertEquals("\\fradmin", config.get("domainAdminId"));
        String registry = read(new File(windows, "registry"));
        // The CAD service of the proxy gets an HttpPort value in its Parameters key.
        assertTrue(registry, registry.contains("TSM CAD - VC1_DC1_MP1\\Parameters\tHttpPort\tREG_SZ\t"));
    }

    @Test
    public void fcmWizardEditsValidatesAndSavesTheProfile() throws Exception {
        JSONObject wizard = json("config", "initializeFcmWizard");
        assertEquals("vcenter.example.com", ((JSONObject) wizard.get("VMWARE")).get("VCENTER_SERVER"));
        assertEquals(2, ((JSONArray) wizard.get("DEVICE_CLASS")).size());

        // the last device class, XIV01: an error is refused, a warning stored when it may be ignored
        JSONObject error = (JSONObject) invoke("config", "updateProfileParameter", "DEVICE_CLASS", "{\"DEVICE_CLASS\":[\"PATH_TO_XCLI####/no/such\"]}");
        assertEquals(false, error.get("status"));
        assertEquals(false, error.get("isWarning"));
        String warning = "{\"DEVICE_CLASS\":[\"COPYSERVICES_REMOTE####MAYBE\"]";
        // A warning is refused unless the request also carries __SAVE_IGNORE_WARNINGS__ set to
        // "true"; with that flag the same value is stored.
        assertEquals(false, ((JSONObject) invoke("config", "updateProfileParameter", "DEVICE_CLASS", warning + "}")).get("status"));
        JSONObject ignored = (JSONObject) invoke("config", "updateProfileParameter", "DEVICE_CLASS", warning + ",\"__SAVE_IGNORE_WARNINGS__\":\"true\"}");
        assertEquals(true, ignored.get("status"));

        // %s takes the user and then the password; __ORIG_USER__ holds the user as loaded.
        String vcPage = "{\"VMWARE\":[\"VCENTER_SERVER####vcenter.example.com\",\"VCENTER_SERVER_USER####%s\",\"VCENTER_PASSWORD####%s\"],"
                + "\"__ORIG_USER__\":\"administrator\"}";
        // A wrong password is reported against the field vcpwField.
        assertEquals("vcpwField", json("config", "validateFCMWizVCPage", String.format(vcPage, "administrator", "wrong")).get("paramName"));
        assertEquals(true, json("config", "validateFCMWizVCPage", String.format(vcPage, "administrator", "secret")).get("status"));
        // The operator login passes but lacks permissions on DC2, so the reply is the warning
        // GVM2030W with DC2 in its list.
        JSONObject permissions = json("config", "checkPermissionsFCMWizVCPage", String.format(vcPage, "operator", "operpw"));
        assertEquals(permissions.toString(), "GVM2030W", permissions.get("msgId"));
        assertEquals("DC2", permissions.get("dclist"));

        assertEquals(true, json("config", "handleHostMapping", "{\"VMWARE\":[],\"radioDefault\":\"false\","
                + "\"hostNameArray\":[\"esx1.example.com:svchost1\",\"esx2.example.com:svchost2\"]}").get("status"));

        // Creating XIV02 succeeds, but creating it as XIV01, a name already in the profile, fails
        // on DEVICE_CLASS_NAME.
        assertEquals(true, json("config", "handleDeviceClassDialog", "CREATE", deviceClass("XIV02", "", "xivpw2")).get("status"));
        assertEquals("DEVICE_CLASS_NAME", json("config", "handleDeviceClassDialog", "CREATE", deviceClass("XIV01", "", "xivpw2")).get("paramName"));
        // COPY builds XIV03 from XIV02; EDIT then renames XIV03 to XIV04, and a wrong password
        // fails on DEVICE_CLASS_PASSWORD before the retry with the right one succeeds.
        assertEquals(true, json("config", "handleDeviceClassDialog", "COPY", deviceClass("XIV03", "XIV02", "xivpw2")).get("status"));
        assertEquals("DEVICE_CLASS_PASSWORD", json("config", "handleDeviceClassDialog", "EDIT", deviceClass("XIV04", "XIV03", "bad")).get("paramName"));
        assertEquals(true, json("config", "handleDeviceClassDialog", "EDIT", deviceClass("XIV04", "XIV03", "xivpw2")).get("status"));
        assertEquals(true, json("config", "handleRemoveDeviceClass", "XIV04").get("status"));

        assertEquals(true, json("config", "setFcmPasswords").get("status"));
        // Passwords go into shared/pwd.acsd under the ACS_DIR set in setUp, one entry per section;
        // a device class entry is prefixed with DEVICE_CLASS:.
        String passwords = read(new File(folder.getRoot(), "acs/shared/pwd.acsd"));
        assertTrue(passwords, passwords.contains("VMWARE\t") && passwords.contains("DEVICE_CLASS:XIV02\t"));
        assertEquals(true, json("config", "saveFCMProfile").get("status"));
        String profile = read(new File(home, "vmcli/vmcliprofile"));
        // The saved profile carries the host mapping and the created XIV02, and XIV04, which was
        // removed, is absent.
        assertTrue(profile, profile.contains("HOST_NAME_MAPPING esx2.example.com:svchost2\n") && profile.contains(">>> DEVICE_CLASS XIV02\n")
                && !profile.contains("XIV04"));

        // The daemons job writes a fixed path outside the temporary folder.
        File setupState = new File("/opt/tivoli/tsm/tdpvmware/fcm/setup.state");
        // The one-second margin allows for file systems that record modification times only to the
        // second.
        long before = System.currentTimeMillis() - 1000;
        assertEquals(true, json("config", "startFCMDaemons").get("status"));
        assertTrue(setupState.lastModified() >= before && read(setupState).contains("agents installed for "));
    }

    /** The device class dialog's fields for an XIV system at xiv2.example.com. */
    private static String deviceClass(String name, String original, String password) {
        // The __ORIG_ fields carry the values before the edit: an empty original name for CREATE,
        // the source class for COPY and EDIT; user, hardware and host are the same for every class
        // built here.
        return "{\"DEVICE_CLASS_NAME\":\"" + name + "\",\"__ORIG_DEVICE_CLASS_NAME__\":\"" + original + "\",\"COPYSERVICES_USERNAME\":\"admin2\","
                + "\"__ORIG_COPYSERVICES_USERNAME__\":\"admin2\",\"DEVICE_CLASS_PASSWORD\":\"" + password + "\",\"COPYSERVICES_REMOTE\":\"NO\","
                + "\"__ORIG_COPYSERVICES_REMOTE_SERVERNAME__\":\"\",\"__ORIG_COPYSERVICES_REMOTE_USERNAME__\":\"\",\"DEVICE_CLASS\":["
                + "\"COPYSERVICES_HARDWARE_TYPE####XIV\",\"PATH_TO_XCLI####/opt/XIVGUI\",\"COPYSERVICES_SERVERNAME####xiv2.example.com\","
                + "\"COPYSERVICES_USERNAME####admin2\",\"COPYSERVICES_REMOTE####NO\"]}";
    }

    @Test
    public void findXcliPathFindsThePlacedXcliAndCancelEndsTheSearch() throws Exception {
        // The xcli file is placed under disk/opt/XIVGUI in the class folder, and the search starts
        // at disk.
        File xcli = new File(folder.newFolder("disk", "opt", "XIVGUI"), "xcli");
        xcli.createNewFile();
        JSONObject found = json("config", "findXcliPath", new File(folder.getRoot(), "disk").getPath());
        // The result lists the folder that holds xcli, not the file itself.
        assertEquals(Arrays.asList(xcli.getParent()), found.get("foundPaths"));
        assertNull(invoke("config", "cancelFindXcli"));
    }
}
