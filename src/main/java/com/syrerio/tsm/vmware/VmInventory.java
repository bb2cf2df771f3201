package com.syrerio.tsm.vmware;

import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmInventory
{
   public VmInventory(HttpServletRequest request, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
   public HashMap<String, String> getDatacenters(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
}
