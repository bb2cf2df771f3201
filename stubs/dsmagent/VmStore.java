/*
 * Stand-in for the virtual machines that the local backup agent backs up from a vCenter (part of
 * the stand-in agent DsmAgent). The vCenter named by the option VMCHOST is replaced by an inventory
 * file, which the agent copies with its disk files into its state folder and works on there; a
 * backup copies a machine's description and disk files into the agent's VM store and notes it in
 * the VM catalogue; a restore makes a new machine of a backup. The inventory, store and catalogue
 * formats are in the README ("Stand-in agent: virtual machines").
 */
package dsmagent;

import COM.ibm.storage.adsm.shared.comgui.DDateUtils;
import COM.ibm.storage.adsm.shared.comgui.imBackQryIn;
import COM.ibm.storage.adsm.shared.csv.FourByteInt;
import COM.ibm.storage.adsm.shared.csv.OneByteInt;
import COM.ibm.storage.adsm.shared.csv.TwoByteInt;
import COM.ibm.storage.adsm.shared.csv.VChar;
import COM.ibm.storage.adsm.shared.csv.VDate;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbConst;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInfoResp;
import COM.ibm.storage.adsm.shared.csv.VerbHeader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class VmStore implements VerbConst
{
  /** The answer to a backup of a machine that the inventory does not hold (or of none). */
  private static final short NO_VM_FOUND = 6500;

  private final File inventory;
  private final File store;
  private final File catalogue;
  /** The option VMCHOST, in force anew when the GUI sends it. */
  volatile String vCenter;

  /** The inventory given is the starting point: its copy in the state folder, with its disks, is made once. */
  VmStore(File inventory, File stateDir, String vCenter) throws IOException
  {
    this.inventory = new File(stateDir, "vminventory");
    this.store = new File(stateDir, "vmstore");
    this.catalogue = new File(stateDir, "vmcatalogue");
    this.vCenter = vCenter;
    if (isEnabled() && !this.inventory.exists() && inventory.exists())
    {
      for (String[] vm : machines(inventory))
        for (String disk : Arrays.asList(vm).subList(4, vm.length))
          if (!new File(disk).isAbsolute())
          {
            new File(stateDir, disk).getParentFile().mkdirs();
            Files.copy(new File(inventory.getAbsoluteFile().getParentFile(), disk).toPath(), new File(stateDir, disk).toPath());
          }
      Files.copy(inventory.toPath(), this.inventory.toPath());
    }
  }

  /** VM backup is on when the options name a vCenter (VMCHOST). */
  boolean isEnabled()
  {
    return vCenter.length() > 0;
  }

  /** The inventory's machines: host, datacenter, name, UUID, disk files; none without the file. */
  private List<String[]> machines() throws IOException
  {
    return machines(inventory);
  }

  private static List<String[]> machines(File inventory) throws IOException
  {
    List<String[]> machines = new ArrayList<String[]>();
    if (inventory.exists())
      for (String line : Files.readAllLines(inventory.toPath(), StandardCharsets.UTF_8))
        if (line.trim().length() > 0 && !line.trim().startsWith("#"))
          machines.add(line.trim().split("\\s+"));
    return machines;
  }

  /** One QueryVMInfoResp a machine of the inventory, then the end of the transaction. */
  void query(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    for (String[] vm : machines())
    {
      VerbDiQueryVMInfoResp resp = new VerbDiQueryVMInfoResp(new VerbHeader(true, VB_DI_QueryVMInfoResp));
      resp.setElement("vmName", new VChar(vm[2]));
      resp.setElement("vmDisplayName", new VChar(vm[2]));
      resp.setElement("vmHostName", new VChar(vm[0]));
      resp.setElement("vmHostServer", new VChar(vCenter));
      resp.setElement("vmID", new VChar(vm[3]));
      resp.setElement("datacenter", new VChar(vm[1]));
      resp.setElement("changeTracking", new OneByteInt(true));
      conn.send(resp);
    }
    FileStore.endTxn(conn, 0);
  }

  /**
   * A new backup of the machine: its description and each disk file are copied into a new folder
   * of the store, named by the backup's number, and a line is added to the catalogue. An
   * incremental backup (types 46 and 48) copies only the disks that differ from their copy in the
   * machine's last backup and names the earlier backup for the others. The machine and the bytes
   * of its disks (inspected, and copied) count in the run's statistics. Returns 0 or NO_VM_FOUND.
   */
  synchronized short backup(String name, int backupType, FileStore.Run run) throws IOException
  {
    String[] vm = null;
    for (String[] machine : machines())
      if (machine[2].equals(name))
        vm = machine;
    if (vm == null)
      return NO_VM_FOUND;
    run.examined++;
    boolean incremental = (backupType == 46 || backupType == 48);

    // the backup numbers so far, and where the machine's last backup keeps each disk
    int id = 1;
    Map<String, String> lastCopies = new HashMap<String, String>();
    for (String[] fields : catalogueEntries())
    {
      id = Math.max(id, Integer.parseInt(fields[0]) + 1);
      if (fields[4].equals(vm[3]))
      {
        lastCopies.clear();
        for (String disk : Arrays.asList(fields).subList(8, fields.length))
          lastCopies.put(disk.substring(0, disk.lastIndexOf('=')), disk.substring(disk.lastIndexOf('=') + 1));
      }
    }

    File folder = new File(store, Integer.toString(id));
    folder.mkdirs();
    Files.write(new File(folder, "vm.desc").toPath(), Arrays.asList(String.join(" ", vm)), StandardCharsets.UTF_8);
    StringBuilder line = new StringBuilder();
    line.append(id).append('\t').append(FileStore.date(new Date()))
        .append('\t').append(incremental ? "incremental" : "full").append('\t').append(vm[2]).append('\t').append(vm[3])
        .append('\t').append(vCenter).append('\t').append(vm[1]).append('\t').append(vm[0]);
    for (String diskPath : Arrays.asList(vm).subList(4, vm.length))
    {
      File disk = new File(diskPath).isAbsolute() ? new File(diskPath) : new File(inventory.getAbsoluteFile().getParentFile(), diskPath);
      String heldBy = lastCopies.get(disk.getName());
      run.inspected += Files.size(disk.toPath());
      if (!incremental || heldBy == null
          || Files.mismatch(disk.toPath(), new File(new File(store, heldBy), disk.getName()).toPath()) != -1)
      {
        Files.copy(disk.toPath(), new File(folder, disk.getName()).toPath());
        heldBy = Integer.toString(id);
        run.bytes += Files.size(disk.toPath());
      }
      line.append('\t').append(disk.getName()).append('=').append(heldBy);
    }
    Files.write(catalogue.toPath(), Arrays.asList(line.toString()), StandardCharsets.UTF_8,
        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    run.completed++;
    return 0;
  }

  /** The answer to a restore to the name of a machine that exists. */
  private static final short VM_EXISTS = 6501;

  private List<String[]> catalogueEntries() throws IOException
  {
    return FileStore.table(catalogue);
  }

  /**
   * The backups of the catalogue, one BackQryResp each (type 89, the machine's name as the file
   * space, the backup's number as its version id; a machine's last backup is active), as the
   * query's state and point in time choose them.
   */
  void backQry(DsmAgent.Connection conn, imBackQryIn query) throws IOException
  {
    List<String[]> entries = catalogueEntries();
    Map<String, String> last = new HashMap<String, String>();
    for (String[] entry : entries)
      last.put(entry[4], entry[0]);
    for (String[] entry : entries)
    {
      Date date = FileStore.parse(entry[1]);
      if (date == null)
        continue;
      boolean active = last.get(entry[4]).equals(entry[0]);
      if (DDateUtils.dateIsMinusInfinite(query.pitDate) ? (query.objState == 1 && !active) : date.after(query.pitDate))
        continue;
      VerbDiBackQryResp resp = new VerbDiBackQryResp();
      resp.setElement("fsName", new VChar(entry[3]));
      resp.setElement("type", new TwoByteInt(89));
      resp.setElement("versIdLo", new FourByteInt(Integer.parseInt(entry[0])));
      resp.setElement("objState", new OneByteInt(active ? 1 : 2));
      resp.setElement("backupDate", new VDate(date));
      resp.setElement("displayStr", new VChar(entry[2]));
      resp.setElement("vmNumDisks", new TwoByteInt(entry.length - 8));
      conn.send(resp);
    }
  }

  /**
   * Makes a new machine, newName (or the machine's own name), of the machine's backup number: a
   * copy of each disk of the backup beside the machine's disks, named after the new machine, and
   * the machine's description with the new name, a new UUID and those disks added to the
   * inventory. The bytes of the disks count in the run's statistics. Returns 0, NO_VM_FOUND without
   * such a backup or VM_EXISTS for a name the inventory holds.
   */
  synchronized short restore(String name, int number, String newName, FileStore.Run run) throws IOException
  {
    String target = newName.isEmpty() ? name : newName;
    for (String[] machine : machines())
      if (machine[2].equals(target))
        return VM_EXISTS;
    String[] backup = null;
    for (String[] entry : catalogueEntries())
      if (entry[0].equals(Integer.toString(number)) && entry[3].equals(name))
        backup = entry;
    if (backup == null)
      return NO_VM_FOUND;
    String[] vm = Files.readAllLines(new File(new File(store, backup[0]), "vm.desc").toPath(), StandardCharsets.UTF_8).get(0).split(" ");
    List<String> line = new ArrayList<String>(Arrays.asList(vm[0], vm[1], target, UUID.randomUUID().toString()));
    for (int i = 4; i < vm.length; i++)
    {
      String diskName = new File(vm[i]).getName();
      String heldBy = null;
      for (String disk : Arrays.asList(backup).subList(8, backup.length))
        if (disk.startsWith(diskName + "="))
          heldBy = disk.substring(diskName.length() + 1);
      String newDisk = new File(new File(vm[i]).getParent(), diskName.startsWith(name) ? target + diskName.substring(name.length())
          : target + "_" + diskName).getPath();
      File copy = new File(newDisk).isAbsolute() ? new File(newDisk) : new File(inventory.getAbsoluteFile().getParentFile(), newDisk);
      Files.copy(new File(new File(store, heldBy), diskName).toPath(), copy.toPath());
      run.bytes += Files.size(copy.toPath());
      line.add(newDisk);
    }
    Files.write(inventory.toPath(), Arrays.asList(String.join(" ", line)), StandardCharsets.UTF_8, StandardOpenOption.APPEND);
    return 0;
  }
}
