package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.RestoreService;
import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The restore functions of vmcli and the inquiries of the backups to restore. The members that still
 * throw are temporary skeletons, not built yet (README, "Web GUI").
 */
public class RestoreServiceImpl extends VmcliBase implements RestoreService
{
   public String restore(HashMap<String, String> inputs, ArrayList<RestoreObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public String mount(HashMap<String, String> inputs, ArrayList<MountObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public String unMount(HashMap<String, String> inputs, boolean force) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject unMount(HashMap<String, String> inputs, ArrayList<UnmountObjectEntry> entries, boolean force) { throw new UnsupportedOperationException("not built yet"); }
   public Object vmDetails(HashMap<String, String> inputs, ArrayList<VmDetailsObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }

   /** The backup tasks with their runs and the machines of the runs; active: only the machines' latest backups. */
   public InquireReturnInfo inquire4InquireReturnInfo(Boolean active)
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      inputs.put("taskType", "backup");
      return inquireDetail(inputs, active);
   }

   /** The inquiry with details (the machines of the runs); with backupType TSM, the machines' backups (VMBackup). */
   public InquireReturnInfo inquireDetail(HashMap<String, String> inputs, Boolean active)
   {
      setAdapter();
      return _iAdapterAll.inquire(inputs, true, false, active, _interruptDelayedAll);
   }
}
