package com.syrerio.tsm.vmware.cntl;

import com.ibm.tivoli.tsm.ve.vcloud.ReturnValue;
import com.ibm.tivoli.tsm.ve.vcloud.VCloudTSMClient;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.XMLTool;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Knows what is installed (from the product configuration, vmcliConfiguration.xml) and keeps the
 * session bean of each signed-in session.
 *
 * A session signs in with a request that carries the vCenter it was opened for and a way to log
 * in there: the vSphere client hands "serviceUrl" (the vCenter's SDK URL) and "sessionId"; a
 * browser hands "serviceUrl" (or "vcloudAddress" for vCloud Director), "user" and "password".
 */
public class TsmGuiManager
{
   /** The session attribute that holds the bean of a signed-in session. */
   private static final String RIA_BEAN = "VMwareRIABean";

   public static HashMap<String, String> getConfigParms(String configPath, List<String> names)
   {
      return XMLTool.getParameterFromXml(configPath, names);
   }

   private static HashMap<String, String> getConfigParms()
   {
      return getConfigParms(ConfigurationInitServlet.getConfigPath(), ServletConstants.VMCLI_PARMS);
   }

   /** True where the configuration names the backup-archive client's folder. */
   public static boolean isTSMInstalled()
   {
      String path = getConfigParms().get("TSMClientPath");
      return path != null && !path.isEmpty();
   }

   /** True where the configuration names the FCM folder. */
   public static boolean isFCMInstalled()
   {
      String path = getConfigParms().get("FCMPath");
      return path != null && !path.isEmpty();
   }

   /** True where the configured product version is 7.2 or later. */
   public static boolean isREL72Installed()
   {
      String version = getConfigParms().get("Version");
      if (version == null) {
         return false;
      }
      String[] parts = (version + ".0").split("\\.");
      int major = Integer.parseInt(parts[0]);
      return major > 7 || (major == 7 && Integer.parseInt(parts[1]) >= 2);
   }

   public static VMwareRIABean getVMwareRIABean(HttpServletRequest request)
   {
      return getVMwareRIABean(request, request.getSession());
   }

   /**
    * The session's bean. A session without one is signed in when the request carries the sign-in
    * parameters and vCenter (or vCloud Director) accepts them; otherwise the result is null.
    */
   public static VMwareRIABean getVMwareRIABean(HttpServletRequest request, HttpSession session)
   {
      final String method = "getVMwareRIABean";
      VMwareRIABean bean = (VMwareRIABean) session.getAttribute(RIA_BEAN);
      if (bean != null) {
         return bean;
      }
      String serviceUrl    = request.getParameter("serviceUrl");
      String vcloudAddress = request.getParameter("vcloudAddress");
      String sessionId     = request.getParameter("sessionId");
      String user          = request.getParameter("user");
      String password      = request.getParameter("password");
      if ((serviceUrl == null && vcloudAddress == null) || (sessionId == null && (user == null || password == null))) {
         return null;
      }
      String vCenterAddress = null;
      try {
         vCenterAddress = serviceUrl == null ? null : new URL(serviceUrl).getHost();
      } catch (MalformedURLException ex) {
         Trace.trFFDC(Trace.CONTROL, TsmGuiManager.class, method, "serviceUrl: " + ex.getMessage());
         return null;
      }
      bean = new VMwareRIABean(serviceUrl, vCenterAddress, sessionId, user, password, vcloudAddress,
                               ConfigurationInitServlet.getConfigPath(), getConfigParms());
      if (!isAccepted(bean)) {
         Trace.trPrintf(Trace.CONTROL, TsmGuiManager.class, method, "sign-in refused for " + (serviceUrl == null ? vcloudAddress : serviceUrl));
         return null;
      }
      session.setAttribute(RIA_BEAN, bean);
      Trace.trPrintf(Trace.CONTROL, TsmGuiManager.class, method, "signed in for " + (serviceUrl == null ? vcloudAddress : serviceUrl));
      return bean;
   }

   /** True where vCloud Director (a vCloud session) or vCenter accepts the bean's sign-in. */
   private static boolean isAccepted(VMwareRIABean bean)
   {
      if (bean.isVCloud()) {
         ReturnValue rv = new ReturnValue();
         VCloudTSMClient client = VCloudTSMClient.getVCloudTSMClientObject(bean.getVCloudAddress2(), bean.getLoginName(),
                                                                           bean.getvCenterPassword(), rv);
         if (rv.rc == 0) {
            client.logout();
         }
         return rv.rc == 0;
      }
      if (bean.accessViaBrowser()) {
         return bean.isVCenterUserValid(bean.getvCenterUserName(), bean.getvCenterPassword(), bean.getVmwareServiceUrl());
      }
      try {
         ServiceInstance.getServiceInstance(new URL(bean.getVmwareServiceUrl()), bean.getSessionStr(), true).closeConnect();
         return true;
      } catch (IOException ex) {
         return false;
      }
   }

   /**
    * The session's TSM configuration, asked of vmcli when the session has none or on refresh; null
    * for a session that is not signed in.
    */
   public static TsmConfig getTsmConfig(HttpServletRequest request, boolean refresh)
   {
      VMwareRIABean bean = getVMwareRIABean(request);
      if (bean == null) {
         return null;
      }
      if (bean.getTsmConfig() == null || refresh) {
         bean.setTsmConfig(new InquireConfig().getTsmConfig(new HashMap<String, String>()));
      }
      return bean.getTsmConfig();
   }
}
