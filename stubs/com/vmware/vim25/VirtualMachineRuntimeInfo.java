/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

public class VirtualMachineRuntimeInfo
{
   VirtualMachinePowerState powerState;
   ManagedObjectReference host;

   public VirtualMachinePowerState getPowerState() { return powerState; }
   public ManagedObjectReference getHost() { return host; }
}
