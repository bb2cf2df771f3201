package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class BackupInquireRunParameterContainer extends RunParameterContainer
{
   public HashMap<String, ArrayList<VM>> getVmBackupList() { throw new UnsupportedOperationException("not built yet"); }
}
