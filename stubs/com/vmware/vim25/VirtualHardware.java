/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class VirtualHardware
{
   final List<VirtualDevice> device = new ArrayList<VirtualDevice>();

   public List<VirtualDevice> getDevice() { return device; }
}
