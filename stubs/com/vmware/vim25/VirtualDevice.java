/*
 * Stand-in for a type of VMware's vSphere Web Services SDK (com.vmware.vim25, JAX-WS form; not served by any registry).
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
package com.vmware.vim25;

public class VirtualDevice
{
   public int getKey() { throw new UnsupportedOperationException("not built yet"); }
}
