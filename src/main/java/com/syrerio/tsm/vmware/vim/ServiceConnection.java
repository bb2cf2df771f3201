package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.UserSession;
import com.vmware.vim25.VimPortType;

/**
 * The connection to a vCenter: its web services port, the references of its service objects and the
 * session signed in on it.
 */
public class ServiceConnection
{
   private final VimPortType _service = new VimPortType();
   private final ServiceContent _content;
   private UserSession _session;

   ServiceConnection()
   {
      ManagedObjectReference serviceInstance = new ManagedObjectReference();
      serviceInstance.setType("ServiceInstance");
      serviceInstance.setValue("ServiceInstance");
      _content = _service.retrieveServiceContent(serviceInstance);
   }

   /** Signs in with the user and password, or joins the vSphere client's session when sessionStr is set. */
   void login(String user, String password, String sessionStr) throws InvalidLoginFaultMsg
   {
      if (sessionStr == null) {
         _session = _service.login(_content.getSessionManager(), user, password, null);
      } else {
         _session = _service.cloneSession(_content.getSessionManager(), sessionStr);
      }
   }

   void logout()
   {
      if (_session != null) {
         _service.logout(_content.getSessionManager());
         _session = null;
      }
   }

   public VimPortType getService()
   {
      return _service;
   }

   public ServiceContent getServiceContent()
   {
      return _content;
   }

   public ManagedObjectReference getExtensionManager()
   {
      return _content.getExtensionManager();
   }

   /** The signed-in session, or null. */
   public UserSession getUserSession()
   {
      return _session;
   }
}
