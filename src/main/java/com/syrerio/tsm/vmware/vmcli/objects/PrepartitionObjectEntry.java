package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * An object of a prepartition inquiry (a datastoreurl or vminstanceuuid), written as a backup's objects are.
 */
public class PrepartitionObjectEntry extends BackupObjectEntry
{
   public PrepartitionObjectEntry(String type, String id, boolean exclude)
   {
      super(type, id, exclude);
   }
}
