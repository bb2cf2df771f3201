package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.vim.ClusterComputeResource;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class SummaryJsonCluster
{
   public SummaryJsonCluster(String name, String id) { throw new UnsupportedOperationException("not built yet"); }
   public void setClusterInfo(ClusterComputeResource cluster, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
}
