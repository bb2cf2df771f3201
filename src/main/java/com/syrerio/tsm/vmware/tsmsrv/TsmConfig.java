package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.ErrorBase;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * The TSM configuration as vmcli's inquire_config gives it (README, "vmcli"): the SERVER record (the
 * backup server's name and port, the vCenter node and vmcli's own node), a DATACENTER record a
 * datacenter (its name, its datacenter node, whether vmcli manages it), a PROXY record a proxy node of a
 * datacenter node (data mover DMNODE or mount proxy MPNODE, and its policy domain), and the nodes of
 * vCloud's provider VDCs (PVDC) and organization VDCs (OVDC).
 */
public class TsmConfig
{
   private final SynchReturnInfo _answer;
   private final HashMap<String, String> _server;

   public TsmConfig(SynchReturnInfo answer)
   {
      _answer = answer;
      ArrayList<HashMap<String, String>> server = answer.getRecords("SERVER");
      _server = server.isEmpty() ? new HashMap<String, String>() : server.get(0);
   }

   /** True where vmcli answered without errors and named the server. */
   public boolean isValid()
   {
      return _answer.getRetcode() < 2 && _server.get("name") != null;
   }

   public JSONObject toJSON()
   {
      JSONObject json = new JSONObject();
      json.put("vCenterNode", getvCenterNode());
      json.put("tsmServerName", getTsmServerName());
      json.put("tsmServerPort", getTsmServerPort());
      json.put("tsmcliNodeName", getTsmcliNodeName());
      return json;
   }

   /** vmcli's messages where the configuration is not valid. */
   public ErrorBase getVmcliError()
   {
      VmcliError error = new VmcliError(Math.max(_answer.getRetcode(), 2));
      error.setMessages(_answer.getInfos());
      error.setErrorOrWarningMessages(_answer);
      return error;
   }

   public String getvCenterNode()
   {
      return _server.get("vcenterNode");
   }

   public String getTsmServerName()
   {
      return _server.get("name");
   }

   public String getTsmServerPort()
   {
      return _server.get("port");
   }

   public String getTsmcliNodeName()
   {
      return _server.get("tsmcliNode");
   }

   /** The datacenters that vmcli manages; none means all. */
   public Vector<String> getManagedDomainsList()
   {
      Vector<String> managed = new Vector<String>();
      for (HashMap<String, String> dc : _answer.getRecords("DATACENTER")) {
         if ("true".equals(dc.get("managed"))) {
            managed.add(dc.get("name"));
         }
      }
      return managed;
   }

   /** The datacenter node of the datacenter, or null. */
   public String getDataCenterNode(String dcName)
   {
      return find("DATACENTER", "name", dcName, "node");
   }

   public String[] getDataCenterNodes()
   {
      Vector<String> nodes = new Vector<String>();
      for (HashMap<String, String> dc : _answer.getRecords("DATACENTER")) {
         if (dc.get("node") != null) {
            nodes.add(dc.get("node"));
         }
      }
      return nodes.toArray(new String[0]);
   }

   /** The datacenter of the datacenter node, or null. */
   public String getDataCenterName(String dcNode)
   {
      return find("DATACENTER", "node", dcNode, "name");
   }

   public boolean containsDataCenter(String dcName)
   {
      return find("DATACENTER", "name", dcName, "name") != null;
   }

   /** The proxy nodes of the datacenter node, in order (none: empty). */
   public Vector<String> getProxiesByDcNode(String dcNode)
   {
      Vector<String> proxies = new Vector<String>();
      for (HashMap<String, String> proxy : _answer.getRecords("PROXY")) {
         if (proxy.get("datacenterNode").equals(dcNode)) {
            proxies.add(proxy.get("node"));
         }
      }
      return proxies;
   }

   public Vector<String> getProxiesByDcName(String dcName)
   {
      return getProxiesByDcNode(getDataCenterNode(dcName));
   }

   /** DMNODE (data mover) or MPNODE (mount proxy), or null. */
   public String getProxyType(String proxy)
   {
      return find("PROXY", "node", proxy, "type");
   }

   /** The node of the organization's VDC, "" where it has none. */
   public String getOVdcNodeByOrgOVdc(String org, String orgVdc)
   {
      for (HashMap<String, String> ovdc : _answer.getRecords("OVDC")) {
         if (ovdc.get("org").equals(org) && ovdc.get("vdc").equals(orgVdc)) {
            return ovdc.get("node");
         }
      }
      return "";
   }

   /** The node of the provider VDC, or null. */
   public String getPVdcNode(String pvdcName)
   {
      return find("PVDC", "name", pvdcName, "node");
   }

   /** The policy domain of the proxy node, or null. */
   public String getTsmPolicyDomain(String proxyNode)
   {
      return find("PROXY", "node", proxyNode, "domain");
   }

   /** The field of the first record of the kind whose key field holds the value, or null. */
   private String find(String kind, String key, String value, String field)
   {
      for (HashMap<String, String> record : _answer.getRecords(kind)) {
         if (record.get(key) != null && record.get(key).equals(value)) {
            return record.get(field);
         }
      }
      return null;
   }

   @Override
   public String toString()
   {
      return _answer.toString();
   }
}
