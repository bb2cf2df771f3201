/*
 * Stand-in for vmcli, the product's command-line program that commands the backup server and vCenter
 * for the web GUI (README, "vmcli"). It is run as "vmcli -f FUNCTION -I INFILE [FLAG VALUE]...", reads
 * the request's INPUT and OBJECT records from the input file, answers with records on its standard
 * output (the format of the product's adapter, com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll, which
 * both ends use) and ends with the return code: 0 ok, 1 warnings, 2 errors. It keeps its tasks, runs
 * and backups in the file "catalog" of its state folder (system property vmcli.state) and reads its
 * settings, the TSM configuration, from "settings" there, else from the sample (vmcli.settings). The
 * virtual machines, their disks and sizes come from the vCenter stand-in's inventory (vcenter.Inventory).
 * Functions are added in run(), one method each.
 */
package vmcli;

import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import vcenter.Inventory;

public class Vmcli
{
   private final File _state;
   private final File _catalogFile;
   private final List<LinkedHashMap<String, String>> _catalog;
   private final List<LinkedHashMap<String, String>> _settings;
   private final LinkedHashMap<String, String> _input = new LinkedHashMap<String, String>();
   private final List<LinkedHashMap<String, String>> _objects = new ArrayList<LinkedHashMap<String, String>>();
   private final Map<String, String> _flags;
   private final List<String> _answer = new ArrayList<String>();
   private int _rc;

   public static void main(String[] args) throws IOException
   {
      Map<String, String> flags = new HashMap<String, String>();
      for (int i = 0; i + 1 < args.length; i += 2) {
         flags.put(args[i], args[i + 1]);
      }
      File state = new File(System.getProperty("vmcli.state"));
      state.mkdirs();
      int rc;
      try (FileOutputStream lock = new FileOutputStream(new File(state, "lock")); FileLock held = lock.getChannel().lock()) {
         Vmcli vmcli = new Vmcli(state, flags);
         rc = vmcli.run(String.valueOf(flags.get("-f")));
         for (String line : vmcli._answer) {
            System.out.println(line);
         }
      }
      System.exit(rc);
   }

   Vmcli(File state, Map<String, String> flags) throws IOException
   {
      _flags = flags;
      _state = state;
      _catalogFile = new File(state, "catalog");
      _catalog = read(_catalogFile);
      File settings = new File(state, "settings");
      _settings = read(settings.exists() ? settings : new File(System.getProperty("vmcli.settings")));
      for (LinkedHashMap<String, String> record : read(new File(String.valueOf(flags.get("-I"))))) {
         if (record.get("kind").equals("INPUT")) {
            _input.putAll(record);
         } else if (record.get("kind").equals("OBJECT")) {
            _objects.add(record);
         }
      }
   }

   /** Runs a function; the return code. */
   int run(String function) throws IOException
   {
      switch (function) {
      case "inquire_config":
         inquireConfig();
         break;
      case "backup":
         backup();
         break;
      case "inquire":
         if (_input.containsKey("backup_report")) {
            backupReport();
         } else {
            inquire();
         }
         break;
      case "inquire_capacity":
         inquireCapacity();
         break;
      case "cancel":
         cancel();
         break;
      case "delete":
         delete();
         break;
      case "prepartition":
         prepartition();
         break;
      case "restore":
         restore();
         break;
      case "instant_restore":
         instantRestore();
         break;
      case "mount":
         mount();
         break;
      case "unmount":
         unmount();
         break;
      case "inquire_restore":
         inquireRestore();
         break;
      case "set_password":
         setPassword();
         break;
      case "inquire_password":
         inquirePassword();
         break;
      case "set_domain":
         setDomain();
         break;
      case "inquire_version":
         inquireVersion();
         break;
      case "set_option":
         setOption();
         break;
      case "verify_dm":
         verifyDM();
         break;
      default:
         error("Unknown function " + function + ".");
      }
      return _rc;
   }

   /** The TSM configuration: the records of the settings. */
   private void inquireConfig()
   {
      for (LinkedHashMap<String, String> record : _settings) {
         answer(record);
      }
      if (find(_settings, "SERVER", null, null) == null) {
         error("No TSM server is configured.");
      }
   }

   /**
    * Makes a task of the objects (or changes the task taskID) and runs it now where it has no schedule
    * or "runnow" is set; without objects, runs the task taskID.
    */
   private void backup() throws IOException
   {
      String taskId = _input.get("taskID");
      LinkedHashMap<String, String> task = taskId == null ? null : live(find(_catalog, "TASK", "taskId", taskId));
      if (_objects.isEmpty() && task == null) {
         error(taskId == null ? "There is nothing to back up." : "Task " + taskId + " does not exist.");
         return;
      }
      if (!_objects.isEmpty()) {
         String[] type = _input.get("backupType") == null ? new String[] { "" } : _input.get("backupType").split(",");
         String backEndType = type[type.length - 1].startsWith("TSM") ? "TSM" : "FCM";
         String dcNode = _input.get("datacenterNodename");
         String proxy = _input.get("offloadHostname") == null ? _flags.get("-o") : _input.get("offloadHostname");
         if (backEndType.equals("FCM") && !hasDeviceClass(_input.get("deviceClass"))) {
            error("Device class " + _input.get("deviceClass") + " is not defined in the profile.");
            return;
         }
         if (backEndType.equals("TSM") && dcNode != null && find(_settings, "DATACENTER", "node", dcNode) == null
             && find(_settings, "PVDC", "node", dcNode) == null) {
            error("Datacenter node " + dcNode + " is not configured.");
            return;
         }
         if (backEndType.equals("TSM") && proxy != null && !isProxyOf(proxy, dcNode)) {
            error("Node " + proxy + " is no data mover of datacenter node " + dcNode + ".");
            return;
         }
         if (task == null) {
            task = record("TASK", "taskId", taskId == null ? next("TASK", "taskId") : taskId, "created", now());
            _catalog.add(task);
         }
         _catalog.removeAll(all(_catalog, "OBJECT", "taskId", task.get("taskId")));
         String[] fields = { "taskName", "taskName", "description", "description", "priority", "priority", "deviceClass", "deviceClass",
                             "esxHost", "esxHost", "vmbackupmode", "vmbackupmode", "scheduleStartDateTime", "scheduleStart",
                             "intervalSeconds", "interval", "scheduleEndDateTime", "scheduleEnd" };
         task.put("taskType", "backup");
         task.put("backupType", _input.get("backupType"));
         task.put("backEndType", backEndType);
         task.put("datacenterNode", dcNode);
         task.put("proxy", proxy);
         for (int i = 0; i < fields.length; i += 2) {
            task.put(fields[i + 1], _input.get(fields[i]));
         }
         for (LinkedHashMap<String, String> object : _objects) {
            _catalog.add(record("OBJECT", "taskId", task.get("taskId"), "type", object.get("type"), "id", object.get("id"),
                                "exclude", object.get("exclude"), "proxy", object.get("proxy")));
         }
      }
      answer(task);
      if (_objects.isEmpty() || _input.containsKey("runnow") || task.get("scheduleStart") == null) {
         runTask(task);
      } else {
         info("Task " + task.get("taskId") + " starts at " + task.get("scheduleStart") + ".");
      }
      write(_catalogFile, _catalog);
   }

   /**
    * A run of the task: a backup of each of its machines and vApps; a machine that vCenter lacks, or a
    * vApp that vCloud Director lacks, fails the run.
    */
   private void runTask(LinkedHashMap<String, String> task) throws IOException
   {
      String runId = next("RUN", "runId");
      LinkedHashMap<String, String> run = record("RUN", "runId", runId, "taskId", task.get("taskId"), "runDate", now(),
                                                 "backupId", runId, "backEndType", task.get("backEndType"));
      _catalog.add(run);
      List<String> missing = new ArrayList<String>();
      List<String> datastores = new ArrayList<String>();
      List<Inventory.Section> vms = machines(task, datastores, missing);
      for (String name : missing) {
         runMessage(runId, "ERROR", "Virtual machine " + name + " was not found in vCenter.");
      }
      for (Inventory.Section vm : vms) {
         List<String> urls = new ArrayList<String>();
         List<String> left = new ArrayList<String>();
         for (String[] disk : disks(vm)) {
            String url = datastoreUrl(disk[2]);
            List<String> list = !task.get("backEndType").equals("FCM") || datastores.contains(url) ? urls : left;
            if (!list.contains(url)) {
               list.add(url);
            }
         }
         if (!left.isEmpty()) {
            runMessage(runId, "WARNING", "Virtual machine " + vm.getName() + " has disks on datastores that the backup leaves out: "
                                         + String.join(", ", left) + ".");
         }
         Inventory.Section host = inventory().section("HOST", vm.get("HOST"));
         _catalog.add(record("VM", "runId", runId, "name", vm.getName(), "uuid", vm.get("UUID"), "instanceUuid", vm.get("INSTANCEUUID"),
                             "datacenter", host.get("DATACENTER"), "host", host.getName(), "guest", vm.get("GUEST"),
                             "template", vm.get("TEMPLATE"), "datastoreUrls", String.join(",", urls), "start", run.get("runDate"),
                             "end", now(), "status", "success", "proxy", task.get("proxy")));
         for (String[] disk : disks(vm)) {
            _catalog.add(record("DISK", "runId", runId, "vm", vm.getName(), "key", disk[0], "size", disk[1], "file", disk[2]));
         }
      }
      int vapps = 0;
      List<String> vCloudVApps = vCloudVApps();
      for (LinkedHashMap<String, String> object : all(_catalog, "OBJECT", "taskId", task.get("taskId"))) {
         if (!object.get("type").equals("vappname")) {
            continue;
         }
         if (!vCloudVApps.contains(object.get("id"))) {
            runMessage(runId, "ERROR", "vApp " + object.get("id") + " was not found in vCloud Director.");
            missing.add(object.get("id"));
         } else {
            _catalog.add(record("VM", "runId", runId, "name", object.get("id"), "start", run.get("runDate"), "end", now(),
                                "status", "success", "proxy", task.get("proxy")));
            vapps++;
         }
      }
      if (vms.isEmpty() && vapps == 0 && missing.isEmpty()) {
         runMessage(runId, "ERROR", "Task " + task.get("taskId") + " names no virtual machine that vCenter holds.");
      }
      int rc = 0;
      for (LinkedHashMap<String, String> message : all(_catalog, "MESSAGE", "runId", runId)) {
         rc = Math.max(rc, message.get("severity").equals("ERROR") ? 2 : 1);
      }
      String status = rc == 2 ? "failed" : rc == 1 ? "warning" : "success";
      run.put("endDate", now());
      run.put("status", status);
      run.put("deleted", "false");
      answer(run);
      for (LinkedHashMap<String, String> message : all(_catalog, "MESSAGE", "runId", runId)) {
         answer(record(message.get("severity"), "text", message.get("text")));
      }
      info("Run " + runId + " of task " + task.get("taskId") + " ended: " + status + ", " + (vms.size() + vapps) + " backups.");
   }

   /**
    * The machines of a task, from vCenter: the instance UUIDs it names (else those on its datastores)
    * less those it excludes, or the domain of a TSM backup (-domain.vmfull: VM=, -VM=, VMHOST=,
    * VMHOSTCLUSTER=) in the datacenter of its node; what is not found goes to missing, the datastores
    * (URLs) it names to datastores.
    */
   private List<Inventory.Section> machines(LinkedHashMap<String, String> task, List<String> datastores, List<String> missing)
   {
      List<String> included = new ArrayList<String>();
      List<String> excluded = new ArrayList<String>();
      List<String> names = new ArrayList<String>();
      List<String> hosts = new ArrayList<String>();
      for (LinkedHashMap<String, String> object : all(_catalog, "OBJECT", "taskId", task.get("taskId"))) {
         String type = object.get("type");
         String id = object.get("id");
         if (type.equals("datastoreurl")) {
            datastores.add(id);
         } else if (type.equals("vminstanceuuid")) {
            ("true".equals(object.get("exclude")) ? excluded : included).add(id);
         } else if (type.equals("vmname") && !id.equals("USE_DOMAIN")) {
            names.add(id);
         } else if (type.equals("tsmoptionstring")) {
            for (String part : id.replaceFirst("^-domain\\.vmfull=", "").replace("\"", "").split(";")) {
               String[] option = part.split("=", 2);
               List<String> values = new ArrayList<String>(Arrays.asList(option.length < 2 ? new String[0] : option[1].split(",")));
               values.remove("");
               if (option[0].equalsIgnoreCase("VM")) {
                  names.addAll(values);
               } else if (option[0].equalsIgnoreCase("-VM")) {
                  excluded.addAll(values);
               } else if (option[0].equalsIgnoreCase("VMHOST")) {
                  hosts.addAll(values);
               } else if (option[0].equalsIgnoreCase("VMHOSTCLUSTER")) {
                  for (Inventory.Section host : inventory().sections("HOST")) {
                     if (values.contains(host.get("CLUSTER"))) {
                        hosts.add(host.getName());
                     }
                  }
               }
            }
         }
      }
      LinkedHashMap<String, String> dc = find(_settings, "DATACENTER", "node", task.get("datacenterNode"));
      List<Inventory.Section> vms = new ArrayList<Inventory.Section>();
      for (String name : names) {
         missing.add(name);
      }
      for (String uuid : included) {
         missing.add(uuid);
      }
      for (Inventory.Section vm : inventory().sections("VM")) {
         Inventory.Section host = inventory().section("HOST", vm.get("HOST"));
         boolean inDc = dc == null || dc.get("name").equals(host.get("DATACENTER"));
         boolean onDatastores = false;
         for (String[] disk : disks(vm)) {
            onDatastores |= datastores.contains(datastoreUrl(disk[2]));
         }
         boolean named = inDc && (missing.remove(vm.getName()) | hosts.contains(host.getName()));
         boolean chosen = missing.remove(vm.get("INSTANCEUUID")) || named || (included.isEmpty() && names.isEmpty() && hosts.isEmpty() && onDatastores);
         if (chosen && !excluded.contains(vm.get("INSTANCEUUID")) && !excluded.contains(vm.getName())) {
            vms.add(vm);
         }
      }
      return vms;
   }

   /**
    * The tasks (taskType, a list; backupType TSM or FCM; taskID; datacenterNodename) and their runs
    * (backupID; fromdate and todate, of the start or with by_end_date of the end; active_tasks: those
    * running); with details or a backupID the machines of the runs (queryType vmsingle: the one named
    * vmname; active: only the latest backup of each machine by each back end) and their disks.
    */
   private void inquire()
   {
      String server = _flags.get("-s");
      LinkedHashMap<String, String> known = find(_settings, "SERVER", null, null);
      if (server != null && (known == null || !server.equals(known.get("name")))) {
         error("TSM server " + server + " is not known.");
         return;
      }
      String backupId = _input.get("backupID");
      String vmName = "vmsingle".equals(_input.get("queryType")) ? _input.get("vmname") : null;
      boolean active = "true".equals(_input.get("active"));
      boolean details = "true".equals(_input.get("details")) || backupId != null;
      boolean runsOnly = backupId != null || active || vmName != null || _input.containsKey("active_tasks") || _input.containsKey("fromdate");
      List<String> types = _input.get("taskType") == null ? null : Arrays.asList(_input.get("taskType").split(","));
      Map<String, String> latest = new HashMap<String, String>();
      for (LinkedHashMap<String, String> vm : all(_catalog, "VM", null, null)) {
         LinkedHashMap<String, String> run = live(find(_catalog, "RUN", "runId", vm.get("runId")));
         if (run != null) {
            latest.put(run.get("backEndType") + vmKey(vm), run.get("runId"));
         }
      }
      for (LinkedHashMap<String, String> task : all(_catalog, "TASK", null, null)) {
         if (live(task) == null || (types != null && !types.contains(task.get("taskType")))
             || !matches(task, "backEndType", "backupType") || !matches(task, "taskId", "taskID")
             || !matches(task, "datacenterNode", "datacenterNodename")) {
            continue;
         }
         List<String> lines = new ArrayList<String>();
         for (LinkedHashMap<String, String> run : all(_catalog, "RUN", "taskId", task.get("taskId"))) {
            String date = _input.containsKey("by_end_date") ? run.get("endDate") : run.get("runDate");
            if ((backupId != null && !backupId.equals(run.get("backupId"))) || (active && live(run) == null)
                || (_input.containsKey("active_tasks") && !"running".equals(run.get("status")))
                || (date == null && (_input.containsKey("fromdate") || _input.containsKey("todate")))
                || (_input.containsKey("fromdate") && date.substring(0, 14).compareTo(_input.get("fromdate")) < 0)
                || (_input.containsKey("todate") && date.substring(0, 14).compareTo(_input.get("todate")) > 0)) {
               continue;
            }
            List<String> vmLines = new ArrayList<String>();
            for (LinkedHashMap<String, String> vm : all(_catalog, "VM", "runId", run.get("runId"))) {
               if ((vmName == null || vmName.equals(vm.get("name"))) && (!active || run.get("runId").equals(latest.get(run.get("backEndType") + vmKey(vm))))) {
                  vmLines.add(line(vm));
                  for (LinkedHashMap<String, String> disk : all(_catalog, "DISK", "runId", run.get("runId"))) {
                     if (disk.get("vm").equals(vm.get("name"))) {
                        vmLines.add(line(disk));
                     }
                  }
               }
            }
            if ((active || vmName != null) && vmLines.isEmpty()) {
               continue;
            }
            lines.add(line(run));
            for (LinkedHashMap<String, String> message : all(_catalog, "MESSAGE", "runId", run.get("runId"))) {
               lines.add(line(message));
            }
            if (details) {
               lines.addAll(vmLines);
            }
         }
         if (runsOnly && lines.isEmpty()) {
            continue;
         }
         answer(task);
         for (LinkedHashMap<String, String> object : all(_catalog, "OBJECT", "taskId", task.get("taskId"))) {
            answer(object);
         }
         _answer.addAll(lines);
      }
   }

   /**
    * The backup report: a TASK and a RUN holding a VM record a backup by FCM that is not deleted, newest
    * first, of the machines of the datacenter datacenterNodename (its node or its name), started from
    * fromdate to todate; "offload" NONE, as no backup is copied to the TSM server.
    */
   private void backupReport()
   {
      String dc = _input.get("datacenterNodename");
      LinkedHashMap<String, String> byNode = find(_settings, "DATACENTER", "node", dc);
      String dcName = byNode == null ? dc : byNode.get("name");
      List<String> lines = new ArrayList<String>();
      for (LinkedHashMap<String, String> vm : all(_catalog, "VM", null, null)) {
         LinkedHashMap<String, String> run = live(find(_catalog, "RUN", "runId", vm.get("runId")));
         String start = vm.get("start").substring(0, 14);
         if (run == null || !"FCM".equals(run.get("backEndType")) || (dcName != null && !dcName.equals(vm.get("datacenter")))
             || (_input.containsKey("fromdate") && start.compareTo(_input.get("fromdate")) < 0)
             || (_input.containsKey("todate") && start.compareTo(_input.get("todate")) > 0)) {
            continue;
         }
         LinkedHashMap<String, String> backup = new LinkedHashMap<String, String>(vm);
         backup.put("offload", "NONE");
         lines.add(0, line(backup));
      }
      answer(record("TASK", "taskId", "0", "taskType", "backup_report", "created", now()));
      answer(record("RUN", "runId", "0", "taskId", "0", "runDate", now(), "backEndType", "FCM", "status", "success"));
      _answer.addAll(lines);
   }

   /**
    * The capacity that the backups protect: a CAPACITY record a back end (TSM, FCM), its machines with a
    * backup that is not deleted and the bytes of their disks in the latest one.
    */
   private void inquireCapacity()
   {
      Map<String, LinkedHashMap<String, String>> latest = new LinkedHashMap<String, LinkedHashMap<String, String>>();
      for (LinkedHashMap<String, String> vm : all(_catalog, "VM", null, null)) {
         LinkedHashMap<String, String> run = live(find(_catalog, "RUN", "runId", vm.get("runId")));
         if (run != null) {
            latest.put(run.get("backEndType") + "\t" + vmKey(vm), vm);
         }
      }
      for (String backEnd : new String[] { "TSM", "FCM" }) {
         int vms = 0;
         long bytes = 0;
         for (Map.Entry<String, LinkedHashMap<String, String>> entry : latest.entrySet()) {
            if (entry.getKey().startsWith(backEnd + "\t")) {
               vms++;
               for (LinkedHashMap<String, String> disk : all(_catalog, "DISK", "runId", entry.getValue().get("runId"))) {
                  bytes += disk.get("vm").equals(entry.getValue().get("name")) ? Long.parseLong(disk.get("size")) : 0;
               }
            }
         }
         answer(record("CAPACITY", "backEndType", backEnd, "vms", Integer.toString(vms), "bytes", Long.toString(bytes)));
      }
   }

   /** Cancels the running backup of the task taskID: the run fails. */
   private void cancel() throws IOException
   {
      String taskId = _input.get("taskID");
      LinkedHashMap<String, String> running = null;
      for (LinkedHashMap<String, String> run : all(_catalog, "RUN", "taskId", taskId)) {
         running = "running".equals(run.get("status")) ? run : running;
      }
      if (running == null) {
         error("Task " + taskId + " has no running backup.");
         return;
      }
      running.put("status", "failed");
      running.put("endDate", now());
      _catalog.add(record("MESSAGE", "runId", running.get("runId"), "severity", "ERROR", "text", "The backup was canceled."));
      write(_catalogFile, _catalog);
      answer(running);
      info("Run " + running.get("runId") + " of task " + taskId + " is canceled.");
   }

   /** Deletes a backup (backupID), or a task (taskID) without backups, or with force with its backups. */
   private void delete() throws IOException
   {
      String backupId = _input.get("backupID");
      String taskId = _input.get("taskID");
      if (backupId != null) {
         LinkedHashMap<String, String> run = find(_catalog, "RUN", "backupId", backupId);
         if (run == null || (taskId != null && !taskId.equals(run.get("taskId")))) {
            error("Backup " + backupId + " does not exist.");
         } else if (live(run) == null) {
            error("Backup " + backupId + " is deleted already.");
         } else {
            run.put("deleted", "true");
            info("Backup " + backupId + " of task " + run.get("taskId") + " is deleted.");
         }
      } else {
         LinkedHashMap<String, String> task = taskId == null ? null : live(find(_catalog, "TASK", "taskId", taskId));
         List<LinkedHashMap<String, String>> backups = new ArrayList<LinkedHashMap<String, String>>();
         for (LinkedHashMap<String, String> run : all(_catalog, "RUN", "taskId", taskId)) {
            if (live(run) != null) {
               backups.add(run);
            }
         }
         if (task == null) {
            error(taskId == null ? "There is nothing to delete." : "Task " + taskId + " does not exist.");
         } else if (!backups.isEmpty() && !"true".equals(_input.get("force"))) {
            error("Task " + taskId + " has " + backups.size() + " backups: delete them first, or force the deletion.");
         } else {
            for (LinkedHashMap<String, String> run : backups) {
               run.put("deleted", "true");
            }
            task.put("deleted", "true");
            info("Task " + taskId + " and " + backups.size() + " backups are deleted.");
         }
      }
      write(_catalogFile, _catalog);
   }

   /**
    * The partitions of the datastores (of the objects' datastoreurl, else all) that an FCM backup takes
    * together: datastores that a machine's disks span are in one partition, with the machines on them.
    */
   private void prepartition()
   {
      Map<String, String> partition = new LinkedHashMap<String, String>();
      for (Inventory.Section ds : inventory().sections("DATASTORE")) {
         partition.put(ds.get("URL"), ds.get("URL"));
      }
      for (Inventory.Section vm : inventory().sections("VM")) {
         List<String[]> disks = disks(vm);
         for (String[] disk : disks) {
            String from = root(partition, datastoreUrl(disk[2]));
            String to = root(partition, datastoreUrl(disks.get(0)[2]));
            partition.put(from, to);
         }
      }
      List<String> chosen = new ArrayList<String>();
      for (LinkedHashMap<String, String> object : _objects) {
         if (object.get("type").equals("datastoreurl")) {
            chosen.add(root(partition, object.get("id")));
         }
      }
      for (String url : partition.keySet()) {
         if (!root(partition, url).equals(url) || (!chosen.isEmpty() && !chosen.contains(url))) {
            continue;
         }
         List<String> names = new ArrayList<String>();
         List<String> urls = new ArrayList<String>();
         String dc = null;
         for (Inventory.Section ds : inventory().sections("DATASTORE")) {
            if (root(partition, ds.get("URL")).equals(url)) {
               names.add(ds.getName());
               urls.add(ds.get("URL"));
               dc = ds.get("DATACENTER");
            }
         }
         List<String> vms = new ArrayList<String>();
         for (Inventory.Section vm : inventory().sections("VM")) {
            if (!disks(vm).isEmpty() && urls.contains(datastoreUrl(disks(vm).get(0)[2]))) {
               vms.add(vm.getName());
            }
         }
         answer(record("PARTITION", "datacenter", dc, "datastores", String.join(",", names), "datastoreUrls", String.join(",", urls),
                       "vms", String.join(",", vms)));
      }
   }

   /**
    * Restores the objects' machines (backupId; vmName, or the instance UUID id) as --vmrestoretype says:
    * none or normal, into vCenter under newTargetVmName (else in place of the machine of its name in that
    * datacenter, where names are unique), on the host hostName or esxName (else its own) in the datacenter
    * dcName, its disks on the datastore dsUrl (a name or URL; of FCM those on oldDatastoreUrl on
    * newDatastoreUrl; else on their own), or of FCM only the disks diskKeys, into the machine
    * targetVmInstanceuuid; instantaccess and instantrestore put it into vCenter as a session (powered on;
    * an instant access where autoPowerOn says so), mount mounts its disks on the mount proxy; vmcleanup,
    * vmfullcleanup and mountcleanup end sessions (cleanup). Answer: a RESTORE record a restore or session.
    */
   private void restore() throws IOException
   {
      String type = _flags.get("--vmrestoretype") == null || _flags.get("--vmrestoretype").matches("|normal") ? "restore" : _flags.get("--vmrestoretype");
      if (type.matches("vmcleanup|vmfullcleanup|mountcleanup")) {
         cleanup(type);
         return;
      }
      String dcNode = _input.get("datacenterNodename");
      String proxy = _input.get("offloadHostname");
      if (!type.matches("restore|instantaccess|instantrestore|mount")) {
         error("Restore type " + type + " is not known.");
      } else if (proxy != null && !isProxyOf(proxy, dcNode)) {
         error("Node " + proxy + " is no proxy of datacenter node " + dcNode + ".");
      } else if (type.equals("mount") && (proxy == null || !find(_settings, "PROXY", "node", proxy).get("type").equals("MPNODE"))) {
         error("Node " + proxy + " is no mount proxy.");
      } else if (_objects.isEmpty()) {
         error("There is nothing to restore.");
      }
      for (LinkedHashMap<String, String> object : _rc == 2 ? new ArrayList<LinkedHashMap<String, String>>() : _objects) {
         String machine = object.get("vmName") == null ? object.get("id") : object.get("vmName");
         LinkedHashMap<String, String> vm = backedUp(object.get("backupId"), machine);
         LinkedHashMap<String, String> session = record("RESTORE", "restoreId", next("RESTORE", "restoreId"), "type", type, "backupId",
                                                        object.get("backupId"), "vm", vm == null ? machine : vm.get("name"),
                                                        "backupDate", vm == null ? null : vm.get("start"),
                                                        "datacenterNode", dcNode, "proxy", proxy, "created", now(),
                                                        "state", type.equals("restore") ? "ended" : "active");
         String failure = vm == null ? "Backup " + object.get("backupId") + " holds no virtual machine " + machine + "." : null;
         if (failure == null && type.equals("mount")) {
            for (String field : new String[] { "vmostype", "mountpath", "mounttag", "exportfs", "exportparameter" }) {
               session.put(field, object.get(field));
            }
            for (String flag : new String[] { "--user", "--mounttype", "--browserhost" }) {
               session.put(flag.substring(2), _flags.get(flag));
            }
            info("The disks of virtual machine " + machine + " of backup " + object.get("backupId") + " are mounted on " + proxy + ".");
         } else if (failure == null) {
            failure = toVCenter(vm, object, session);
         }
         if (failure != null) {
            error(failure);
            continue;
         }
         _catalog.add(session);
         answer(session);
      }
      if (_inventory != null) {
         _inventory.write();
      }
      write(_catalogFile, _catalog);
   }

   /**
    * Puts a machine's backup (its VM record) into vCenter as the object says (restore()): a new machine, or
    * in place of the one of its name (a restore only); the failure, or null.
    */
   private String toVCenter(Map<String, String> vm, Map<String, String> object, Map<String, String> session)
   {
      List<LinkedHashMap<String, String>> disks = new ArrayList<LinkedHashMap<String, String>>();
      for (LinkedHashMap<String, String> disk : all(_catalog, "DISK", "runId", vm.get("runId"))) {
         if (disk.get("vm").equals(vm.get("name"))) {
            disks.add(disk);
         }
      }
      if (object.get("diskKeys") != null) {
         return disksTo(vm, disks, object, session);
      }
      String target = given(object, vm.get("name"), "newTargetVmName");
      String hostName = given(object, vm.get("host"), "hostName", "esxName");
      String dsName = given(object, null, "dsUrl", "newDatastoreUrl");
      Inventory.Section host = inventory().section("HOST", hostName);
      Inventory.Section ds = dsName == null ? null : section("DATASTORE", "URL", dsName);
      Inventory.Section machine = host == null ? null : machine(target, host.get("DATACENTER"));
      if (host == null) {
         return "Host " + hostName + " does not exist.";
      } else if (object.get("dcName") != null && !object.get("dcName").equals(host.get("DATACENTER"))) {
         return "Host " + hostName + " is not in datacenter " + object.get("dcName") + ".";
      } else if (dsName != null && ds == null) {
         return "Datastore " + dsName + " does not exist.";
      } else if (machine != null && (!session.get("type").equals("restore") || !target.equals(vm.get("name")))) {
         return "Virtual machine " + target + " exists in datacenter " + host.get("DATACENTER") + " already.";
      }
      List<String> lines = new ArrayList<String>();
      for (LinkedHashMap<String, String> disk : disks) {
         String file = disk.get("file");
         String to = ds != null && (object.get("oldDatastoreUrl") == null || object.get("oldDatastoreUrl").equals(datastoreUrl(file)))
                     ? ds.getName() : file.substring(1, file.indexOf(']'));
         if (!host.getAll("DATASTORE").contains(to)) {
            return "Host " + hostName + " does not mount datastore " + to + ".";
         }
         lines.add(disk.get("key") + " " + disk.get("size") + " [" + to + "] " + file.substring(file.indexOf(']') + 2).replace(vm.get("name"), target));
      }
      if (machine == null) {
         boolean same = target.equals(vm.get("name"));
         machine = inventory().add("VM", target);
         machine.set("HOST", hostName);
         machine.set("UUID", same ? vm.get("uuid") : UUID.randomUUID().toString());
         machine.set("INSTANCEUUID", same ? vm.get("instanceUuid") : UUID.randomUUID().toString());
         machine.set("POWERSTATE", "POWERED_OFF");
         machine.set("TEMPLATE", vm.get("template"));
         machine.set("GUEST", vm.get("guest"));
      }
      machine.set("HOST", hostName);
      machine.set("POWERSTATE", "true".equals(object.get("autoPowerOn")) || session.get("type").equals("instantrestore") ? "POWERED_ON" : "POWERED_OFF");
      machine.set("DISK", null);
      machine.set("RDM", null);
      for (String line : lines) {
         machine.add("DISK", line);
      }
      session.put("target", target);
      session.put("host", hostName);
      session.put("datastore", ds == null ? null : ds.getName());
      for (String field : new String[] { "autoPowerOn", "provisionType", "temporaryDatastore" }) {
         session.put(field, object.get(field));
      }
      info("Virtual machine " + vm.get("name") + " of backup " + session.get("backupId") + " is restored as " + target + " on " + hostName + ".");
      return null;
   }

   /**
    * Restores the disks diskKeys of a machine's backup into the machine targetVmInstanceuuid (else into the
    * machine itself; into another, on the first datastore of its host); the failure, or null.
    */
   private String disksTo(Map<String, String> vm, List<LinkedHashMap<String, String>> disks, Map<String, String> object, Map<String, String> session)
   {
      String uuid = object.get("targetVmInstanceuuid") == null ? vm.get("instanceUuid") : object.get("targetVmInstanceuuid");
      Inventory.Section machine = section("VM", "INSTANCEUUID", uuid);
      if (machine == null) {
         return "Virtual machine " + uuid + " does not exist.";
      }
      List<String> keys = new ArrayList<String>(Arrays.asList(object.get("diskKeys").split(",")));
      List<String> lines = new ArrayList<String>(machine.getAll("DISK"));
      List<String> rdms = new ArrayList<String>(machine.getAll("RDM"));
      for (LinkedHashMap<String, String> disk : disks) {
         if (keys.remove(disk.get("key"))) {
            lines.removeIf(line -> line.startsWith(disk.get("key") + " "));
            rdms.removeIf(line -> line.startsWith(disk.get("key") + " "));
            String file = disk.get("file");
            lines.add(disk.get("key") + " " + disk.get("size") + " " + (machine.getName().equals(vm.get("name")) ? file
                      : "[" + inventory().section("HOST", machine.get("HOST")).get("DATASTORE") + "] "
                        + file.substring(file.indexOf(']') + 2).replace(vm.get("name"), machine.getName())));
         }
      }
      if (!keys.isEmpty()) {
         return "Backup " + session.get("backupId") + " holds no disk " + String.join(", ", keys) + " of virtual machine " + vm.get("name") + ".";
      }
      machine.set("DISK", null);
      machine.set("RDM", null);
      for (String line : lines) {
         machine.add("DISK", line);
      }
      for (String line : rdms) {
         machine.add("RDM", line);
      }
      session.put("target", machine.getName());
      session.put("diskKeys", object.get("diskKeys"));
      info("Disks " + object.get("diskKeys") + " of virtual machine " + vm.get("name") + " are restored into " + machine.getName() + ".");
      return null;
   }

   /**
    * Ends the sessions of the objects' machines (vmName) that the datacenter node and the proxy
    * (offloadHostname) hold: mountcleanup a mount's (mountID), vmcleanup and vmfullcleanup an instant
    * access's or restore's (to newTargetVmName), removing its machine from vCenter (an instant restore's
    * with vmfullcleanup only).
    */
   private void cleanup(String type) throws IOException
   {
      for (LinkedHashMap<String, String> object : _objects) {
         int ended = 0;
         for (LinkedHashMap<String, String> session : all(_catalog, "RESTORE", "state", "active")) {
            if (!session.get("type").matches(type.equals("mountcleanup") ? "mount" : "instant.*") || !session.get("vm").equals(object.get("vmName"))
                || !matches(session, "datacenterNode", "datacenterNodename") || !matches(session, "proxy", "offloadHostname")
                || (object.get("mountID") != null && !object.get("mountID").equals(session.get("restoreId")))
                || (object.get("newTargetVmName") != null && !object.get("newTargetVmName").equals(session.get("target")))) {
               continue;
            }
            Inventory.Section machine = session.get("target") == null ? null
                                        : machine(session.get("target"), inventory().section("HOST", session.get("host")).get("DATACENTER"));
            if (machine != null && (session.get("type").equals("instantaccess") || type.equals("vmfullcleanup"))) {
               inventory().remove(machine);
               inventory().write();
            }
            session.put("state", "ended");
            answer(session);
            info("Session " + session.get("restoreId") + " of virtual machine " + session.get("vm") + " has ended.");
            ended++;
         }
         if (ended == 0) {
            error("Virtual machine " + object.get("vmName") + " has no session that " + type + " ends.");
         }
      }
      write(_catalogFile, _catalog);
   }

   /**
    * FCM's instant restore of the backup backupID: its machines with disks on the datastores given
    * (datastoreurl objects) less those excluded (vminstanceuuid, exclude) are restored in place, and
    * powered on where named with poweron.
    */
   private void instantRestore() throws IOException
   {
      String backupId = _input.get("backupID");
      LinkedHashMap<String, String> run = live(find(_catalog, "RUN", "backupId", backupId));
      List<String> datastores = new ArrayList<String>();
      List<String> excluded = new ArrayList<String>();
      List<String> powerOn = new ArrayList<String>();
      for (LinkedHashMap<String, String> object : _objects) {
         (object.get("type").equals("datastoreurl") ? datastores : "true".equals(object.get("poweron")) ? powerOn : excluded).add(object.get("id"));
      }
      if (run == null || !run.get("backEndType").equals("FCM")) {
         error("FCM backup " + backupId + " does not exist.");
         return;
      }
      int restored = 0;
      for (LinkedHashMap<String, String> vm : all(_catalog, "VM", "runId", run.get("runId"))) {
         if (!Collections.disjoint(datastores, Arrays.asList(vm.get("datastoreUrls").split(","))) && !excluded.contains(vm.get("instanceUuid"))) {
            LinkedHashMap<String, String> session = record("RESTORE", "restoreId", next("RESTORE", "restoreId"), "type", "restore",
                                                           "backupId", backupId, "vm", vm.get("name"), "backupDate", vm.get("start"),
                                                           "created", now(), "state", "ended");
            String failure = toVCenter(vm, record("OBJECT", "autoPowerOn", Boolean.toString(powerOn.contains(vm.get("instanceUuid")))), session);
            if (failure != null) {
               error(failure);
               continue;
            }
            _catalog.add(session);
            answer(session);
            restored++;
         }
      }
      if (restored == 0 && _rc == 0) {
         error("Backup " + backupId + " holds no virtual machine on the datastores given.");
      }
      inventory().write();
      write(_catalogFile, _catalog);
   }

   /**
    * Attaches the disks (diskKeys; none: all) of the objects' machines (instance UUIDs) of the FCM backup
    * backupID to the ESX host esxHost, for the machine target where one is named: sessions of type attach.
    */
   private void mount() throws IOException
   {
      String backupId = _input.get("backupID");
      LinkedHashMap<String, String> run = live(find(_catalog, "RUN", "backupId", backupId));
      Inventory.Section host = inventory().section("HOST", String.valueOf(_input.get("esxHost")));
      if (run == null || !run.get("backEndType").equals("FCM")) {
         error("FCM backup " + backupId + " does not exist.");
      } else if (host == null) {
         error("Host " + _input.get("esxHost") + " does not exist.");
      }
      for (LinkedHashMap<String, String> object : _rc == 2 ? new ArrayList<LinkedHashMap<String, String>>() : _objects) {
         LinkedHashMap<String, String> vm = backedUp(backupId, object.get("id"));
         String target = object.get("target");
         List<String> keys = new ArrayList<String>();
         for (LinkedHashMap<String, String> disk : all(_catalog, "DISK", "runId", run.get("runId"))) {
            if (vm != null && disk.get("vm").equals(vm.get("name"))) {
               keys.add(disk.get("key"));
            }
         }
         List<String> attached = object.get("diskKeys") == null ? keys : Arrays.asList(object.get("diskKeys").split(","));
         if (vm == null) {
            error("Backup " + backupId + " holds no virtual machine " + object.get("id") + ".");
         } else if (!keys.containsAll(attached)) {
            error("Backup " + backupId + " holds no disk " + String.join(", ", attached) + " of virtual machine " + vm.get("name") + ".");
         } else if (target != null && section("VM", "INSTANCEUUID", target) == null) {
            error("Virtual machine " + target + " does not exist.");
         } else {
            LinkedHashMap<String, String> session = record("RESTORE", "restoreId", next("RESTORE", "restoreId"), "type", "attach",
                                                           "backupId", backupId, "vm", vm.get("name"), "uuid", vm.get("instanceUuid"),
                                                           "backupDate", vm.get("start"), "host", host.getName(), "target", target,
                                                           "diskKeys", String.join(",", attached), "created", now(), "state", "active");
            _catalog.add(session);
            answer(session);
            info("Disks " + session.get("diskKeys") + " of virtual machine " + vm.get("name") + " are attached to " + host.getName() + ".");
         }
      }
      write(_catalogFile, _catalog);
   }

   /** Detaches the attached disks of the backup backupID: of the objects' machines (instance UUIDs), else all. */
   private void unmount() throws IOException
   {
      List<String> uuids = new ArrayList<String>();
      for (LinkedHashMap<String, String> object : _objects) {
         uuids.add(object.get("id"));
      }
      int detached = 0;
      for (LinkedHashMap<String, String> session : all(_catalog, "RESTORE", "backupId", _input.get("backupID"))) {
         if (session.get("type").equals("attach") && session.get("state").equals("active") && (uuids.isEmpty() || uuids.contains(session.get("uuid")))) {
            session.put("state", "ended");
            answer(session);
            info("Disks " + session.get("diskKeys") + " of virtual machine " + session.get("vm") + " are detached from " + session.get("host") + ".");
            detached++;
         }
      }
      if (detached == 0) {
         error("Backup " + _input.get("backupID") + " has no attached disks" + (uuids.isEmpty() ? "" : " of " + String.join(", ", uuids)) + ".");
      }
      write(_catalogFile, _catalog);
   }

   /**
    * The sessions that hold, of the type --vmrestoretype (none: all), the datacenter node, the proxy -o
    * and the objects' machines (targetVmName: the machine or its target); with queryType vmsingle each
    * with the DISK records of its machine's backup.
    */
   private void inquireRestore()
   {
      String type = _flags.get("--vmrestoretype");
      String proxy = _flags.get("-o");
      List<String> names = new ArrayList<String>();
      for (LinkedHashMap<String, String> object : _objects) {
         names.add(object.get("targetVmName"));
      }
      for (LinkedHashMap<String, String> session : all(_catalog, "RESTORE", "state", "active")) {
         if ((type != null && !type.equals(session.get("type"))) || !matches(session, "datacenterNode", "datacenterNodename")
             || (proxy != null && !proxy.equals(session.get("proxy")))
             || (!names.isEmpty() && !names.contains(session.get("vm")) && !names.contains(session.get("target")))) {
            continue;
         }
         answer(session);
         LinkedHashMap<String, String> run = find(_catalog, "RUN", "backupId", session.get("backupId"));
         for (LinkedHashMap<String, String> disk : "vmsingle".equals(_input.get("queryType")) ? all(_catalog, "DISK", "runId", run.get("runId"))
                                                   : new ArrayList<LinkedHashMap<String, String>>()) {
            if (disk.get("vm").equals(session.get("vm"))) {
               answer(disk);
            }
         }
      }
   }

   /**
    * Sets the password of vmcli's node (an object without dcName) or the guest password of a datacenter
    * (dcName, domain, user), kept in the file "passwords" of the state folder.
    */
   private void setPassword() throws IOException
   {
      File file = new File(_state, "passwords");
      List<LinkedHashMap<String, String>> passwords = read(file);
      LinkedHashMap<String, String> server = find(_settings, "SERVER", null, null);
      for (LinkedHashMap<String, String> object : _objects) {
         String dcName = object.get("dcName");
         if (given(object, null, "password") == null) {
            error("No password is given.");
         } else if (dcName == null && server == null) {
            error("No TSM server is configured.");
         } else if (dcName != null && (find(_settings, "DATACENTER", "name", dcName) == null || given(object, null, "user") == null)) {
            error("A guest password needs a configured datacenter and a user: " + dcName + ".");
         } else if (dcName == null) {
            passwords.removeAll(all(passwords, "PASSWORD", "node", server.get("tsmcliNode")));
            passwords.add(record("PASSWORD", "node", server.get("tsmcliNode"), "password", object.get("password")));
            info("The password of node " + server.get("tsmcliNode") + " is set.");
         } else {
            passwords.removeAll(all(passwords, "GUEST", "dcName", dcName));
            passwords.add(record("GUEST", "dcName", dcName, "domain", object.get("domain"), "user", object.get("user"),
                                 "password", object.get("password")));
            info("The guest password of datacenter " + dcName + " is set.");
         }
      }
      if (_objects.isEmpty()) {
         error("No password is given.");
      }
      if (_rc == 0) {
         write(file, passwords);
      }
   }

   /** The GUEST records (dcName, domain, user; not the password) of the datacenters dcList (names by commas). */
   private void inquirePassword() throws IOException
   {
      for (LinkedHashMap<String, String> guest : all(read(new File(_state, "passwords")), "GUEST", null, null)) {
         if (Arrays.asList(String.valueOf(_input.get("dcList")).split(",")).contains(guest.get("dcName"))) {
            guest.remove("password");
            answer(guest);
         }
      }
   }

   /** The datacenters of the objects (dcName) become the managed ones, the others not (none: no list, all are managed). */
   private void setDomain() throws IOException
   {
      List<String> names = new ArrayList<String>();
      for (LinkedHashMap<String, String> object : _objects) {
         if (find(_settings, "DATACENTER", "name", object.get("dcName")) == null) {
            error("Datacenter " + object.get("dcName") + " has no datacenter node.");
         }
         names.add(object.get("dcName"));
      }
      if (_rc == 0) {
         for (LinkedHashMap<String, String> dc : all(_settings, "DATACENTER", null, null)) {
            dc.put("managed", Boolean.toString(names.contains(dc.get("name"))));
            answer(dc);
         }
         write(new File(_state, "settings"), _settings);
      }
   }

   private void inquireVersion()
   {
      LinkedHashMap<String, String> version = find(_settings, "VERSION", null, null);
      if (version == null) {
         error("The version is unknown.");
      } else {
         answer(version);
      }
   }

   /** Each input becomes an OPTION record (name, value) of the settings. */
   private void setOption() throws IOException
   {
      _input.remove("kind");
      for (Map.Entry<String, String> option : _input.entrySet()) {
         _settings.removeAll(all(_settings, "OPTION", "name", option.getKey()));
         _settings.add(record("OPTION", "name", option.getKey(), "value", option.getValue()));
         info("Option " + option.getKey() + " is set to " + option.getValue() + ".");
      }
      if (_input.isEmpty()) {
         error("No option is given.");
      } else {
         write(new File(_state, "settings"), _settings);
      }
   }

   /** Verifies the node " -o " as a proxy of its type (nodeType) of the datacenter node datacenterNodename. */
   private void verifyDM()
   {
      String node = _flags.get("-o");
      LinkedHashMap<String, String> proxy = find(_settings, "PROXY", "node", node);
      if (proxy == null || !proxy.get("datacenterNode").equals(_input.get("datacenterNodename"))
          || !proxy.get("type").equals(_input.get("nodeType"))) {
         error("Node " + node + " is no " + _input.get("nodeType") + " of datacenter node " + _input.get("datacenterNodename") + ".");
      } else {
         info("Node " + node + " is verified as " + proxy.get("type") + " of datacenter node " + proxy.get("datacenterNode") + ".");
      }
   }

   /** The VM record of a machine (name, BIOS or instance UUID) in the live backup backupId, or null. */
   private LinkedHashMap<String, String> backedUp(String backupId, String machine)
   {
      LinkedHashMap<String, String> run = live(find(_catalog, "RUN", "backupId", backupId));
      for (LinkedHashMap<String, String> vm : all(_catalog, "VM", "runId", run == null ? null : run.get("runId"))) {
         if (machine != null && (machine.equals(vm.get("name")) || machine.equals(vm.get("uuid")) || machine.equals(vm.get("instanceUuid")))) {
            return vm;
         }
      }
      return null;
   }

   /** The value of the first of the fields that the object gives (not empty), else the default. */
   private static String given(Map<String, String> object, String otherwise, String... fields)
   {
      for (String field : fields) {
         if (object.get(field) != null && !object.get(field).isEmpty()) {
            return object.get(field);
         }
      }
      return otherwise;
   }

   /** The section of the kind of that name, or whose key holds it (a machine's INSTANCEUUID, a datastore's URL), or null. */
   private Inventory.Section section(String kind, String key, String value)
   {
      for (Inventory.Section section : inventory().sections(kind)) {
         if (section.getName().equals(value) || value.equals(section.get(key))) {
            return section;
         }
      }
      return null;
   }

   /** The machine of the name in the datacenter (names are unique in a datacenter), or null. */
   private Inventory.Section machine(String name, String datacenter)
   {
      for (Inventory.Section vm : inventory().sections("VM")) {
         if (vm.getName().equals(name) && inventory().section("HOST", vm.get("HOST")).get("DATACENTER").equals(datacenter)) {
            return vm;
         }
      }
      return null;
   }

   private static String root(Map<String, String> partition, String url)
   {
      while (partition.get(url) != null && !partition.get(url).equals(url)) {
         url = partition.get(url);
      }
      return url;
   }

   private Inventory _inventory;

   private Inventory inventory()
   {
      if (_inventory == null) {
         _inventory = Inventory.read();
      }
      return _inventory;
   }

   /**
    * The vApps (org::vdc::vApp) of vCloud Director's inventory, the vCloud stand-in's file that the
    * system property vcloud.inventory names (none where it is missing).
    */
   private static List<String> vCloudVApps() throws IOException
   {
      File file = new File(System.getProperty("vcloud.inventory", "vcloudinventory"));
      List<String> lines = file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
      List<String> vapps = new ArrayList<String>();
      for (String line : lines) {
         if (line.startsWith("vapp\t")) {
            vapps.add(line.split("\t")[1].replace("/", "::"));
         }
      }
      return vapps;
   }

   /** A machine's disks (DISK and RDM lines): device key, size in bytes, file as "[datastore] path". */
   private static List<String[]> disks(Inventory.Section vm)
   {
      List<String[]> disks = new ArrayList<String[]>();
      List<String> lines = new ArrayList<String>(vm.getAll("DISK"));
      lines.addAll(vm.getAll("RDM"));
      for (String line : lines) {
         disks.add(line.split(" ", 3));
      }
      return disks;
   }

   /** The URL of the datastore of a file "[datastore] path". */
   private String datastoreUrl(String file)
   {
      return inventory().section("DATASTORE", file.substring(1, file.indexOf(']'))).get("URL");
   }

   private boolean hasDeviceClass(String name) throws IOException
   {
      return name != null && Files.readAllLines(new File(System.getProperty("vmcli.profile")).toPath(), StandardCharsets.UTF_8)
                                  .contains(">>> DEVICE_CLASS " + name);
   }

   private boolean isProxyOf(String proxy, String dcNode)
   {
      LinkedHashMap<String, String> record = find(_settings, "PROXY", "node", proxy);
      return record != null && record.get("datacenterNode").equals(dcNode);
   }

   private static String vmKey(Map<String, String> vm)
   {
      return vm.get("instanceUuid") == null ? vm.get("name") : vm.get("instanceUuid");
   }

   /** Whether the record's field holds the input (or the input is not given). */
   private boolean matches(Map<String, String> record, String field, String input)
   {
      return _input.get(input) == null || _input.get(input).equals(record.get(field));
   }

   /** The record where it is not deleted, else null. */
   private static LinkedHashMap<String, String> live(LinkedHashMap<String, String> record)
   {
      return record == null || "true".equals(record.get("deleted")) ? null : record;
   }

   private static LinkedHashMap<String, String> find(List<LinkedHashMap<String, String>> records, String kind, String field, String value)
   {
      List<LinkedHashMap<String, String>> found = all(records, kind, field, value);
      return found.isEmpty() ? null : found.get(0);
   }

   /** The records of a kind whose field holds the value (a null field: all of the kind). */
   private static List<LinkedHashMap<String, String>> all(List<LinkedHashMap<String, String>> records, String kind, String field, String value)
   {
      List<LinkedHashMap<String, String>> found = new ArrayList<LinkedHashMap<String, String>>();
      for (LinkedHashMap<String, String> record : records) {
         if (record.get("kind").equals(kind) && (field == null || String.valueOf(value).equals(record.get(field)))) {
            found.add(record);
         }
      }
      return found;
   }

   /** The next number of the catalog's records of a kind. */
   private String next(String kind, String field)
   {
      int max = 0;
      for (LinkedHashMap<String, String> record : all(_catalog, kind, null, null)) {
         max = Math.max(max, Integer.parseInt(record.get(field)));
      }
      return Integer.toString(max + 1);
   }

   private static LinkedHashMap<String, String> record(String kind, String... fields)
   {
      LinkedHashMap<String, String> record = new LinkedHashMap<String, String>();
      record.put("kind", kind);
      for (int i = 0; i < fields.length; i += 2) {
         record.put(fields[i], fields[i + 1]);
      }
      return record;
   }

   private static String line(Map<String, String> record)
   {
      Map<String, String> fields = new LinkedHashMap<String, String>(record);
      return AdapterAll.record(fields.remove("kind"), fields);
   }

   private void answer(Map<String, String> record)
   {
      _answer.add(line(record));
   }

   private void runMessage(String runId, String severity, String text)
   {
      _catalog.add(record("MESSAGE", "runId", runId, "severity", severity, "text", text));
      _rc = Math.max(_rc, severity.equals("ERROR") ? 2 : 1);
   }

   private void info(String text)
   {
      answer(record("INFO", "text", text));
   }

   private void error(String text)
   {
      answer(record("ERROR", "text", text));
      _rc = 2;
   }

   private static String now()
   {
      return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
   }

   /** The records of a file; "#" lines and blank lines are left out, a missing file has none. */
   private static List<LinkedHashMap<String, String>> read(File file) throws IOException
   {
      List<LinkedHashMap<String, String>> records = new ArrayList<LinkedHashMap<String, String>>();
      if (file.exists()) {
         for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
               records.add(AdapterAll.parse(line));
            }
         }
      }
      return records;
   }

   private static void write(File file, List<LinkedHashMap<String, String>> records) throws IOException
   {
      List<String> lines = new ArrayList<String>();
      for (LinkedHashMap<String, String> record : records) {
         lines.add(line(record));
      }
      Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
   }
}
