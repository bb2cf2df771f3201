package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * FCM's instant restore of the datastores of a backup through vmcli; the answer as RestoreService's.
 */
public interface InstantRestoreService
{
   String instantrestore(HashMap<String, String> inputs, ArrayList<InstantRestoreObjectEntry> entries);
}
