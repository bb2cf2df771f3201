package com.syrerio.tsm.vmware.vmcli.objects.vm;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A virtual machine of a run as FCM's inquiries show it: the datastores of its backup, its times
 * (vmcli's long form) and status.
 */
public class VM extends VMBase
{
   public VM(HashMap<String, String> vm)
   {
      super(vm);
   }

   public ArrayList<String> getDataStoreUrl()
   {
      String urls = _vm.get("datastoreUrls");
      return urls == null ? null : new ArrayList<String>(Arrays.asList(urls.split(",")));
   }

   public String getVmName()
   {
      return _vm.get("name");
   }

   public String getVmuuid()
   {
      return _vm.get("uuid");
   }

   public String getStartTime()
   {
      return _vm.get("start");
   }

   public String getEndTime()
   {
      return _vm.get("end");
   }

   public String getStatus()
   {
      return _vm.get("status");
   }

   public String getOffloadState()
   {
      return _vm.get("offload");
   }

   /** 2 for a template, else 0. */
   public int getIsTemplate()
   {
      return "true".equals(_vm.get("template")) ? 2 : 0;
   }
}
