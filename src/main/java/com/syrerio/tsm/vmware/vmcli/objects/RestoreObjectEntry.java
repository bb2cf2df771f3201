package com.syrerio.tsm.vmware.vmcli.objects;

import java.util.ArrayList;

/**
 * A machine of a restore request to vmcli, a line of its input file (README, "vmcli"): the backup
 * (backupId) and the machine in it (vmName, or of an FCM backup its instance UUID as vminstanceuuid id),
 * where it goes (newTargetVmName, dcName, hostName, dsUrl; of FCM esxName, the datastore change, the
 * disks diskKeys of the machine targetVmInstanceuuid), how an instant access or restore runs, how a
 * file-level mount is exported, and the session (mountID) that a cleanup ends.
 */
public class RestoreObjectEntry extends BackupObjectEntry
{
   public RestoreObjectEntry()
   {
   }

   public RestoreObjectEntry(String vmInstanceUuid)
   {
      super("vminstanceuuid", vmInstanceUuid, false);
   }

   public void setVmName(String value)
   {
      put("vmName", value);
   }

   public void setNewTargetVmName(String value)
   {
      put("newTargetVmName", value);
   }

   public void setMountID(String value)
   {
      put("mountID", value);
   }

   public void setBackupId(String value)
   {
      put("backupId", value);
   }

   public void setTargetVmInstanceuuid(String value)
   {
      put("targetVmInstanceuuid", value);
   }

   /** The device keys of the disks to restore. */
   public void setiDiskkeys(ArrayList<String> value)
   {
      put("diskKeys", String.join(",", value));
   }

   public void setESXName(String value)
   {
      put("esxName", value);
   }

   /** The machine's disks on the datastore oldUrl go to the datastore newUrl. */
   public void setDS_Url_Chg(String oldUrl, String newUrl)
   {
      put("oldDatastoreUrl", oldUrl);
      put("newDatastoreUrl", newUrl);
   }

   public void setVmostype(String value)
   {
      put("vmostype", value);
   }

   public void setMountpath(String value)
   {
      put("mountpath", value);
   }

   public void setMounttag(String value)
   {
      put("mounttag", value);
   }

   public void setExportfs(String value)
   {
      put("exportfs", value);
   }

   public void setExportparameter(String value)
   {
      put("exportparameter", value);
   }

   public void setAutoPowerOn(String value)
   {
      put("autoPowerOn", value);
   }

   public void setProvisionType(String value)
   {
      put("provisionType", value);
   }

   public void setTemporaryDataStoreName(String value)
   {
      put("temporaryDatastore", value);
   }

   public void setDcName(String value)
   {
      put("dcName", value);
   }

   public void setHostName(String value)
   {
      put("hostName", value);
   }

   /** The datastore that the machine's disks go to, by name (or URL). */
   public void setDsUrl(String value)
   {
      put("dsUrl", value);
   }
}
