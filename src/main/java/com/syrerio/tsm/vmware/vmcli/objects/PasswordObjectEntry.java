package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class PasswordObjectEntry
{
   public PasswordObjectEntry(String password) { throw new UnsupportedOperationException("not built yet"); }
   public PasswordObjectEntry(String domain, String user, String password, String dcName) { throw new UnsupportedOperationException("not built yet"); }
}
