package com.syrerio.tsm.vmware.vmcli.adapter;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs vmcli, the product's command-line program, from its folder (the product configuration's
 * VMCLIPath) as "vmcli -f FUNCTION -I INFILE" followed by the inputs whose names are command-line flags
 * (" -o ", " -s ", ...: the name trimmed, then the value). The input file holds the other inputs, an
 * INPUT record, and the objects, an OBJECT record each; vmcli answers with records on its standard
 * output and ends with the return code. A record is a line: its kind, then NAME=VALUE fields, separated
 * by tabs (README, "vmcli"); record and parse are that format, for both ends. The adapter waits for
 * vmcli's end and asks it anew each time.
 */
public class AdapterAll implements IAdapterAll
{
   private final String _vmcliPath;

   /** vmcliPath: vmcli's folder, ending with a separator. */
   public AdapterAll(String vmcliPath)
   {
      _vmcliPath = vmcliPath;
   }

   public SynchReturnInfo backup(HashMap<String, String> inputs, ArrayList<BackupObjectEntry> entries, boolean interruptDelayed)
   {
      return run("backup", inputs, entries);
   }

   public InquireReturnInfo inquire(HashMap<String, String> inputs, boolean details, boolean subsetChanged, boolean active, boolean interruptDelayed)
   {
      HashMap<String, String> all = new HashMap<String, String>(inputs);
      all.put("details", Boolean.toString(details));
      all.put("active", Boolean.toString(active));
      return new InquireReturnInfo(run("inquire", all, null), details && "TSM".equals(inputs.get("backupType")),
                                   inputs.containsKey("backup_report"));
   }

   public SynchReturnInfo delete(HashMap<String, String> inputs, ArrayList<DeleteObjectEntry> entries, boolean interruptDelayed)
   {
      return run("delete", inputs, entries);
   }

   public SynchReturnInfo cancel(HashMap<String, String> inputs, ArrayList<?> entries, boolean interruptDelayed)
   {
      return run("cancel", inputs, entries);
   }

   public SynchReturnInfo inquireCapacity(HashMap<String, String> inputs, boolean interruptDelayed)
   {
      return run("inquire_capacity", inputs, null);
   }

   public SynchReturnInfo inquireConfig(HashMap<String, String> inputs, boolean interruptDelayed)
   {
      return run("inquire_config", inputs, null);
   }

   public SynchReturnInfo inquirePrepartition(HashMap<String, String> inputs, ArrayList<PrepartitionObjectEntry> entries, boolean interruptDelayed)
   {
      return run("prepartition", inputs, entries);
   }

   public SynchReturnInfo restore(HashMap<String, String> inputs, ArrayList<RestoreObjectEntry> entries, boolean interruptDelayed)
   {
      return run("restore", inputs, entries);
   }

   public SynchReturnInfo instantRestore(HashMap<String, String> inputs, ArrayList<InstantRestoreObjectEntry> entries, boolean interruptDelayed)
   {
      return run("instant_restore", inputs, entries);
   }

   public SynchReturnInfo mount(HashMap<String, String> inputs, ArrayList<MountObjectEntry> entries, boolean interruptDelayed)
   {
      return run("mount", inputs, entries);
   }

   public SynchReturnInfo unmount(HashMap<String, String> inputs, ArrayList<UnmountObjectEntry> entries, boolean interruptDelayed)
   {
      return run("unmount", inputs, entries);
   }

   public SynchReturnInfo inquireRestore(HashMap<String, String> inputs, ArrayList<VmDetailsObjectEntry> entries, boolean interruptDelayed)
   {
      return run("inquire_restore", inputs, entries);
   }

   public SynchReturnInfo setPassword(HashMap<String, String> inputs, ArrayList<PasswordObjectEntry> entries, boolean interruptDelayed)
   {
      return run("set_password", inputs, entries);
   }

   public SynchReturnInfo inquirePassword(HashMap<String, String> inputs, boolean interruptDelayed)
   {
      return run("inquire_password", inputs, null);
   }

   public SynchReturnInfo setDomain(HashMap<String, String> inputs, ArrayList<DomainObjectEntry> entries, boolean interruptDelayed)
   {
      return run("set_domain", inputs, entries);
   }

   public SynchReturnInfo inquireVersion(HashMap<String, String> inputs, boolean interruptDelayed)
   {
      return run("inquire_version", inputs, null);
   }

   public SynchReturnInfo setOption(HashMap<String, String> inputs, boolean interruptDelayed)
   {
      return run("set_option", inputs, null);
   }

   public SynchReturnInfo verifyDM(HashMap<String, String> inputs, boolean interruptDelayed)
   {
      return run("verify_dm", inputs, null);
   }

   /** Runs the function with the inputs (null values left out) and the objects; a vmcli that cannot be run answers 2. */
   public SynchReturnInfo run(String function, Map<String, String> inputs, List<?> entries)
   {
      final String method = "run";
      Trace.trEntry(Trace.CONTROL, this, method, function + " " + inputs + " " + entries);
      ArrayList<String> command = new ArrayList<String>();
      LinkedHashMap<String, String> input = new LinkedHashMap<String, String>();
      ArrayList<HashMap<String, String>> answer = new ArrayList<HashMap<String, String>>();
      int rc;
      File infile = null;
      try {
         infile = Files.createTempFile("vmcli", ".in").toFile();
         command.add(_vmcliPath + "vmcli");
         command.add("-f");
         command.add(function);
         command.add("-I");
         command.add(infile.getPath());
         for (Map.Entry<String, String> entry : new TreeMap<String, String>(inputs).entrySet()) {
            if (entry.getValue() == null) {
               continue;
            }
            if (entry.getKey().trim().startsWith("-")) {
               command.add(entry.getKey().trim());
               command.add(entry.getValue());
            } else {
               input.put(entry.getKey(), entry.getValue());
            }
         }
         ArrayList<String> lines = new ArrayList<String>();
         lines.add(record("INPUT", input));
         for (Object entry : entries == null ? new ArrayList<Object>() : entries) {
            lines.add(entry.toString());
         }
         Files.write(infile.toPath(), lines, StandardCharsets.UTF_8);
         Process vmcli = new ProcessBuilder(command).redirectErrorStream(true).start();
         try (BufferedReader out = new BufferedReader(new InputStreamReader(vmcli.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line = out.readLine(); line != null; line = out.readLine()) {
               answer.add(parse(line));
            }
         }
         rc = vmcli.waitFor();
      } catch (IOException | InterruptedException ex) {
         Trace.trFFDC(Trace.CONTROL, this, method, ex);
         answer.add(parse("ERROR\ttext=vmcli could not be run: " + ex.getMessage()));
         rc = 2;
      } finally {
         if (infile != null) {
            infile.delete();
         }
      }
      SynchReturnInfo info = new SynchReturnInfo(rc, answer);
      Trace.trExit(Trace.CONTROL, this, method, info.toString());
      return info;
   }

   /** The line of a record; fields with a null value are left out, tabs and line ends in values become blanks. */
   public static String record(String kind, Map<String, String> fields)
   {
      StringBuilder line = new StringBuilder(kind);
      for (Map.Entry<String, String> field : fields.entrySet()) {
         if (field.getValue() != null) {
            line.append('\t').append(field.getKey()).append('=').append(field.getValue().replaceAll("[\t\r\n]", " "));
         }
      }
      return line.toString();
   }

   /** A record as JSON: its fields, without its kind. */
   public static JSONObject toJSON(Map<String, String> record)
   {
      JSONObject json = new JSONObject();
      json.putAll(record);
      json.remove("kind");
      return json;
   }

   /** The record of a line: its kind under "kind", then its fields; a field without "=" is its "text". */
   public static LinkedHashMap<String, String> parse(String line)
   {
      String[] fields = line.split("\t");
      LinkedHashMap<String, String> record = new LinkedHashMap<String, String>();
      record.put("kind", fields[0]);
      for (int i = 1; i < fields.length; i++) {
         int equals = fields[i].indexOf('=');
         if (equals < 0) {
            record.put("text", fields[i]);
         } else {
            record.put(fields[i].substring(0, equals), fields[i].substring(equals + 1));
         }
      }
      return record;
   }
}
