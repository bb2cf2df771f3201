package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The backup functions of vmcli, answered as JSON text (a VmcliError where vmcli failed).
 */
public interface BackupService
{
   /** Deletes a backup or a task; "Your deleted option has succeed!" where vmcli did. */
   String delete(HashMap<String, String> inputs, ArrayList<DeleteObjectEntry> entries);

   /** Runs a task now: retcode, status, taskId, backupId, message. */
   String runNow(HashMap<String, String> inputs);

   /** The partitions of the datastores that FCM backs up together: retcode, partitions, messages. */
   String inquirePrepartition(HashMap<String, String> inputs, ArrayList<PrepartitionObjectEntry> entries);

   /** The disks of a machine (vmUuid: its instance or BIOS UUID) in a backup (backupID): key, size, file. */
   String inquire4VMDKList(HashMap<String, String> inputs, boolean details, boolean expireCache, boolean active, String vmUuid);
}
