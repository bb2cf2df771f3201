/*
 * Each check gets the ServiceInstance for the stored request, collects every host name or
 * datastore URL that vCenter lists below its root folder, and then passes the caller's list to
 * keepMissing. That list is both input and output: keepMissing rewrites it in place, so callers
 * read the outcome from the same list they passed in.
 */
package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.ArrayList;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Checks that the hosts (names) and datastores (URLs) of a backup's target are in vCenter. A check leaves
 * the list empty when all are there (or none is named), else holds one message naming those that are not.
 */
public class Validator
{
   /**
    * Kept so that each check can get the ServiceInstance for this request; the session argument is
    * not stored.
    */
   private final HttpServletRequest _request;

   public Validator(HttpServletRequest request, HttpSession session)
   {
      _request = request;
   }

   public void validateHost(ArrayList<String> hosts)
   {
      ServiceInstance si = ServiceInstance.getServiceInstance(_request);
      ArrayList<String> known = new ArrayList<String>();
      for (ManagedEntity host : new InventoryNavigator(si.getRootFolder()).searchManagedEntities(si, VimConstants.CN_HSS_BY_NAME, true)) {
         known.add(host.getName());
      }
      keepMissing(hosts, known, "Host");
   }

   public void validateDatastore(ArrayList<String> datastores)
   {
      ServiceInstance si = ServiceInstance.getServiceInstance(_request);
      ArrayList<String> known = new ArrayList<String>();
      for (ManagedEntity ds : new InventoryNavigator(si.getRootFolder()).searchManagedEntities(si, VimConstants.CN_DSS_BY_NAME, true)) {
         // Datastores are matched by URL, not by name, so callers must pass URLs.
         known.add(((Datastore) ds).getSummary().getUrl());
      }
      keepMissing(datastores, known, "Datastore");
   }

   private static void keepMissing(ArrayList<String> names, ArrayList<String> known, String what)
   {
      ArrayList<String> missing = new ArrayList<String>();
      for (String name : names) {
         // Null and blank entries are skipped, so a list that holds only such entries comes back
         // empty. Matching uses List.contains, which is exact and case-sensitive.
         if (name != null && !name.trim().isEmpty() && !known.contains(name)) {
            missing.add(name);
         }
      }
      // For example, hosts ["h1", "h9"] with known ["h1"] become ["Host not found in vCenter: h9.
      // "].
      names.clear();
      if (!missing.isEmpty()) {
         names.add(what + " not found in vCenter: " + String.join(", ", missing) + ". ");
      }
   }
}
