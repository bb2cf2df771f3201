package com.syrerio.tsm.vmware.util;

/**
 * The type infos of inventory searches (InventoryNavigator.searchManagedEntities) and the backup states of
 * virtual machines in the reports.
 */
public interface VimConstants
{
   String[][] CN_HSS_BY_NAME = { { "HostSystem", "name" } };
   String[][] CN_DSS_BY_NAME = { { "Datastore", "name" } };
   String[][] CN_DCS_BY_NAME = { { "Datacenter", "name" } };
   String[][] CN_VMS_BY_NAME = { { "VirtualMachine", "name" } };
   enum CN_STATUS_TYPES { success, missing, deleted, aged }
}
