package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs the web application (src/main/webapp, its web.xml) in Jetty and calls it over HTTP. */
public class TSMVERPCAdapterTest {

    private static final String SIGN_IN = "serviceUrl=https://vcenter.test/sdk&sessionId=s1";

    private static Server server;
    private static String base;

    /** Status, body and session cookie of one reply. */
    static final class Reply {
        int status;
        String body;
        String cookie;
    }

    @BeforeClass
    public static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        server.setHandler(new WebAppContext("src/main/webapp", "/TsmVMwareUI"));
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort() + "/TsmVMwareUI/";
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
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

    static String call(String alias, String method, String params) throws Exception {
        return "alias=" + alias + "&method=" + method
                + (params == null ? "" : "&params=" + URLEncoder.encode(params, "UTF-8"));
    }

    static JSONObject rpc(String cookie, String form) throws Exception {
        Reply reply = post("rpc", cookie, form);
        assertEquals(reply.body, 200, reply.status);
        return JSONObject.parse(reply.body);
    }

    @Test
    public void testCallAnswersTested() throws Exception {
        assertEquals("Tested", rpc(null, SIGN_IN + "&" + call("tsmve", "testCall", null)).get("result"));
    }

    @Test
    public void requestWithoutSignInIsRefusedThenServedAfterSignIn() throws Exception {
        Reply refused = post("rpc", null, call("tsmve", "testCall", null));
        assertEquals(401, refused.status);
        assertTrue(refused.body, !refused.body.contains("Tested"));

        Reply signedIn = post("rpc", refused.cookie, SIGN_IN);
        assertEquals(200, signedIn.status);
        assertEquals("Tested", rpc(signedIn.cookie, call("tsmve", "testCall", null)).get("result"));
    }

    @Test
    public void unknownAliasOrMethodAndThrowingMethodGetTheErrorReply() throws Exception {
        String cookie = post("rpc", null, SIGN_IN).cookie;
        JSONObject noAlias = (JSONObject) rpc(cookie, call("nosuch", "testCall", null)).get("error");
        assertTrue(noAlias.get("message").toString().contains("nosuch"));
        JSONObject noMethod = (JSONObject) rpc(cookie, call("tsmve", "nosuch", "[]")).get("error");
        assertTrue(noMethod.get("message").toString().contains("nosuch"));
        // getRDMVMName parses its argument as a JSON array first
        JSONObject thrown = (JSONObject) rpc(cookie, call("fcm", "getRDMVMName", "[\"not json\"]")).get("error");
        assertEquals("com.ibm.evo.rpc.RPCException", thrown.get("type"));
        assertTrue(thrown.get("message").toString().contains("IOException"));
    }

    @Test
    public void gridExportAnswersSignedInRequestsOnly() throws Exception {
        String grid = "grid=" + URLEncoder.encode("{\"columns\":[\"VM\",\"State\"],\"rows\":[[\"vm, 1\",\"on\"]]}", "UTF-8");
        assertEquals(401, post("gridExport", null, grid).status);

        Reply export = post("gridExport", null, SIGN_IN + "&" + grid);
        assertEquals(200, export.status);
        assertEquals("VM,State\r\n\"vm, 1\",on\r\n", export.body);
    }

    @Test
    public void testChineseRPCAnswersWithTheTextItWasGiven() throws Exception {
        try {
            String result = (String) rpc(null, SIGN_IN + "&" + call("restore", "testChineseRPC", "[\"\u4f60\u597d\"]")).get("result");
            assertTrue(result, result.startsWith("\u4f60\u597d_"));
        } finally {
            new File("tempfile.txt").delete();
        }
    }
}
