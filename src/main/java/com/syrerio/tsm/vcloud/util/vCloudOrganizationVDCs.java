package com.syrerio.tsm.vcloud.util;

import java.util.ArrayList;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class vCloudOrganizationVDCs
{
   public static ArrayList<String> getAllOrgVDCsOfOneOrg(HttpServletRequest request, String org) { throw new UnsupportedOperationException("not built yet"); }
}
