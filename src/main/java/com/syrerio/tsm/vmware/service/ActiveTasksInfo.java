package com.syrerio.tsm.vmware.service;

import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ActiveTasksInfo
{
   public Object inquireActiveTasks(HashMap<String, String> inputs, boolean details, boolean expireCache) { throw new UnsupportedOperationException("not built yet"); }
}
