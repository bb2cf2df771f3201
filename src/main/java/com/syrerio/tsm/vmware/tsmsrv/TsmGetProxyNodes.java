package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The data movers (proxy nodes) of a datacenter and their policy domains, from the session's TSM
 * configuration (TsmConfig). process is called only by an unused private method of TsmServerRPC.
 */
public class TsmGetProxyNodes
{
   public Object process(HttpServletRequest request, HttpSession session)
   {
      return nodesAndDomains(request, session);
   }

   /**
    * The proxy nodes of the datacenter that the request attribute "datacenter" names, a JSON array
    * of {"node", "domain"}; empty for a datacenter the configuration does not know.
    */
   public Object nodesAndDomains(HttpServletRequest request, HttpSession session)
   {
      TsmConfig config = TsmGuiManager.getVMwareRIABean(request, session).getTsmConfig();
      JSONArray nodes = new JSONArray();
      for (String proxy : config.getProxiesByDcName((String)request.getAttribute("datacenter"))) {
         JSONObject node = new JSONObject();
         node.put("node", proxy);
         node.put("domain", config.getTsmPolicyDomain(proxy));
         nodes.add(node);
      }
      return nodes;
   }
}
