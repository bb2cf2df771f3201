package com.syrerio.tsm.vmware.vmcli.objects.tsm;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VMBackup
{
   public String getVmName() { throw new UnsupportedOperationException("not built yet"); }
   public String getBackupDate() { throw new UnsupportedOperationException("not built yet"); }
   public String getBackupStartDate() { throw new UnsupportedOperationException("not built yet"); }
   public String getBackupCompleteDate() { throw new UnsupportedOperationException("not built yet"); }
   public String getReplStartDate() { throw new UnsupportedOperationException("not built yet"); }
   public String getReplCompleteDate() { throw new UnsupportedOperationException("not built yet"); }
   public String getSourceEsxHost() { throw new UnsupportedOperationException("not built yet"); }
   public String getVmGuestFullName() { throw new UnsupportedOperationException("not built yet"); }
   public String getProxyNode() { throw new UnsupportedOperationException("not built yet"); }
   public String getIsTemplate() { throw new UnsupportedOperationException("not built yet"); }
}
