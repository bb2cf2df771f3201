package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import java.util.HashMap;
import java.util.Map;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class BackupRunParameterContainer extends RunParameterContainer
{
   public boolean isDeleted() { throw new UnsupportedOperationException("not built yet"); }
   public HashMap<String, HashMap<String, String>> getVMUUIdList() { throw new UnsupportedOperationException("not built yet"); }
   public String getBackEndType() { throw new UnsupportedOperationException("not built yet"); }
   public Map<String, ? extends VMBase> getVMs() { throw new UnsupportedOperationException("not built yet"); }
   public String getRunDate() { throw new UnsupportedOperationException("not built yet"); }
}
