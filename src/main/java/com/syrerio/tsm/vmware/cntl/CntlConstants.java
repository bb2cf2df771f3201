package com.syrerio.tsm.vmware.cntl;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public interface CntlConstants
{
}
