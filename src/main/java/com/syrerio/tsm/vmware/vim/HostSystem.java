/*
 * Wraps a vCenter host, which also lists its virtual machines, and gives the datastores it mounts.
 */
package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

public class HostSystem extends DatastoreHostCommon
{
   HostSystem(ServiceInstance si, ManagedObjectReference mor)
   {
      super(si, mor);
   }

   /** The datastores the host mounts. */
   public Datastore[] getDatastores(ServiceInstance si)
   {
      // Each call reads the host's datastore property from vCenter and wraps each reference.
      return getEntities(si, "datastore", new Datastore[0]);
   }
}
