package com.syrerio.tsm.vmware.tsmsrv;

import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InquireConfig
{
   public TsmConfig getTsmConfig() throws Exception { throw new UnsupportedOperationException("not built yet"); }
   public TsmConfig getTsmConfig(HashMap<String, String> options) { throw new UnsupportedOperationException("not built yet"); }
}
