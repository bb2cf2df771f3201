/*
 * Servlet entry point for RPC calls. It sends authentication checks to AuthenticationHandler and
 * sets no cookies. Each POST puts the request in a thread-local, loads the TSM configuration into
 * the session's bean if the bean lacks one, hands the request to the RPC base class, and then
 * clears the thread-local. The static getCurrentInstance lets code running inside that call reach
 * the request and its session without being passed the request.
 */
package com.syrerio.tsm.gui.servlet;

import com.ibm.evo.servlets.RPCAdapter;
import com.syrerio.dsm.adminapi.session.AuthenticationHandler;
import com.syrerio.tsm.vmware.cntl.TsmExceptions;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class TSMVERPCAdapter extends RPCAdapter {


private static final long serialVersionUID = 2778077747703659688L;
/**
   * Delegates the authentication check
   * to AuthenticationHandler
   */
  @Override
  protected boolean isAuthenticated(
          HttpServletRequest request,
          HttpServletResponse response)
  throws ServletException, IOException
  {
      return AuthenticationHandler.isAuthenticated(
                              request, response);
  }
  /**
   * Sets no cookies
   */
  @Override
  protected void setCookies(
      HttpServletRequest request,
      HttpServletResponse response)
  throws ServletException, IOException
  {
  }

  /**
   * Holds the request served on the current thread, so helpers without a request parameter can
   * reach the session. A thread outside doPost sees null.
   */
  private static ThreadLocal<HttpServletRequest> _currentInstance 
     = new ThreadLocal<HttpServletRequest>()
     {
        @Override
        protected HttpServletRequest initialValue()
        { return null; }
     };

  /**
   * Returns the request of the POST now running on this thread, or null on any other thread.
   */
  public static HttpServletRequest getCurrentInstance() 
  {
     return _currentInstance.get();
  }
  
  protected static void setCurrentInstance(HttpServletRequest request)
  {
     _currentInstance.set(request);
  }

  
  @Override
  protected void doPost(HttpServletRequest request,
	                    HttpServletResponse response)
  	                          throws ServletException, IOException{
	  final String method = "doPost";
	  Trace.trEntry(Trace.CONTROL, this, method);
	  // The request is set before setTsmConfig and super.doPost so that any code they call can
	  // already reach it through getCurrentInstance.
	  setCurrentInstance(request);
	  try {
		  setTsmConfig(request,response);
		  super.doPost(request,response);
	  } finally {
		  // Clearing the value in finally means a pooled thread never carries this request into a
		  // later, unrelated call, even when the call throws.
		  _currentInstance.remove();
	  }
	  // The exit trace is written only when the call returns normally.
	  Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * Traces every request parameter. A parameter with several values is joined into brackets, so
   * key x with values "1" and "2" logs "x = [1,2]". A parameter with one value is logged as that
   * value alone.
   */
  protected void printParameters(HttpServletRequest request){
	  String method= "printParameters";
	  Enumeration e = request.getParameterNames();
	  Trace.trEntry(Trace.CONTROL, this, method);
	  while (e.hasMoreElements()){
		String key = (String)e.nextElement();
		String value = "";
		String values[] = request.getParameterValues(key);
		if (values.length > 1){
			value = "[";
			for (int i = 0 ; i < values.length ; i++){
				value = value + values[i];
				if ((i+1) < values.length){
					value = value + ",";
				}
			}
			value = value + "]";
		} else {
			value = values[0];
		}
			
		Trace.trPrintf(Trace.CONTROL, this, method, "   "+ key + " = " + value);
	  }
	  
	  Trace.trExit(Trace.CONTROL,this,method);
  }
  
  protected void setTsmConfig(HttpServletRequest request, HttpServletResponse response) throws ServletException{
	  String method = "base.setTsmConfig";
	  Trace.trEntry(Trace.CONTROL, this, method);
	  // When TSM is not installed, nothing is loaded and the bean is left as it is.
	  if (TsmGuiManager.isTSMInstalled()){
		  HttpSession session = request.getSession();
		  VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		  Trace.trPrintf(Trace.CONTROL, this, method, "TSM is installed");
		  if (bean != null){
			  TsmConfig config = bean.getTsmConfig();
			  Trace.trPrintf(Trace.CONTROL, this, method, "config: "+config);
			  // The configuration is fetched only while the bean has none. If the inquiry returns
			  // null, the bean stays empty, and the next request inquires again.
			  if (config == null){
				  config = GetTsmConfig();
				  bean.setTsmConfig(config);
			  }
		  }
	  }
	  Trace.trExit(Trace.CONTROL,this,method);
  }
  
  /**
   * Asks InquireConfig for the current TSM configuration.
   */
  private TsmConfig GetTsmConfig() throws ServletException{
	  final String method = "GetTsmConfig";
	  InquireConfig inquire = new InquireConfig();
	  TsmConfig config=null;
	  Trace.trEntry(Trace.CONTROL, this, method);
	  try {
		  config = inquire.getTsmConfig();
	  } catch (Exception ex){
		  Trace.trFFDC(Trace.CONTROL, this, method, ex);
		  // Any exception from the inquiry is traced and then reported through
		  // TsmExceptions.throwServlet with a fixed message.
		  TsmExceptions.throwServlet(method, this, "failed to get TSM config");
	  }
	  // A null result is only traced, and is then still returned to the caller.
	  if (config == null){
		  Trace.trFFDC(Trace.CONTROL, this, method, "TsmConfig is null");
	  }
	  Trace.trExit(Trace.CONTROL, this, method, "config: " + config);
	  return config;
  }
}
