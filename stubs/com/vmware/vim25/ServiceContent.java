/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

/** The references of the vCenter service objects that a client starts from. */
public class ServiceContent
{
   ManagedObjectReference rootFolder;
   ManagedObjectReference searchIndex;
   ManagedObjectReference sessionManager;
   ManagedObjectReference authorizationManager;
   ManagedObjectReference extensionManager;

   public ManagedObjectReference getRootFolder() { return rootFolder; }
   public ManagedObjectReference getSearchIndex() { return searchIndex; }
   public ManagedObjectReference getSessionManager() { return sessionManager; }
   public ManagedObjectReference getAuthorizationManager() { return authorizationManager; }
   public ManagedObjectReference getExtensionManager() { return extensionManager; }
}
