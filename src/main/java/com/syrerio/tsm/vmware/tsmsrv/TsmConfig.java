package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.ErrorBase;
import java.util.Vector;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmConfig
{
   public boolean isValid() { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject toJSON() { throw new UnsupportedOperationException("not built yet"); }
   public ErrorBase getVmcliError() { throw new UnsupportedOperationException("not built yet"); }
   public String getvCenterNode() { throw new UnsupportedOperationException("not built yet"); }
   public String getTsmServerName() { throw new UnsupportedOperationException("not built yet"); }
   public String getTsmServerPort() { throw new UnsupportedOperationException("not built yet"); }
   public String getTsmcliNodeName() { throw new UnsupportedOperationException("not built yet"); }
   public Vector<String> getManagedDomainsList() { throw new UnsupportedOperationException("not built yet"); }
   public String getDataCenterNode(String dcName) { throw new UnsupportedOperationException("not built yet"); }
   public String[] getDataCenterNodes() { throw new UnsupportedOperationException("not built yet"); }
   public String getDataCenterName(String dcNode) { throw new UnsupportedOperationException("not built yet"); }
   public boolean containsDataCenter(String dcName) { throw new UnsupportedOperationException("not built yet"); }
   public Vector<String> getProxiesByDcNode(String dcNode) { throw new UnsupportedOperationException("not built yet"); }
   public Vector<String> getProxiesByDcName(String dcName) { throw new UnsupportedOperationException("not built yet"); }
   public String getProxyType(String proxy) { throw new UnsupportedOperationException("not built yet"); }
   public String getOVdcNodeByOrgOVdc(String org, String orgVdc) { throw new UnsupportedOperationException("not built yet"); }
   public String getPVdcNode(String pvdcName) { throw new UnsupportedOperationException("not built yet"); }
   public String getTsmPolicyDomain(String proxyNode) { throw new UnsupportedOperationException("not built yet"); }
}
