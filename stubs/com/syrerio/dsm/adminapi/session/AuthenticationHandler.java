/*
 * Stand-in for the backup server admin API's session check (com.syrerio.dsm.adminapi, not served
 * by any registry). A session is authenticated when the web GUI has signed it in: it holds the
 * product's session bean, which TsmGuiManager makes from a request carrying the sign-in
 * parameters. Any other request is refused with 401.
 */
package com.syrerio.dsm.adminapi.session;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AuthenticationHandler {

    public static boolean isAuthenticated(HttpServletRequest request, HttpServletResponse response)
            throws IOException {
        if (TsmGuiManager.getVMwareRIABean(request, request.getSession()) != null) {
            return true;
        }
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "not signed in");
        return false;
    }
}
