package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.vim.VirtualMachine;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class SummaryJsonVirtualMachine
{
   public SummaryJsonVirtualMachine(String name) { throw new UnsupportedOperationException("not built yet"); }
   public void setVmInfo(VirtualMachine vm, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
}
