package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * An object of vmcli's set_domain: a datacenter (its name) that vmcli manages.
 */
public class DomainObjectEntry extends BackupObjectEntry
{
   public DomainObjectEntry(String dcName)
   {
      put("dcName", dcName);
   }
}
