package com.syrerio.tsm.vmware.vmcli.adapter;

import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public interface IAdapterAll
{
   SynchReturnInfo backup(HashMap<String, String> inputs, ArrayList<BackupObjectEntry> entries, boolean interruptDelayed);
   InquireReturnInfo inquire(HashMap<String, String> inputs, boolean details, boolean subsetChanged, boolean active, boolean interruptDelayed);
}
