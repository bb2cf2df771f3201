package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.ReportsService;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ReportsServiceImpl implements ReportsService
{
   public String usedCapacity() { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject cancelTask(HashMap<String, String> inputs, ArrayList<String> entries) { throw new UnsupportedOperationException("not built yet"); }
}
