/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

/** What backs a virtual device; this class itself stands for a disk file. */
public class VirtualDeviceBackingInfo
{
}
