package com.syrerio.tsm.vcloud.util;

import com.ibm.tivoli.tsm.ve.vcloud.Organization;
import com.ibm.tivoli.tsm.ve.vcloud.QueryResultOrgVDCProperties;
import com.ibm.tivoli.tsm.ve.vcloud.ReturnValue;
import com.ibm.tivoli.tsm.ve.vcloud.VCloudTSMClient;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import javax.servlet.http.HttpServletRequest;

/**
 * The organization VDCs of vCloud Director, asked with the vCloud address, user ("user@org") and
 * password of the signed-in session.
 */
public class vCloudOrganizationVDCs
{
   /** The names of the organization's VDCs; none where vCloud Director does not answer (traced). */
   public static ArrayList<String> getAllOrgVDCsOfOneOrg(HttpServletRequest request, String org)
   {
      final String method = "getAllOrgVDCsOfOneOrg";
      Trace.trEntry(Trace.UTIL, vCloudOrganizationVDCs.class, method, org);
      ArrayList<QueryResultOrgVDCProperties> vdcs = new ArrayList<QueryResultOrgVDCProperties>();
      ReturnValue rv = new ReturnValue();
      VCloudTSMClient client = login(request, rv);
      if (rv.rc == 0) {
         rv = getOrgVDCs(client, org, vdcs);
         client.logout();
      }
      if (rv.rc != 0) {
         Trace.trFFDC(Trace.UTIL, vCloudOrganizationVDCs.class, method, rv.rc + " " + rv.description);
      }
      ArrayList<String> names = new ArrayList<String>();
      for (QueryResultOrgVDCProperties vdc : vdcs) {
         names.add(vdc.m_sName);
      }
      Trace.trExit(Trace.UTIL, vCloudOrganizationVDCs.class, method, names.toString());
      return names;
   }

   /** Logs in to vCloud Director as the session does; rv tells how that went. */
   static VCloudTSMClient login(HttpServletRequest request, ReturnValue rv)
   {
      VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request);
      return VCloudTSMClient.getVCloudTSMClientObject(bean.getVCloudAddress2(), bean.getLoginName(),
                                                      bean.getvCenterPassword(), rv);
   }

   /** Fills vdcs with the organization's VDCs. */
   static ReturnValue getOrgVDCs(VCloudTSMClient client, String org, ArrayList<QueryResultOrgVDCProperties> vdcs)
   {
      ReturnValue rv = new ReturnValue();
      Organization organization = Organization.getOrganizationObject(org, client, rv);
      return rv.rc != 0 ? rv : organization.getListOfOrgVDCs(vdcs);
   }
}
