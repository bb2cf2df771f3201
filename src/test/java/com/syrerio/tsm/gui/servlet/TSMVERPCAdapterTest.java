/*
 * Tests the servlet's gate and dispatch. A call without a session gets 401, and the sign-in fields
 * may travel in the same request as the call. An unknown alias, an unknown method or a thrown
 * exception comes back in an error member, and gridExport turns a JSON grid into CSV text.
 */
package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONObject;
import java.io.File;
import java.net.URLEncoder;
import org.junit.Test;

/** The servlet's sign-in, dispatch and error reply, and the grid export, in Jetty. */
public class TSMVERPCAdapterTest extends WebGuiTestBase {

    @Test
    public void testCallAnswersTested() throws Exception {
        // Prefixing SIGN_IN lets a single post both sign in and call the method, with no cookie
        // needed.
        assertEquals("Tested", rpc(null, SIGN_IN + "&" + form("tsmve", "testCall", null)).get("result"));
    }

    @Test
    public void requestWithoutSignInIsRefusedThenServedAfterSignIn() throws Exception {
        // With no cookie and no sign-in fields the call gets 401, and its body must not contain
        // the method's result.
        Reply refused = post("rpc", null, form("tsmve", "testCall", null));
        assertEquals(401, refused.status);
        assertTrue(refused.body, !refused.body.contains("Tested"));

        // Signing in on the refused request's session lets the next call through that cookie.
        Reply signedIn = post("rpc", refused.cookie, SIGN_IN);
        assertEquals(200, signedIn.status);
        assertEquals("Tested", rpc(signedIn.cookie, form("tsmve", "testCall", null)).get("result"));
    }

    @Test
    public void unknownAliasOrMethodAndThrowingMethodGetTheErrorReply() throws Exception {
        String cookie = post("rpc", null, SIGN_IN).cookie;
        // The error message names the unknown alias; the unknown method below is named the same
        // way.
        JSONObject noAlias = (JSONObject) rpc(cookie, form("nosuch", "testCall", null)).get("error");
        assertTrue(noAlias.get("message").toString().contains("nosuch"));
        JSONObject noMethod = (JSONObject) rpc(cookie, form("tsmve", "nosuch", "[]")).get("error");
        assertTrue(noMethod.get("message").toString().contains("nosuch"));
        // getRDMVMName parses its argument as a JSON array first
        JSONObject thrown = (JSONObject) rpc(cookie, form("fcm", "getRDMVMName", "[\"not json\"]")).get("error");
        // The exception comes back wrapped as RPCException, and its message mentions the
        // IOException.
        assertEquals("com.ibm.evo.rpc.RPCException", thrown.get("type"));
        assertTrue(thrown.get("message").toString().contains("IOException"));
    }

    @Test
    public void gridExportAnswersSignedInRequestsOnly() throws Exception {
        // The cell "vm, 1" contains a comma, so the CSV quotes it while "on" stays unquoted. Each
        // line ends with CRLF.
        String grid = "grid=" + URLEncoder.encode("{\"columns\":[\"VM\",\"State\"],\"rows\":[[\"vm, 1\",\"on\"]]}", "UTF-8");
        // The grid without sign-in fields is refused; with SIGN_IN prepended it is answered.
        assertEquals(401, post("gridExport", null, grid).status);

        Reply export = post("gridExport", null, SIGN_IN + "&" + grid);
        assertEquals(200, export.status);
        assertEquals("VM,State\r\n\"vm, 1\",on\r\n", export.body);
    }

    @Test
    public void testChineseRPCAnswersWithTheTextItWasGiven() throws Exception {
        try {
            String result = (String) rpc(null, SIGN_IN + "&" + form("restore", "testChineseRPC", "[\"\u4f60\u597d\"]")).get("result");
            // The reply begins with the given text followed by an underscore. The finally block
            // deletes tempfile.txt, which the call leaves behind.
            assertTrue(result, result.startsWith("\u4f60\u597d_"));
        } finally {
            new File("tempfile.txt").delete();
        }
    }
}
