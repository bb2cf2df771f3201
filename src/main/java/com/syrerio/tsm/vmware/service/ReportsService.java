package com.syrerio.tsm.vmware.service;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public interface ReportsService
{
   String usedCapacity();
}
