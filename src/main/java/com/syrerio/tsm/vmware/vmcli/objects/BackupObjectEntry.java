package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class BackupObjectEntry
{
   public BackupObjectEntry(String type, String id, boolean exclude) { throw new UnsupportedOperationException("not built yet"); }
   public void setTSMProxyNodeName(String proxyNode) { throw new UnsupportedOperationException("not built yet"); }
}
