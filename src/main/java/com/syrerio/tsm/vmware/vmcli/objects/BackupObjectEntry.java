package com.syrerio.tsm.vmware.vmcli.objects;

import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import java.util.LinkedHashMap;

/**
 * An object of a request to vmcli, a line of its input file (README, "vmcli"): its type (vminstanceuuid,
 * datastoreurl, vmname, tsmoptionstring, vappname), its id, whether it is excluded, and the data mover
 * node that backs it up.
 */
public class BackupObjectEntry
{
   private final LinkedHashMap<String, String> _fields = new LinkedHashMap<String, String>();

   public BackupObjectEntry(String type, String id, boolean exclude)
   {
      _fields.put("type", type);
      _fields.put("id", id);
      _fields.put("exclude", Boolean.toString(exclude));
   }

   public void setTSMProxyNodeName(String proxyNode)
   {
      _fields.put("proxy", proxyNode);
   }

   /** The entry's line of vmcli's input file. */
   @Override
   public String toString()
   {
      return AdapterAll.record("OBJECT", _fields);
   }
}
