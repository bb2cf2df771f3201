package com.syrerio.tsm.vmware.vmcli.objects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A virtual machine as vmcli reports it in a run: its VM record and the DISK records that follow it
 * (README, "vmcli").
 */
public class VMBase
{
   protected final HashMap<String, String> _vm;
   private final ArrayList<HashMap<String, String>> _disks = new ArrayList<HashMap<String, String>>();

   public VMBase(HashMap<String, String> vm)
   {
      _vm = vm;
   }

   public String getVmInstanceUid()
   {
      return _vm.get("instanceUuid");
   }

   /** The fields of the VM record. */
   public HashMap<String, String> getFields()
   {
      return _vm;
   }

   /** The disk records: device key, size in bytes, file. */
   public ArrayList<HashMap<String, String>> getDisks()
   {
      return _disks;
   }

   @Override
   public String toString()
   {
      return _vm + " disks " + _disks;
   }
}
