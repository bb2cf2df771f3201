package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;

/**
 * vmcli's failure as the web GUI answers it: "retcode", vmcli's return code (2 where it gave none),
 * "key", the message id (GVM0124I for warnings, GVM0108E for errors), and "messages", vmcli's messages.
 */
public class VmcliError extends ErrorBase
{
   private static final long serialVersionUID = 1L;

   public VmcliError()
   {
      this(2);
   }

   public VmcliError(int rc)
   {
      put("retcode", rc);
      put("key", rc == 1 ? "GVM0124I" : "GVM0108E");
      put("messages", new JSONArray());
   }

   public void setMessages(ArrayList<String> messages)
   {
      for (String message : messages) {
         addMessage(message);
      }
   }

   /** Adds the warnings and errors of vmcli's answer. */
   public void setErrorOrWarningMessages(SynchReturnInfo info)
   {
      setMessages(info.getWarningsAndErrors());
   }

   public void addMessage(String message)
   {
      ((JSONArray) get("messages")).add(message);
   }
}
