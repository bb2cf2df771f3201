package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.ArrayList;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InventoryMapsProvider
{
   public InventoryMapsProvider(HttpServletRequest request, HttpSession session, boolean refresh) { throw new UnsupportedOperationException("not built yet"); }
   public void fillMapsByDatastore(ServiceInstance si, ArrayList<String> datastoreUrls, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
   public void fillHostVMCLIMapByHost(ServiceInstance si, ArrayList<String> hosts) { throw new UnsupportedOperationException("not built yet"); }
   public InventoryMaps getIM() { throw new UnsupportedOperationException("not built yet"); }
}
