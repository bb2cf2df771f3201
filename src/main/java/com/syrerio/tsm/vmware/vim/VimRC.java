package com.syrerio.tsm.vmware.vim;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public enum VimRC
{
   OK, INVALID_CREDENTIALS, PERMISSION_DENIED;
}
