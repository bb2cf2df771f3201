package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InquireDetailRunParameterContainer extends RunParameterContainer
{
   public String getRunId() { throw new UnsupportedOperationException("not built yet"); }
   public String getRunDate() { throw new UnsupportedOperationException("not built yet"); }
   public HashMap<String, VMBackup> getiVMBackups() { throw new UnsupportedOperationException("not built yet"); }
   public String getStatus() { throw new UnsupportedOperationException("not built yet"); }
   public String getBackupId() { throw new UnsupportedOperationException("not built yet"); }
   public String getBackEndType() { throw new UnsupportedOperationException("not built yet"); }
   public ArrayList<String> getError_WarningMessages() { throw new UnsupportedOperationException("not built yet"); }
}
