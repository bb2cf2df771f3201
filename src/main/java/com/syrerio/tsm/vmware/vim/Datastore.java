/*
 * Wraps a vCenter datastore and reads its summary, from which DsUrlToDcName takes the datastore's
 * URL.
 */
package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.ManagedObjectReference;

public class Datastore extends DatastoreHostCommon
{
   Datastore(ServiceInstance si, ManagedObjectReference mor)
   {
      super(si, mor);
   }

   /** The datastore's URL, capacity and free space. */
   public DatastoreSummary getSummary()
   {
      // Read anew on each call, through the connection the datastore was found on.
      return (DatastoreSummary) getProperty(_si, "summary");
   }
}
