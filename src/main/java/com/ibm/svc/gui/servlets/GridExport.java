package com.ibm.svc.gui.servlets;

import com.syrerio.dsm.adminapi.session.AuthenticationHandler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GridExport extends com.ibm.evo.servlets.GridExport {

	private static final long serialVersionUID = 1L;


	/**
	 * Checks authentication
	 * @param request
	 * @param response
	 * @return returns true if session is authenticated, otherwise false if authentication failed
	 * @throws ServletException
	 * @throws IOException
	 */

	protected boolean isAuthenticated(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException
	{
		// Uses the same AuthenticationHandler call as BaseGridDataHandler, so exports accept or
		// reject exactly the sessions that grid data requests do.
		return AuthenticationHandler.isAuthenticated(request, response);
	}
}
