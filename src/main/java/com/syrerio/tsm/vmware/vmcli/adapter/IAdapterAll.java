package com.syrerio.tsm.vmware.vmcli.adapter;

import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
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

   /**
    * Restores the machines of the entries from their backups as " --vmrestoretype " says: a restore into
    * vCenter (the default), an instant access or instant restore, a file-level mount, or the cleanup of such
    * a session (vmcleanup, vmfullcleanup, mountcleanup).
    */
   SynchReturnInfo restore(HashMap<String, String> inputs, ArrayList<RestoreObjectEntry> entries, boolean interruptDelayed);

   /** FCM's instant restore of the datastores of a backup (backupID) with the machines on them. */
   SynchReturnInfo instantRestore(HashMap<String, String> inputs, ArrayList<InstantRestoreObjectEntry> entries, boolean interruptDelayed);

   /** Attaches the disks of machines of an FCM backup (backupID) to an ESX host (esxHost). */
   SynchReturnInfo mount(HashMap<String, String> inputs, ArrayList<MountObjectEntry> entries, boolean interruptDelayed);

   /** Detaches the attached disks of a backup (backupID), of the entries' machines or of all. */
   SynchReturnInfo unmount(HashMap<String, String> inputs, ArrayList<UnmountObjectEntry> entries, boolean interruptDelayed);

   /** The restore sessions that hold (instant accesses and restores, mounts; of the entries' machines), with details their disks. */
   SynchReturnInfo inquireRestore(HashMap<String, String> inputs, ArrayList<VmDetailsObjectEntry> entries, boolean interruptDelayed);

   /** Sets the password of vmcli's node, or the guest passwords of datacenters (entries with dcName). */
   SynchReturnInfo setPassword(HashMap<String, String> inputs, ArrayList<PasswordObjectEntry> entries, boolean interruptDelayed);

   /** The guest passwords' domains and users of the datacenters (dcList), without the passwords. */
   SynchReturnInfo inquirePassword(HashMap<String, String> inputs, boolean interruptDelayed);

   /** Sets the datacenters that vmcli manages (none: no list, it manages all). */
   SynchReturnInfo setDomain(HashMap<String, String> inputs, ArrayList<DomainObjectEntry> entries, boolean interruptDelayed);

   /** vmcli's version. */
   SynchReturnInfo inquireVersion(HashMap<String, String> inputs, boolean interruptDelayed);

   /** Sets vmcli's options, an input each. */
   SynchReturnInfo setOption(HashMap<String, String> inputs, boolean interruptDelayed);

   /** Verifies a proxy node (" -o ") of a datacenter node (datacenterNodename) as a node of its type (nodeType). */
   SynchReturnInfo verifyDM(HashMap<String, String> inputs, boolean interruptDelayed);
}
