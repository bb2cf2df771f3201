/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

/** An extension (plug-in) registered on vCenter. */
public class Extension
{
   String key;
   private String version;
   private ExtExtendedProductInfo extendedProductInfo;
   private ExtSolutionManagerInfo solutionManagerInfo;
   final List<ExtensionClientInfo> client = new ArrayList<ExtensionClientInfo>();

   public String getKey() { return key; }
   public String getVersion() { return version; }
   public void setVersion(String version) { this.version = version; }
   public ExtExtendedProductInfo getExtendedProductInfo() { return extendedProductInfo; }
   public void setExtendedProductInfo(ExtExtendedProductInfo info) { extendedProductInfo = info; }
   public ExtSolutionManagerInfo getSolutionManagerInfo() { return solutionManagerInfo; }
   public void setSolutionManagerInfo(ExtSolutionManagerInfo info) { solutionManagerInfo = info; }
   public List<ExtensionClientInfo> getClient() { return client; }
}
