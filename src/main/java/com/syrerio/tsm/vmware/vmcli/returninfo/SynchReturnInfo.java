package com.syrerio.tsm.vmware.vmcli.returninfo;

import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class SynchReturnInfo
{
   public int getRetcode() { throw new UnsupportedOperationException("not built yet"); }
   public String getTaskId() { throw new UnsupportedOperationException("not built yet"); }
   public String getBackupId() { throw new UnsupportedOperationException("not built yet"); }
   public ArrayList<String> getInfos() { throw new UnsupportedOperationException("not built yet"); }
   public ArrayList<String> getWarningsAndErrors() { throw new UnsupportedOperationException("not built yet"); }
}
