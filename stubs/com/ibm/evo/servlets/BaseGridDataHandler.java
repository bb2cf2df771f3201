/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. Base of the servlets that serve grid rows.
 */
package com.ibm.evo.servlets;

import javax.servlet.http.HttpServlet;

public abstract class BaseGridDataHandler extends HttpServlet {

    private static final long serialVersionUID = 1L;
}
