package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public enum TsmRC
{
   OK, SERVER_NOT_FOUND, INVALID_ADDRESS, INVALID_PORT, ITEM_NOT_FOUND;
   public static TsmRC fromDsmRC(int rc) { throw new UnsupportedOperationException("not built yet"); }
}
