/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

public class ExtExtendedProductInfo
{
   private String companyUrl;
   private String managementUrl;
   private String productUrl;

   public String getCompanyUrl() { return companyUrl; }
   public void setCompanyUrl(String url) { companyUrl = url; }
   public String getManagementUrl() { return managementUrl; }
   public void setManagementUrl(String url) { managementUrl = url; }
   public String getProductUrl() { return productUrl; }
   public void setProductUrl(String url) { productUrl = url; }
}
