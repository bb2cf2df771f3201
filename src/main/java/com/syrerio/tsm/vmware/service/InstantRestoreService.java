package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public interface InstantRestoreService
{
   String instantrestore(HashMap<String, String> inputs, ArrayList<InstantRestoreObjectEntry> entries);
}
