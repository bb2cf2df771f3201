package com.syrerio.tsm.vmware.service;

/**
 * The status table of the instant accesses (type instantaccess) or instant restores (instantrestore).
 */
public class InstantRestoreStatus extends MountStatus
{
   public InstantRestoreStatus(String type)
   {
      _restoreType = type;
   }
}
