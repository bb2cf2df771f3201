package com.syrerio.tsm.vmware.vim;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ServiceInstance
{
   public static ServiceInstance getServiceInstance(HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
   public static ServiceInstance getServiceInstance(String serviceUrl, String user, String password, boolean ignoreCert) { throw new UnsupportedOperationException("not built yet"); }
   public static ServiceInstance getServiceInstance(URL url, String user, String password, boolean ignoreCert) throws RemoteException, MalformedURLException { throw new UnsupportedOperationException("not built yet"); }
   public static ServiceInstance getServiceInstance(URL url, String sessionStr, boolean ignoreCert) throws RemoteException, MalformedURLException { throw new UnsupportedOperationException("not built yet"); }
   public VimRC getReturnCode() { throw new UnsupportedOperationException("not built yet"); }
   public void closeConnect() { throw new UnsupportedOperationException("not built yet"); }
   public Datacenter[] getDatacenters() { throw new UnsupportedOperationException("not built yet"); }
   public Datacenter getDatacenter(String name) { throw new UnsupportedOperationException("not built yet"); }
   public Folder getRootFolder() { throw new UnsupportedOperationException("not built yet"); }
   public SearchIndex getSearchIndex() { throw new UnsupportedOperationException("not built yet"); }
   public <T extends ManagedEntity> T getManagedEntityByMOR(String type, String id) { throw new UnsupportedOperationException("not built yet"); }
   public ArrayList<VirtualMachine> getMinExtendedVmsByDatacenter(String dcName) { throw new UnsupportedOperationException("not built yet"); }
}
