package com.ibm.svc.gui.servlets;

import com.syrerio.dsm.adminapi.session.AuthenticationHandler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Abstract, so only subclasses are instantiated, and each one inherits this authentication check
 * unchanged.
 */
public abstract class BaseGridDataHandler extends com.ibm.evo.servlets.BaseGridDataHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * Checks authentication
	 * @param request
	 * @param response
	 * @return returns true if session is authenticated, otherwise false if authentication failed
	 * @throws ServletException
	 * @throws IOException
	 */
	protected boolean isAuthenticated(HttpServletRequest request,
	HttpServletResponse response) throws ServletException, IOException
	{
		// The decision is left entirely to AuthenticationHandler, which is also handed the
		// response.
		return AuthenticationHandler.isAuthenticated(request, response);
	}

}
