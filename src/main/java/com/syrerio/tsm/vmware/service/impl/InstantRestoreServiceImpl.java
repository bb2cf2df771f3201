/*
 * Sends an instant restore to vmcli's adapter and builds the reply with the inherited sessions
 * method, so it carries the status, the first record's backupId and the RESTORE records.
 */
package com.syrerio.tsm.vmware.service.impl;

import com.syrerio.tsm.vmware.service.InstantRestoreService;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * FCM's instant restore through vmcli, answered as the other restores are.
 */
public class InstantRestoreServiceImpl extends RestoreServiceImpl implements InstantRestoreService
{
   public String instantrestore(HashMap<String, String> inputs, ArrayList<InstantRestoreObjectEntry> entries)
   {
      setAdapter();
      return sessions(_iAdapterAll.instantRestore(inputs, entries, _interruptDelayedAll)).toString();
   }
}
