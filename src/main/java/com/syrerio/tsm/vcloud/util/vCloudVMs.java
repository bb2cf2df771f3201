/*
 * Collects the VMs of selected organization VDCs into a map keyed by VmInVCloud.getKey. It logs in
 * with the session's credentials through vCloudOrganizationVDCs.login, lists the organization's
 * VDCs with getOrgVDCs, then queries only the VDCs whose names were requested. The client is
 * logged out only after a successful login.
 */
package com.syrerio.tsm.vcloud.util;

import com.ibm.tivoli.tsm.ve.vcloud.OrganizationVDC;
import com.ibm.tivoli.tsm.ve.vcloud.QueryResultOrgVDCProperties;
import com.ibm.tivoli.tsm.ve.vcloud.QueryResultVMProperties;
import com.ibm.tivoli.tsm.ve.vcloud.ReturnValue;
import com.ibm.tivoli.tsm.ve.vcloud.VCloudTSMClient;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * The VMs of organization VDCs of vCloud Director, asked as the signed-in session.
 */
public class vCloudVMs
{
   /**
    * The VMs of the named VDCs of the organization, by VmInVCloud.getKey; those of the VDCs that
    * vCloud Director answered for (an error is traced).
    */
   public static HashMap<String, VmInVCloud> getVMsOfOrgVDCList(HttpServletRequest request, String org, ArrayList<String> orgVdcs)
   {
      final String method = "getVMsOfOrgVDCList";
      Trace.trEntry(Trace.UTIL, vCloudVMs.class, method, org + " " + orgVdcs);
      HashMap<String, VmInVCloud> vms = new HashMap<String, VmInVCloud>();
      ArrayList<QueryResultOrgVDCProperties> vdcs = new ArrayList<QueryResultOrgVDCProperties>();
      ReturnValue rv = new ReturnValue();
      VCloudTSMClient client = vCloudOrganizationVDCs.login(request, rv);
      if (rv.rc == 0) {
         rv = vCloudOrganizationVDCs.getOrgVDCs(client, org, vdcs);
         // The loop stops at the first failed VDC query, so later VDCs are skipped, but VMs
         // already collected stay in the map.
         for (int i = 0; i < vdcs.size() && rv.rc == 0; i++) {
            // A requested name that the organization lacks adds nothing.
            if (orgVdcs.contains(vdcs.get(i).m_sName)) {
               ArrayList<QueryResultVMProperties> vdcVms = new ArrayList<QueryResultVMProperties>();
               rv = OrganizationVDC.getVMsOfVDC(vdcs.get(i).m_href, vdcVms, client);
               for (QueryResultVMProperties vm : vdcVms) {
                  VmInVCloud vmInVCloud = new VmInVCloud(org, vdcs.get(i).m_sName, vm.m_sContainerName, vm.m_sName);
                  // A VM whose key repeats replaces the earlier entry.
                  vms.put(vmInVCloud.getKey(), vmInVCloud);
               }
            }
         }
         client.logout();
      }
      // rv holds the error from the login, from the VDC listing, or from the last VDC query.
      if (rv.rc != 0) {
         Trace.trFFDC(Trace.UTIL, vCloudVMs.class, method, rv.rc + " " + rv.description);
      }
      Trace.trExit(Trace.UTIL, vCloudVMs.class, method, vms.keySet().toString());
      return vms;
   }
}
