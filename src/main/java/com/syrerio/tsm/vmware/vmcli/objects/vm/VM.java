package com.syrerio.tsm.vmware.vmcli.objects.vm;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VM extends VMBase
{
   public ArrayList<String> getDataStoreUrl() { throw new UnsupportedOperationException("not built yet"); }
   public String getVmName() { throw new UnsupportedOperationException("not built yet"); }
   public String getVmuuid() { throw new UnsupportedOperationException("not built yet"); }
   public String getStartTime() { throw new UnsupportedOperationException("not built yet"); }
   public String getEndTime() { throw new UnsupportedOperationException("not built yet"); }
   public String getStatus() { throw new UnsupportedOperationException("not built yet"); }
   public String getOffloadState() { throw new UnsupportedOperationException("not built yet"); }
   public int getIsTemplate() { throw new UnsupportedOperationException("not built yet"); }
}
