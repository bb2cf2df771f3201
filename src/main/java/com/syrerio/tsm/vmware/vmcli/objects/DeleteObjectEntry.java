package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * An object of a delete request, written as a backup's objects are.
 */
public class DeleteObjectEntry extends BackupObjectEntry
{
   public DeleteObjectEntry(String type, String id, boolean exclude)
   {
      super(type, id, exclude);
   }
}
