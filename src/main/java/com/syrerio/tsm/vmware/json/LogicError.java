package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;

/**
 * An error of the web GUI's own logic: its message id ("key") and the inserts of the message ("inserts").
 */
public class LogicError extends ErrorBase
{
   private static final long serialVersionUID = 1L;

   public LogicError(String msgId)
   {
      put("key", msgId);
      put("inserts", new JSONArray());
   }

   public void addInsert(String insert)
   {
      ((JSONArray) get("inserts")).add(insert);
   }
}
