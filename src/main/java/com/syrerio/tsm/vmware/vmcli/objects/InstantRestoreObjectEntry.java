package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InstantRestoreObjectEntry
{
   public InstantRestoreObjectEntry(String type, String item, boolean exclude, boolean powerOn) { throw new UnsupportedOperationException("not built yet"); }
}
