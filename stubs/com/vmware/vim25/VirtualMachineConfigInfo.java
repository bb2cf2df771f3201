/*
 * Stand-in for a type of VMware's vSphere Web Services SDK (com.vmware.vim25, JAX-WS form; not served by any registry).
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
package com.vmware.vim25;

public class VirtualMachineConfigInfo
{
   public String getInstanceUuid() { throw new UnsupportedOperationException("not built yet"); }
   public VirtualHardware getHardware() { throw new UnsupportedOperationException("not built yet"); }
   public boolean isTemplate() { throw new UnsupportedOperationException("not built yet"); }
   public String getGuestFullName() { throw new UnsupportedOperationException("not built yet"); }
}
