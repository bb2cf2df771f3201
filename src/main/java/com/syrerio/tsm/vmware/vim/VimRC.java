package com.syrerio.tsm.vmware.vim;

/**
 * The result of signing in to vCenter.
 */
public enum VimRC
{
   OK, INVALID_CREDENTIALS, PERMISSION_DENIED;
}
