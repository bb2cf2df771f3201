/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

public class VirtualMachineConfigInfo
{
   String uuid;
   String instanceUuid;
   VirtualHardware hardware;
   boolean template;
   String guestFullName;

   public String getUuid() { return uuid; }
   public String getInstanceUuid() { return instanceUuid; }
   public VirtualHardware getHardware() { return hardware; }
   public boolean isTemplate() { return template; }
   public String getGuestFullName() { return guestFullName; }
}
