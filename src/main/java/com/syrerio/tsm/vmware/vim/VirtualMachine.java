package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineRuntimeInfo;
import com.vmware.vim25.VirtualMachineSummary;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VirtualMachine extends ManagedEntity
{
   public boolean hasRDMBacking(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public VirtualMachineConfigInfo getConfig(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public VirtualMachineRuntimeInfo getRuntime(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public VirtualMachineSummary getSummary(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public Datastore[] getDatastores(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public String getInstanceUuid(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public String getUuid(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public long getSize() { throw new UnsupportedOperationException("not built yet"); }
   public boolean isTemplate() { throw new UnsupportedOperationException("not built yet"); }
}
