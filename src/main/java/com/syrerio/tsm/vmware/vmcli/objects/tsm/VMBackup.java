/*
 * Wraps one VM record of the detailed inquiry, which the base class holds, and reads its fields by
 * key. The date getters pass their raw value through shortForm, and the template flag becomes the
 * string code that callers expect.
 */
package com.syrerio.tsm.vmware.vmcli.objects.tsm;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import java.util.HashMap;

/**
 * A virtual machine's backup on the backup server as the detailed inquiry shows it; its dates in
 * vmcli's short form (yyyyMMddHHmmss).
 */
public class VMBackup extends VMBase
{
   public VMBackup(HashMap<String, String> vm)
   {
      super(vm);
   }

   public String getVmName()
   {
      return _vm.get("name");
   }

   /**
    * Same value as getBackupStartDate.
    */
   public String getBackupDate()
   {
      return getBackupStartDate();
   }

   public String getBackupStartDate()
   {
      return shortForm(_vm.get("start"));
   }

   public String getBackupCompleteDate()
   {
      return shortForm(_vm.get("end"));
   }

   public String getReplStartDate()
   {
      return shortForm(_vm.get("replicationStart"));
   }

   public String getReplCompleteDate()
   {
      return shortForm(_vm.get("replicationEnd"));
   }

   public String getSourceEsxHost()
   {
      return _vm.get("host");
   }

   public String getVmGuestFullName()
   {
      return _vm.get("guest");
   }

   public String getProxyNode()
   {
      return _vm.get("proxy");
   }

   /** "2" for a template, else "0". */
   public String getIsTemplate()
   {
      // Only the exact value "true" gives "2"; a missing field or any other text gives "0".
      return "true".equals(_vm.get("template")) ? "2" : "0";
   }

   private static String shortForm(String dateTime)
   {
      // A null value or one shorter than 14 characters comes back unchanged, so a short value is
      // never cut. A 19-character value keeps only its first 14 characters.
      return dateTime == null || dateTime.length() < 14 ? dateTime : dateTime.substring(0, 14);
   }
}
