package com.syrerio.tsm.vmware.service;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RstPtsRequest
{
   public RstPtsRequest(String query) { throw new UnsupportedOperationException("not built yet"); }
}
