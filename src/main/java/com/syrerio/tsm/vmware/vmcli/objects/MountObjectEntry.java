package com.syrerio.tsm.vmware.vmcli.objects;

import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class MountObjectEntry
{
   public MountObjectEntry(String uuid) { throw new UnsupportedOperationException("not built yet"); }
   public MountObjectEntry(String uuid, String target) { throw new UnsupportedOperationException("not built yet"); }
   public MountObjectEntry(String uuid, String target, ArrayList<String> vmdks) { throw new UnsupportedOperationException("not built yet"); }
}
