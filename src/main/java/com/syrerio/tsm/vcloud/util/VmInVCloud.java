package com.syrerio.tsm.vcloud.util;

/**
 * A VM of vCloud Director: its name, its vApp, and the organization VDC and organization of that.
 */
public class VmInVCloud
{
   private final String _org;
   private final String _ovdc;
   private final String _app;
   private final String _name;

   public VmInVCloud(String org, String ovdc, String app, String name)
   {
      _org  = org;
      _ovdc = ovdc;
      _app  = app;
      _name = name;
   }

   public String getName() { return _name; }

   /** org::ovdc::vApp::vm, as the backup server's file spaces of vCloud VMs name it. */
   public String getKey() { return _org + "::" + _ovdc + "::" + _app + "::" + _name; }

   public String getApp() { return _app; }

   public String getOvdc() { return _ovdc; }
}
