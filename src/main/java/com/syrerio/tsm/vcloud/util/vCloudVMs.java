package com.syrerio.tsm.vcloud.util;

import java.util.ArrayList;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class vCloudVMs
{
   public static HashMap<String, VmInVCloud> getVMsOfOrgVDCList(HttpServletRequest request, String org, ArrayList<String> orgVdcs) { throw new UnsupportedOperationException("not built yet"); }
}
