package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.DatastoreHostCommon;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class SummaryJsonObject
{
   public SummaryJsonObject(String type, String name, String id) { throw new UnsupportedOperationException("not built yet"); }
   public void setHostOrDatastoreInfo(DatastoreHostCommon item, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
   public void setDatacenterInfo(Datacenter dc, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
}
