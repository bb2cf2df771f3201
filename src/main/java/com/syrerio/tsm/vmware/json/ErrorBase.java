package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ErrorBase extends JSONObject
{
   private static final long serialVersionUID = 1L;
   public ArrayList<String> getMsgList() { throw new UnsupportedOperationException("not built yet"); }
}
