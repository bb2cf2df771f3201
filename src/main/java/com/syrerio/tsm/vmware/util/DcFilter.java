package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.Vector;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class DcFilter
{
   public FilteredEntities getFilteredDatacenters(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public Vector<String> getManagedDatacenters(TsmConfig config, FilteredEntities filtered) { throw new UnsupportedOperationException("not built yet"); }
}
