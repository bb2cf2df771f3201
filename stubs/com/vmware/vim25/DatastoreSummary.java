/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

public class DatastoreSummary
{
   String url;
   long capacity;
   long freeSpace;

   public String getUrl() { return url; }
   public long getCapacity() { return capacity; }
   public long getFreeSpace() { return freeSpace; }
}
