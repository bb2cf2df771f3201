/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

/** A client of an extension: its version and URL. */
public class ExtensionClientInfo
{
   private String version;
   String url;

   public String getVersion() { return version; }
   public void setVersion(String version) { this.version = version; }
   public String getUrl() { return url; }
}
