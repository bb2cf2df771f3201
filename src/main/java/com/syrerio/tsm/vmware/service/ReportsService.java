package com.syrerio.tsm.vmware.service;

/**
 * The reports of vmcli, answered as JSON text (a VmcliError where vmcli failed).
 */
public interface ReportsService
{
   /** The capacity that the backups protect: "capacity", a row a back end (backEndType, vms, bytes). */
   String usedCapacity();
}
