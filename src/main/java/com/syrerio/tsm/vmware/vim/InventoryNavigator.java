package com.syrerio.tsm.vmware.vim;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InventoryNavigator
{
   public InventoryNavigator(ManagedEntity root) { throw new UnsupportedOperationException("not built yet"); }
   public ManagedEntity[] searchManagedEntities(ServiceInstance si, String[][] typeinfo, boolean recurse) { throw new UnsupportedOperationException("not built yet"); }
   public ManagedEntity searchManagedEntity(ServiceInstance si, String type, String name) { throw new UnsupportedOperationException("not built yet"); }
}
