package com.syrerio.tsm.vmware.json;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RstPtHost
{
}
