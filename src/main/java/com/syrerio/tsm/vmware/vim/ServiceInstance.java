package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.ManagedObjectReference;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * A signed-in connection to a vCenter, and the entry to its inventory. A sign-in with a wrong user or
 * password, or with an unknown session, gives the return code INVALID_CREDENTIALS.
 */
public class ServiceInstance
{
   private final ServiceConnection _connection = new ServiceConnection();
   private VimRC _rc = VimRC.OK;

   private ServiceInstance()
   {
   }

   /** A connection to the vCenter of the request's session, signed in as its sign-in says. */
   public static ServiceInstance getServiceInstance(HttpServletRequest request)
   {
      VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request);
      try {
         URL url = new URL(bean.getVmwareServiceUrl());
         if (bean.accessViaBrowser()) {
            return getServiceInstance(url, bean.getvCenterUserName(), bean.getvCenterPassword(), true);
         }
         return getServiceInstance(url, bean.getSessionStr(), true);
      } catch (IOException ex) {
         throw new TsmLogicException("vCenter " + bean.getVmwareServiceUrl() + ": " + ex.getMessage());
      }
   }

   /** Signs in with the user and password; the return code tells whether that worked. */
   public static ServiceInstance getServiceInstance(String serviceUrl, String user, String password, boolean ignoreCert)
   {
      ServiceInstance si = new ServiceInstance();
      try {
         si.login(user, password, null);
      } catch (RemoteException ex) {
         Trace.trFFDC(Trace.UTIL, ServiceInstance.class, "getServiceInstance", serviceUrl + ": " + ex.getMessage());
      }
      return si;
   }

   public static ServiceInstance getServiceInstance(URL url, String user, String password, boolean ignoreCert)
      throws RemoteException, MalformedURLException
   {
      ServiceInstance si = new ServiceInstance();
      si.login(user, password, null);
      return si;
   }

   /** Joins the session of the vSphere client that opened the web GUI. */
   public static ServiceInstance getServiceInstance(URL url, String sessionStr, boolean ignoreCert)
      throws RemoteException, MalformedURLException
   {
      ServiceInstance si = new ServiceInstance();
      si.login(null, null, sessionStr);
      return si;
   }

   private void login(String user, String password, String sessionStr) throws RemoteException
   {
      try {
         _connection.login(user, password, sessionStr);
      } catch (InvalidLoginFaultMsg ex) {
         _rc = VimRC.INVALID_CREDENTIALS;
         throw new RemoteException(ex.getMessage(), ex);
      }
   }

   public VimRC getReturnCode()
   {
      return _rc;
   }

   public void closeConnect()
   {
      _connection.logout();
   }

   public ServiceConnection getServerConnection()
   {
      return _connection;
   }

   public Folder getRootFolder()
   {
      return new Folder(this, _connection.getServiceContent().getRootFolder());
   }

   public SearchIndex getSearchIndex()
   {
      return new SearchIndex(this, _connection.getServiceContent().getSearchIndex());
   }

   public Datacenter[] getDatacenters()
   {
      ManagedEntity[] found = new InventoryNavigator(getRootFolder()).searchManagedEntities(this, VimConstants.CN_DCS_BY_NAME, true);
      Datacenter[] datacenters = new Datacenter[found.length];
      System.arraycopy(found, 0, datacenters, 0, found.length);
      return datacenters;
   }

   /** The datacenter of that name, or null. */
   public Datacenter getDatacenter(String name)
   {
      return (Datacenter) new InventoryNavigator(getRootFolder()).searchManagedEntity(this, "Datacenter", name);
   }

   /** The entity that the type ("VirtualMachine", ...) and reference value ("vm-1", ...) name. */
   @SuppressWarnings("unchecked")
   public <T extends ManagedEntity> T getManagedEntityByMOR(String type, String id)
   {
      ManagedObjectReference mor = new ManagedObjectReference();
      mor.setType(type);
      mor.setValue(id);
      return (T) ManagedEntity.create(this, mor);
   }

   /** The virtual machines of the datacenter of that name. */
   public ArrayList<VirtualMachine> getMinExtendedVmsByDatacenter(String dcName)
   {
      ArrayList<VirtualMachine> vms = new ArrayList<VirtualMachine>();
      for (ManagedEntity vm : new InventoryNavigator(getDatacenter(dcName)).searchManagedEntities(this, VimConstants.CN_VMS_BY_NAME, true)) {
         vms.add((VirtualMachine) vm);
      }
      return vms;
   }
}
