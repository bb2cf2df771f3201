package com.syrerio.tsm.vmware.vmcli.container;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RunParameterContainer
{
}
