package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class UnmountObjectEntry
{
   public UnmountObjectEntry(String uuid) { throw new UnsupportedOperationException("not built yet"); }
}
