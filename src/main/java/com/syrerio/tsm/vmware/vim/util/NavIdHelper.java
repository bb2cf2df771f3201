package com.syrerio.tsm.vmware.vim.util;

/**
 * Splits the id of an inventory object that the web GUI's navigation hands over,
 * "type:morType:morId:name", such as "host:HostSystem:host-1:esx1.example.com": the object's type in the
 * web GUI (datacenter, cluster, host, datastore, vm), its managed object type and reference value, and its
 * name (which may hold colons).
 */
public class NavIdHelper
{
   private final String[] _parts;

   public NavIdHelper(String id)
   {
      _parts = id.split(":", 4);
   }

   public String getType()
   {
      return _parts[0];
   }

   public String getMorType()
   {
      return _parts[1];
   }

   public String getMorId()
   {
      return _parts[2];
   }

   public String getName()
   {
      return _parts[3];
   }
}
