package com.syrerio.tsm.vmware.vmcli.adapter;

import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The functions of vmcli that the web GUI calls: each takes the request's inputs (names as
 * AdapterConstants and the web GUI's logic give them) and objects and returns vmcli's answer.
 * interruptDelayed: whether a request may return while vmcli still runs (return code -1);
 * subsetChanged: whether the inquired tasks may have changed since the last inquiry.
 */
public interface IAdapterAll
{
   /** Makes or changes a backup task and runs it now where it has no schedule or "runnow" is set; with only a task, runs it. */
   SynchReturnInfo backup(HashMap<String, String> inputs, ArrayList<BackupObjectEntry> entries, boolean interruptDelayed);

   /** The tasks, their runs and (details) the machines of the runs; active: only the machines' latest backups. */
   InquireReturnInfo inquire(HashMap<String, String> inputs, boolean details, boolean subsetChanged, boolean active, boolean interruptDelayed);

   /** Deletes a backup (backupID) or a task (taskID); "force" deletes a task that has backups with them. */
   SynchReturnInfo delete(HashMap<String, String> inputs, ArrayList<DeleteObjectEntry> entries, boolean interruptDelayed);

   /** Cancels the running backup of a task (taskID). */
   SynchReturnInfo cancel(HashMap<String, String> inputs, ArrayList<?> entries, boolean interruptDelayed);

   /** The capacity that the backups protect: CAPACITY records (backEndType, vms, bytes). */
   SynchReturnInfo inquireCapacity(HashMap<String, String> inputs, boolean interruptDelayed);

   /** The TSM configuration: server, nodes, datacenters and their proxies. */
   SynchReturnInfo inquireConfig(HashMap<String, String> inputs, boolean interruptDelayed);

   /** The partitions of the datastores that FCM backs up together. */
   SynchReturnInfo inquirePrepartition(HashMap<String, String> inputs, ArrayList<PrepartitionObjectEntry> entries, boolean interruptDelayed);
}
