package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public interface BackupService
{
   String delete(HashMap<String, String> inputs, ArrayList<DeleteObjectEntry> entries);
   String runNow(HashMap<String, String> inputs);
   String inquirePrepartition(HashMap<String, String> inputs, ArrayList<PrepartitionObjectEntry> entries);
   String inquire4VMDKList(HashMap<String, String> inputs, boolean details, boolean expireCache, boolean active, String vmUuid);
}
