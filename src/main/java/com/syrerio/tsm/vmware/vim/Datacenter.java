package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;

public class Datacenter extends ManagedEntity
{
   Datacenter(ServiceInstance si, ManagedObjectReference mor)
   {
      super(si, mor);
   }

   /** The clusters and the hosts outside a cluster (the content of the datacenter's host folder). */
   public ArrayList<ManagedEntity> getHostsAndClusters(ServiceInstance si)
   {
      Folder hostFolder = (Folder) create(si, (ManagedObjectReference) getProperty(si, "hostFolder"));
      return new ArrayList<ManagedEntity>(Arrays.asList(hostFolder.getEntities(si, "childEntity", new ManagedEntity[0])));
   }
}
