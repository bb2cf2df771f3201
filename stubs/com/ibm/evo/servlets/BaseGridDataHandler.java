/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. Base of the servlets that serve grid rows; each answers only signed-in requests.
 */
package com.ibm.evo.servlets;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class BaseGridDataHandler extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** Answers the request itself (refusal) and returns false when the caller is not signed in. */
    protected abstract boolean isAuthenticated(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;
}
