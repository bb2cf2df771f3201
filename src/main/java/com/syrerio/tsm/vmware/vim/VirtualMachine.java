/*
 * Reads a vCenter virtual machine's config, runtime and summary properties by name through the
 * inherited property lookup, casting each to its vim25 type. The other methods derive disk, UUID,
 * size and template facts from these. Methods that take a ServiceInstance use that session, while
 * getSize and isTemplate use the inherited _si field.
 */
package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDiskRawDiskMappingVer1BackingInfo;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineRuntimeInfo;
import com.vmware.vim25.VirtualMachineSummary;

public class VirtualMachine extends ManagedEntity
{
   VirtualMachine(ServiceInstance si, ManagedObjectReference mor)
   {
      super(si, mor);
   }

   /** True when one of the machine's disks maps a raw device (RDM). */
   public boolean hasRDMBacking(ServiceInstance si)
   {
      // Stops at the first device backed by a raw disk mapping. A machine with no such device
      // gives false.
      for (VirtualDevice device : getConfig(si).getHardware().getDevice()) {
         if (device.getBacking() instanceof VirtualDiskRawDiskMappingVer1BackingInfo) {
            return true;
         }
      }
      return false;
   }

   public VirtualMachineConfigInfo getConfig(ServiceInstance si)
   {
      // The name must be the vim25 property "config"; if the lookup returns another type, the cast
      // throws ClassCastException.
      return (VirtualMachineConfigInfo) getProperty(si, "config");
   }

   public VirtualMachineRuntimeInfo getRuntime(ServiceInstance si)
   {
      return (VirtualMachineRuntimeInfo) getProperty(si, "runtime");
   }

   public VirtualMachineSummary getSummary(ServiceInstance si)
   {
      return (VirtualMachineSummary) getProperty(si, "summary");
   }

   /** The datastores that hold the machine's disks. */
   public Datastore[] getDatastores(ServiceInstance si)
   {
      return getEntities(si, "datastore", new Datastore[0]);
   }

   public String getInstanceUuid(ServiceInstance si)
   {
      return getConfig(si).getInstanceUuid();
   }

   /** The machine's BIOS UUID. */
   public String getUuid(ServiceInstance si)
   {
      return getConfig(si).getUuid();
   }

   /** The bytes the machine takes on its datastores. */
   public long getSize()
   {
      // Reads the committed storage figure from the summary.
      return getSummary(_si).getStorage().getCommitted();
   }

   public boolean isTemplate()
   {
      return getConfig(_si).isTemplate();
   }
}
