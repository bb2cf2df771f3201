package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.io.FileUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import vcenter.Inventory;

/**
 * Runs the web application (src/main/webapp, its web.xml) in Jetty for each test class and calls it over
 * HTTP; its product configuration names the stand-in vmcli with a state folder of the run, and TSM and
 * FCM installed; the vCenter stand-in answers from a copy of its sample inventory; the files the GUI writes
 * go to the run's folder.
 */
public abstract class WebGuiTestBase {

    /** A session that the vSphere client opened. */
    static final String SIGN_IN = "serviceUrl=https://vcenter.example.com/sdk&sessionId=52b7e0d6-6a1c-4f0e-9d2b-a5c3e1f09a11";
    static final String ADMIN = "serviceUrl=https://vcenter.example.com/sdk&user=administrator&password=secret";
    static final String INSTALLED = "<TSMClientPath>stubs/client/</TSMClientPath><FCMPath>stubs/fcm/</FCMPath>";

    private static Server server;
    private static String base;
    /** The run's folder: product configuration, the vmcli folder (a launcher of the stand-in, the FCM profile), vmcli's state. */
    static File home;
    /** The vCenter stand-in's inventory, a copy of the sample in the run's folder. */
    static File inventory;

    /** Status, body and session cookie of one reply. */
    static final class Reply {
        int status;
        String body;
        String cookie;
    }

    @BeforeClass
    public static void startWebApp() throws Exception {
        home = Files.createTempDirectory("webgui").toFile();
        inventory = new File(home, "inventory");
        Files.copy(Paths.get("stubs/vcenter/inventory"), inventory.toPath());
        System.setProperty("vcenter.inventory", inventory.getPath());
        System.setProperty("tsm.gui.files", new File(home, "files").getPath());
        File vmcli = new File(home, "vmcli");
        vmcli.mkdir();
        Files.copy(Paths.get("stubs/vmcli/vmcliprofile"), vmcli.toPath().resolve("vmcliprofile"));
        File launcher = new File(vmcli, "vmcli");
        Files.write(launcher.toPath(), ("#!/bin/sh\nVMCLI_STATE=" + new File(home, "state") + " VCENTER_INVENTORY="
                + Inventory.file().getAbsolutePath() + " VCLOUD_INVENTORY=" + new File("stubs/vcloud/vcloudinventory").getAbsolutePath()
                + " exec " + new File("stubs/vmcli/vmcli").getAbsolutePath() + " \"$@\"\n").getBytes());
        launcher.setExecutable(true);
        configure(vmcli + "/", INSTALLED);
        File override = new File(home, "web.xml");
        Files.write(override.toPath(), ("<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"4.0\"><servlet><servlet-name>"
                + "ConfigurationInitServlet</servlet-name><init-param><param-name>configFile</param-name><param-value>"
                + new File(home, "vmcliConfiguration.xml") + "</param-value></init-param></servlet></web-app>").getBytes());
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        WebAppContext context = new WebAppContext("src/main/webapp", "/TsmVMwareUI");
        context.setOverrideDescriptor(override.getPath());
        server.setHandler(context);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort() + "/TsmVMwareUI/";
    }

    @AfterClass
    public static void stopWebApp() throws Exception {
        server.stop();
        System.clearProperty("vcenter.inventory");
        System.clearProperty("tsm.gui.files");
        FileUtils.deleteDirectory(home);
    }

    /** Writes the product configuration: vmcli's folder and the products installed (their elements). */
    static void configure(String vmcliDir, String products) throws Exception {
        Files.write(new File(home, "vmcliConfiguration.xml").toPath(), ("<vmcliConfiguration><VMCLIPath>" + vmcliDir + "</VMCLIPath>"
                + products + "<Version>7.1.0</Version><EventsDateRange>7</EventsDateRange></vmcliConfiguration>").getBytes());
    }

    static Reply post(String path, String cookie, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        conn.setDoOutput(true);
        if (cookie != null) {
            conn.setRequestProperty("Cookie", cookie);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        Reply reply = new Reply();
        reply.status = conn.getResponseCode();
        String setCookie = conn.getHeaderField("Set-Cookie");
        reply.cookie = setCookie == null ? cookie : setCookie.split(";")[0];
        InputStream in = reply.status < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        reply.body = bytes.toString(StandardCharsets.UTF_8);
        return reply;
    }

    /** The form of a call: alias, method and its arguments (a JSON array). */
    static String form(String alias, String method, String params) throws Exception {
        return "alias=" + alias + "&method=" + method
                + (params == null ? "" : "&params=" + URLEncoder.encode(params, "UTF-8"));
    }

    static JSONObject rpc(String cookie, String form) throws Exception {
        Reply reply = post("rpc", cookie, form);
        assertEquals(reply.body, 200, reply.status);
        return JSONObject.parse(reply.body);
    }

    /** The result of a call, a JSON text. */
    static String result(String cookie, String alias, String method, String params) throws Exception {
        JSONObject reply = rpc(cookie, form(alias, method, params));
        assertTrue(reply.toString(), reply.containsKey("result"));
        return (String) reply.get("result");
    }

    /** The cookie of a new session of the administrator. */
    static String signIn() throws Exception {
        return post("rpc", null, ADMIN).cookie;
    }

    static String args(Object... values) {
        JSONArray array = new JSONArray();
        array.addAll(Arrays.asList(values));
        return array.toString();
    }

    /** The values of a field of the objects of a list. */
    static List<Object> values(JSONArray list, String field) {
        List<Object> values = new ArrayList<Object>();
        for (Object item : list) {
            values.add(((JSONObject) item).get(field));
        }
        return values;
    }
}
