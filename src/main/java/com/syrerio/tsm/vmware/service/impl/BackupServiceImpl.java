package com.syrerio.tsm.vmware.service.impl;

import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class BackupServiceImpl implements BackupService
{
   public String delete(HashMap<String, String> inputs, ArrayList<DeleteObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public String runNow(HashMap<String, String> inputs) { throw new UnsupportedOperationException("not built yet"); }
   public String inquirePrepartition(HashMap<String, String> inputs, ArrayList<PrepartitionObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public String inquire4VMDKList(HashMap<String, String> inputs, boolean details, boolean expireCache, boolean active, String vmUuid) { throw new UnsupportedOperationException("not built yet"); }
}
