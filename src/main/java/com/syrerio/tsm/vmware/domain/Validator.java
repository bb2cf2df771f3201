package com.syrerio.tsm.vmware.domain;

import java.util.ArrayList;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class Validator
{
   public Validator(HttpServletRequest request, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
   public void validateHost(ArrayList<String> hosts) { throw new UnsupportedOperationException("not built yet"); }
   public void validateDatastore(ArrayList<String> datastores) { throw new UnsupportedOperationException("not built yet"); }
}
