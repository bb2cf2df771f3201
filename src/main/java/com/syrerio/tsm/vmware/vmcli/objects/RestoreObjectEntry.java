package com.syrerio.tsm.vmware.vmcli.objects;

import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RestoreObjectEntry
{
   public RestoreObjectEntry() { throw new UnsupportedOperationException("not built yet"); }
   public RestoreObjectEntry(String vmInstanceUuid) { throw new UnsupportedOperationException("not built yet"); }
   public void setVmName(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setNewTargetVmName(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setMountID(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setBackupId(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setTargetVmInstanceuuid(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setiDiskkeys(ArrayList<String> value) { throw new UnsupportedOperationException("not built yet"); }
   public void setESXName(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setDS_Url_Chg(String oldUrl, String newUrl) { throw new UnsupportedOperationException("not built yet"); }
   public void setVmostype(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setMountpath(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setMounttag(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setExportfs(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setExportparameter(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setAutoPowerOn(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setProvisionType(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setTemporaryDataStoreName(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setDcName(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setHostName(String value) { throw new UnsupportedOperationException("not built yet"); }
   public void setDsUrl(String value) { throw new UnsupportedOperationException("not built yet"); }
}
