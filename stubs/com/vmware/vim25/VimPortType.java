/*
 * Stand-in for vCenter behind com.vmware.vim25, the vCenter web services client library (JAX-WS form; not
 * served by any registry): the port through which the web GUI's vim wrappers (com.syrerio.tsm.vmware.vim)
 * command one vCenter. It answers from the stand-in's inventory file (vcenter.Inventory; README, "vCenter
 * stand-in"), read when the port is made, and writes an updated extension back to it. A wrong user or
 * password, or an unknown session, fails the sign-in with InvalidLoginFaultMsg; every other call but
 * retrieveServiceContent needs a signed-in session.
 *
 * The inventory tree: the root folder holds the datacenters; a datacenter's host folder holds its clusters
 * and the hosts outside a cluster, its vm folder its virtual machines, its datastore folder its datastores.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import vcenter.Inventory;
import vcenter.Inventory.Section;

public class VimPortType
{
   /** The inventory's kinds, their managed object types and the prefixes of their references' values. */
   private static final String[][] KINDS = { { "DATACENTER", "Datacenter", "datacenter-" },
      { "CLUSTER", "ClusterComputeResource", "domain-c" }, { "HOST", "HostSystem", "host-" },
      { "DATASTORE", "Datastore", "datastore-" }, { "VM", "VirtualMachine", "vm-" } };
   private static final String ROOT_FOLDER = "group-d1";

   private final Inventory _inventory = Inventory.read();
   private Section _user;
   private String _sessionKey;

   public ServiceContent retrieveServiceContent(ManagedObjectReference _this)
   {
      ServiceContent content = new ServiceContent();
      content.rootFolder = mor("Folder", ROOT_FOLDER);
      content.searchIndex = mor("SearchIndex", "SearchIndex");
      content.sessionManager = mor("SessionManager", "SessionManager");
      content.authorizationManager = mor("AuthorizationManager", "AuthorizationManager");
      content.extensionManager = mor("ExtensionManager", "ExtensionManager");
      return content;
   }

   public UserSession login(ManagedObjectReference _this, String userName, String password, String locale)
      throws InvalidLoginFaultMsg
   {
      Section user = _inventory.section("USER", userName);
      if (user == null || password == null || !password.equals(user.get("PASSWORD"))) {
         throw new InvalidLoginFaultMsg("incorrect user name or password");
      }
      return open(user, UUID.randomUUID().toString());
   }

   /** Joins the session of another client (the vSphere client that opened the web GUI). */
   public UserSession cloneSession(ManagedObjectReference _this, String cloneTicket) throws InvalidLoginFaultMsg
   {
      for (Section user : _inventory.sections("USER")) {
         if (user.getAll("SESSION").contains(cloneTicket)) {
            return open(user, cloneTicket);
         }
      }
      throw new InvalidLoginFaultMsg("unknown session");
   }

   private UserSession open(Section user, String key)
   {
      _user = user;
      _sessionKey = key;
      UserSession session = new UserSession();
      session.key = key;
      return session;
   }

   public void logout(ManagedObjectReference _this)
   {
      checkSession();
      _user = null;
   }

   /**
    * The value of a property of a managed object: "name" (a String), a data object (summary, config,
    * runtime), a reference (a datacenter's folders) or a List of references (childEntity, host, vm,
    * datastore).
    */
   public Object retrieveProperty(ManagedObjectReference obj, String path)
   {
      checkSession();
      if (obj.getType().equals("Folder") && path.equals("childEntity")) {
         return childEntity(obj.getValue());
      }
      Section entity = entity(obj);
      String name = entity.getName();
      switch (obj.getType() + "." + path) {
         case "Datacenter.name":
         case "ClusterComputeResource.name":
         case "HostSystem.name":
         case "Datastore.name":
         case "VirtualMachine.name":
            return name;
         case "Datacenter.hostFolder":
            return mor("Folder", "group-h" + obj.getValue().substring(11));
         case "Datacenter.vmFolder":
            return mor("Folder", "group-v" + obj.getValue().substring(11));
         case "Datacenter.datastoreFolder":
            return mor("Folder", "group-s" + obj.getValue().substring(11));
         case "ClusterComputeResource.host":
            List<Section> hosts = new ArrayList<Section>();
            for (Section host : _inventory.sections("HOST")) {
               if (name.equals(host.get("CLUSTER")) && datacenter(host) == datacenter(entity)) {
                  hosts.add(host);
               }
            }
            return mors(hosts);
         case "HostSystem.datastore":
            List<Section> datastores = new ArrayList<Section>();
            for (String datastore : entity.getAll("DATASTORE")) {
               datastores.add(_inventory.section("DATASTORE", datastore));
            }
            return mors(datastores);
         case "HostSystem.vm":
         case "Datastore.vm":
            List<Section> vms = new ArrayList<Section>();
            for (Section vm : _inventory.sections("VM")) {
               if (obj.getType().equals("HostSystem") ? name.equals(vm.get("HOST")) : datastoreNames(vm).contains(name)) {
                  vms.add(vm);
               }
            }
            return mors(vms);
         case "Datastore.summary":
            DatastoreSummary datastoreSummary = new DatastoreSummary();
            datastoreSummary.url = entity.get("URL");
            datastoreSummary.capacity = Long.parseLong(entity.get("CAPACITY"));
            datastoreSummary.freeSpace = Long.parseLong(entity.get("FREESPACE"));
            return datastoreSummary;
         case "VirtualMachine.summary":
            VirtualMachineSummary summary = new VirtualMachineSummary();
            summary.config = new VirtualMachineConfigSummary();
            summary.config.instanceUuid = entity.get("INSTANCEUUID");
            summary.runtime = (VirtualMachineRuntimeInfo) retrieveProperty(obj, "runtime");
            summary.storage = new VirtualMachineStorageSummary();
            for (String[] disk : disks(entity)) {
               summary.storage.committed += Long.parseLong(disk[2]);
            }
            return summary;
         case "VirtualMachine.config":
            VirtualMachineConfigInfo config = new VirtualMachineConfigInfo();
            config.uuid = entity.get("UUID");
            config.instanceUuid = entity.get("INSTANCEUUID");
            config.template = Boolean.parseBoolean(entity.get("TEMPLATE"));
            config.guestFullName = entity.get("GUEST");
            config.hardware = new VirtualHardware();
            for (String[] disk : disks(entity)) {
               VirtualDevice device = new VirtualDevice();
               device.key = Integer.parseInt(disk[1]);
               device.backing = disk[0].equals("RDM") ? new VirtualDiskRawDiskMappingVer1BackingInfo() : new VirtualDeviceBackingInfo();
               config.hardware.device.add(device);
            }
            return config;
         case "VirtualMachine.runtime":
            VirtualMachineRuntimeInfo runtime = new VirtualMachineRuntimeInfo();
            runtime.powerState = VirtualMachinePowerState.valueOf(entity.get("POWERSTATE"));
            runtime.host = mor(_inventory.section("HOST", entity.get("HOST")));
            return runtime;
         case "VirtualMachine.datastore":
            List<Section> vmDatastores = new ArrayList<Section>();
            for (String datastore : datastoreNames(entity)) {
               vmDatastores.add(_inventory.section("DATASTORE", datastore));
            }
            return mors(vmDatastores);
         default:
            throw new IllegalArgumentException("InvalidProperty: " + obj.getType() + "." + path);
      }
   }

   /** Finds a virtual machine by its BIOS UUID or instance UUID, in a datacenter or (null) everywhere. */
   public ManagedObjectReference findByUuid(ManagedObjectReference _this, ManagedObjectReference datacenter,
                                            String uuid, boolean vmSearch, Boolean instanceUuid)
   {
      checkSession();
      for (Section vm : _inventory.sections("VM")) {
         if (vmSearch && uuid.equals(vm.get(instanceUuid ? "INSTANCEUUID" : "UUID"))
             && (datacenter == null || datacenter(vm) == entity(datacenter))) {
            return mor(vm);
         }
      }
      return null;
   }

   /** Whether the session's user holds each privilege on the entity: all of them in the user's datacenters. */
   public List<Boolean> hasPrivilegeOnEntity(ManagedObjectReference _this, ManagedObjectReference entity,
                                             String sessionId, List<String> privId)
   {
      checkSession();
      if (!sessionId.equals(_sessionKey)) {
         throw new IllegalArgumentException("NotFound: session " + sessionId);
      }
      boolean granted = _user.getAll("DATACENTER").contains(datacenter(entity(entity)).getName());
      List<Boolean> result = new ArrayList<Boolean>();
      for (int i = 0; i < privId.size(); i++) {
         result.add(granted);
      }
      return result;
   }

   /** The extension registered under the key, or null. */
   public Extension findExtension(ManagedObjectReference _this, String extensionKey)
   {
      checkSession();
      Section section = _inventory.section("EXTENSION", extensionKey);
      if (section == null) {
         return null;
      }
      Extension extension = new Extension();
      extension.key = extensionKey;
      extension.setVersion(section.get("VERSION"));
      if (section.get("COMPANYURL") != null || section.get("MANAGEMENTURL") != null || section.get("PRODUCTURL") != null) {
         ExtExtendedProductInfo product = new ExtExtendedProductInfo();
         product.setCompanyUrl(section.get("COMPANYURL"));
         product.setManagementUrl(section.get("MANAGEMENTURL"));
         product.setProductUrl(section.get("PRODUCTURL"));
         extension.setExtendedProductInfo(product);
      }
      if (section.get("SMALLICONURL") != null) {
         ExtSolutionManagerInfo solutionManager = new ExtSolutionManagerInfo();
         solutionManager.setSmallIconUrl(section.get("SMALLICONURL"));
         extension.setSolutionManagerInfo(solutionManager);
      }
      for (String line : section.getAll("CLIENT")) {
         String[] client = (line + " ").split(" ", 2);
         ExtensionClientInfo info = new ExtensionClientInfo();
         info.setVersion(client[0]);
         info.url = client[1].trim();
         extension.client.add(info);
      }
      return extension;
   }

   /** Replaces a registered extension by the one given, and writes the inventory back. */
   public void updateExtension(ManagedObjectReference _this, Extension extension)
   {
      checkSession();
      Section section = _inventory.section("EXTENSION", extension.getKey());
      if (section == null) {
         throw new IllegalArgumentException("NotFound: extension " + extension.getKey());
      }
      ExtExtendedProductInfo product = extension.getExtendedProductInfo();
      ExtSolutionManagerInfo solutionManager = extension.getSolutionManagerInfo();
      section.set("VERSION", extension.getVersion());
      section.set("COMPANYURL", product == null ? null : product.getCompanyUrl());
      section.set("MANAGEMENTURL", product == null ? null : product.getManagementUrl());
      section.set("PRODUCTURL", product == null ? null : product.getProductUrl());
      section.set("SMALLICONURL", solutionManager == null ? null : solutionManager.getSmallIconUrl());
      section.set("CLIENT", null);
      for (ExtensionClientInfo client : extension.getClient()) {
         section.add("CLIENT", (client.getVersion() + " " + client.getUrl()).trim());
      }
      _inventory.write();
   }

   private void checkSession()
   {
      if (_user == null) {
         throw new IllegalStateException("NotAuthenticated");
      }
   }

   /** The children of a folder: see the head of this file. */
   private List<ManagedObjectReference> childEntity(String folder)
   {
      if (folder.equals(ROOT_FOLDER)) {
         return mors(_inventory.sections("DATACENTER"));
      }
      Section datacenter = entity(mor("Datacenter", "datacenter-" + folder.substring(7)));
      List<String> kinds = Arrays.asList(folder.charAt(6) == 'h' ? new String[] { "CLUSTER", "HOST" }
                                         : new String[] { folder.charAt(6) == 'v' ? "VM" : "DATASTORE" });
      List<Section> children = new ArrayList<Section>();
      for (String kind : kinds) {
         for (Section section : _inventory.sections(kind)) {
            if (datacenter(section) == datacenter && !(kind.equals("HOST") && section.get("CLUSTER") != null)) {
               children.add(section);
            }
         }
      }
      return mors(children);
   }

   /** The datacenter that holds an entity: a virtual machine's is its host's. */
   private Section datacenter(Section entity)
   {
      switch (entity.getKind()) {
         case "DATACENTER":
            return entity;
         case "VM":
            return datacenter(_inventory.section("HOST", entity.get("HOST")));
         default:
            return _inventory.section("DATACENTER", entity.get("DATACENTER"));
      }
   }

   /** A virtual machine's disks: kind (DISK or RDM), key, size in bytes, file ("[datastore] path"). */
   private static List<String[]> disks(Section vm)
   {
      List<String[]> disks = new ArrayList<String[]>();
      for (String kind : new String[] { "DISK", "RDM" }) {
         for (String line : vm.getAll(kind)) {
            String[] fields = line.split(" +", 3);
            disks.add(new String[] { kind, fields[0], fields[1], fields[2] });
         }
      }
      return disks;
   }

   /** The datastores of a virtual machine's disk files, in order. */
   private static List<String> datastoreNames(Section vm)
   {
      List<String> names = new ArrayList<String>();
      for (String[] disk : disks(vm)) {
         String name = disk[3].substring(disk[3].indexOf('[') + 1, disk[3].indexOf(']'));
         if (!names.contains(name)) {
            names.add(name);
         }
      }
      return names;
   }

   /** The inventory section that a reference names; an unknown one fails as ManagedObjectNotFound. */
   private Section entity(ManagedObjectReference obj)
   {
      for (String[] kind : KINDS) {
         if (kind[1].equals(obj.getType()) && obj.getValue().startsWith(kind[2])) {
            List<Section> sections = _inventory.sections(kind[0]);
            try {
               return sections.get(Integer.parseInt(obj.getValue().substring(kind[2].length())) - 1);
            } catch (RuntimeException ex) {
               break;
            }
         }
      }
      throw new IllegalArgumentException("ManagedObjectNotFound: " + obj.getType() + " " + obj.getValue());
   }

   private ManagedObjectReference mor(Section section)
   {
      for (String[] kind : KINDS) {
         if (kind[0].equals(section.getKind())) {
            return mor(kind[1], kind[2] + (_inventory.sections(kind[0]).indexOf(section) + 1));
         }
      }
      throw new IllegalArgumentException(section.getKind());
   }

   private List<ManagedObjectReference> mors(List<Section> sections)
   {
      List<ManagedObjectReference> mors = new ArrayList<ManagedObjectReference>();
      for (Section section : sections) {
         mors.add(mor(section));
      }
      return mors;
   }

   private static ManagedObjectReference mor(String type, String value)
   {
      ManagedObjectReference mor = new ManagedObjectReference();
      mor.setType(type);
      mor.setValue(value);
      return mor;
   }
}
