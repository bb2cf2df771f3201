/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

/** The backing of a disk that maps a raw device (RDM). */
public class VirtualDiskRawDiskMappingVer1BackingInfo extends VirtualDeviceBackingInfo
{
}
