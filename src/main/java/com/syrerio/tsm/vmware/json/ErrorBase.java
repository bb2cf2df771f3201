package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import java.util.ArrayList;

/**
 * An error answered to the web GUI as a JSON object: "key" holds its message id, "messages" (where set)
 * the texts of the messages that came with it.
 */
public class ErrorBase extends JSONObject
{
   private static final long serialVersionUID = 1L;

   /** The texts under "messages". */
   public ArrayList<String> getMsgList()
   {
      ArrayList<String> msgs = new ArrayList<String>();
      JSONArray list = (JSONArray) get("messages");
      if (list != null) {
         for (Object msg : list) {
            msgs.add(msg.toString());
         }
      }
      return msgs;
   }
}
