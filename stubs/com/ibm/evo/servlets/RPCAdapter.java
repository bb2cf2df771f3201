/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. The RPC servlet: a request names an alias, a method and its arguments; the
 * servlet calls that public static method of the class registered under the alias and answers
 * with its result as JSON. The wire format is in README.md ("Web GUI").
 */
package com.ibm.evo.servlets;

import com.ibm.evo.json.JSONAble;
import com.ibm.evo.rpc.DependencySet;
import com.ibm.evo.rpc.RPCRequest;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class RPCAdapter extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private DependencySet dependencySet;
    private Class<? extends RPCRequest> requestClass;

    /** Takes the dependency set and the request class from the init-params of the same names. */
    @Override
    public void init() throws ServletException {
        try {
            dependencySet = (DependencySet) Class.forName(getInitParameter("dependencySet"))
                    .getDeclaredConstructor().newInstance();
            requestClass = Class.forName(getInitParameter("requestClass")).asSubclass(RPCRequest.class);
        } catch (ReflectiveOperationException | RuntimeException ex) {
            throw new ServletException("RPC servlet init-params dependencySet and requestClass", ex);
        }
    }

    /** Answers the request itself (refusal) and returns false when the caller is not signed in. */
    protected abstract boolean isAuthenticated(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    /** Adds the cookies the application wants to every reply. */
    protected abstract void setCookies(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    /**
     * Dispatches a signed-in request; an unauthenticated one gets no dispatch. Whatever the method
     * throws becomes the error reply.
     */
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        if (request.getCharacterEncoding() == null) {
            request.setCharacterEncoding("UTF-8");
        }
        if (!isAuthenticated(request, response)) {
            return;
        }
        JSONObject reply = new JSONObject();
        try {
            String params = request.getParameter("params");
            JSONArray args = params == null ? new JSONArray() : JSONArray.parse(params);
            Object result = requestClass.getDeclaredConstructor().newInstance()
                    .execute(request, dependencySet, request.getParameter("alias"), request.getParameter("method"), args);
            reply.put("result", result instanceof JSONAble ? ((JSONAble) result).toJSON() : result);
        } catch (Throwable ex) {
            JSONObject error = new JSONObject();
            error.put("type", ex.getClass().getName());
            error.put("message", ex.getMessage());
            reply.put("error", error);
        }
        setCookies(request, response);
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(reply.serialize());
    }
}
