package com.syrerio.tsm.vmware.service.impl;

import com.syrerio.tsm.vmware.service.InstantRestoreService;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InstantRestoreServiceImpl implements InstantRestoreService
{
   public String instantrestore(HashMap<String, String> inputs, ArrayList<InstantRestoreObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
}
