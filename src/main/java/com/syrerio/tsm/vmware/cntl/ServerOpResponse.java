package com.syrerio.tsm.vmware.cntl;

import com.ibm.json.java.JSONObject;
import java.util.Locale;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ServerOpResponse extends JSONObject
{
   private static final long serialVersionUID = 1L;
   public ServerOpResponse(Exception ex, Locale locale) { throw new UnsupportedOperationException("not built yet"); }
   public static String stackAsString(Exception ex, int depth) { throw new UnsupportedOperationException("not built yet"); }
}
