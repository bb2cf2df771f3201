package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.RestoreService;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RestoreServiceImpl implements RestoreService
{
   public String restore(HashMap<String, String> inputs, ArrayList<RestoreObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public String mount(HashMap<String, String> inputs, ArrayList<MountObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public String unMount(HashMap<String, String> inputs, boolean force) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject unMount(HashMap<String, String> inputs, ArrayList<UnmountObjectEntry> entries, boolean force) { throw new UnsupportedOperationException("not built yet"); }
   public Object vmDetails(HashMap<String, String> inputs, ArrayList<VmDetailsObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public InquireReturnInfo inquire4InquireReturnInfo(Boolean active) { throw new UnsupportedOperationException("not built yet"); }
   public InquireReturnInfo inquireDetail(HashMap<String, String> inputs, Boolean active) { throw new UnsupportedOperationException("not built yet"); }
}
