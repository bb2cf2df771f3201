/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

/** A reference to a managed object of vCenter: its type (HostSystem, ...) and its value (host-1, ...). */
public class ManagedObjectReference
{
   private String type;
   private String value;

   public String getType() { return type; }
   public void setType(String type) { this.type = type; }
   public String getValue() { return value; }
   public void setValue(String value) { this.value = value; }
}
