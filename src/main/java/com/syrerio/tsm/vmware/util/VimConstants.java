package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.HostSystem;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public interface VimConstants
{
   String[][] CN_HSS_BY_NAME = { { "HostSystem", "name" } };
   String[][] CN_DSS_BY_NAME = { { "Datastore", "name" } };
   String[][] CN_DCS_BY_NAME = { { "Datacenter", "name" } };
   enum CN_STATUS_TYPES { success, missing, deleted, aged }
}
