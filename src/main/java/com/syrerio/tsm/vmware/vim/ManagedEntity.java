package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

/**
 * An object of a vCenter's inventory, read through the connection it was found on.
 */
public class ManagedEntity
{
   final ServiceInstance _si;
   private final ManagedObjectReference _mor;

   ManagedEntity(ServiceInstance si, ManagedObjectReference mor)
   {
      _si = si;
      _mor = mor;
   }

   /** The wrapper of the managed object's type. */
   static ManagedEntity create(ServiceInstance si, ManagedObjectReference mor)
   {
      switch (mor.getType()) {
         case "Folder":
            return new Folder(si, mor);
         case "Datacenter":
            return new Datacenter(si, mor);
         case "ClusterComputeResource":
            return new ClusterComputeResource(si, mor);
         case "HostSystem":
            return new HostSystem(si, mor);
         case "Datastore":
            return new Datastore(si, mor);
         case "VirtualMachine":
            return new VirtualMachine(si, mor);
         default:
            return new ManagedEntity(si, mor);
      }
   }

   public String getName()
   {
      return (String) getProperty(_si, "name");
   }

   public ManagedObjectReference getMOR()
   {
      return _mor;
   }

   /** The value of one of the entity's properties, read from vCenter. */
   Object getProperty(ServiceInstance si, String path)
   {
      return si.getServerConnection().getService().retrieveProperty(_mor, path);
   }

   /** The entities that a property lists, in an array of the given type. */
   @SuppressWarnings("unchecked")
   <T extends ManagedEntity> T[] getEntities(ServiceInstance si, String path, T[] type)
   {
      ArrayList<ManagedEntity> entities = new ArrayList<ManagedEntity>();
      for (ManagedObjectReference mor : (List<ManagedObjectReference>) getProperty(si, path)) {
         entities.add(create(si, mor));
      }
      return entities.toArray(type);
   }
}
