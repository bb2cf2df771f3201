package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.VmcliTasksInfo;
import com.syrerio.tsm.vmware.util.DcNodeToName;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A client schedule of the backup server that backs up virtual machines, as the schedule wizard
 * defines it (TsmSchBackuprequest): its row of CLIENT_SCHEDULES, whose options name the datacenter
 * node (-asnodename), the machines (-domain.vmfull; for vCloud the vApps, -domain.vcd), the
 * management class (-VMMC) and the type of backup (-MODE), and the nodes associated with it, its
 * data movers.
 */
public class TsmSchedule
{
   /** The values of -MODE (in capitals) and the backup types of the wizard. */
   private static final String[] MODES = { "FULL", "TSM_FULL", "INCREMENTAL", "TSM_INCR", "IFINCREMENTAL", "TSM_IFINCR",
                                           "IFFULL", "TSM_IFFULL" };

   private final JSONObject _row;
   private final ArrayList<String> _proxies = new ArrayList<String>();

   /** The schedule of a row with the columns of CLIENT_SCHEDULES. */
   public TsmSchedule(JSONObject row)
   {
      _row = row;
   }

   /** The key of a schedule: its policy domain and name, in capitals as the server keeps them. */
   public static String createKey(String taskName, String domain)
   {
      return (domain + "/" + taskName).toUpperCase();
   }

   public void addProxy(String node)
   {
      if (node != null)
         _proxies.add(node);
   }

   public String getVmmc()
   {
      return option("VMMC");
   }

   /** The value of the option -name= (without its quotes), or null. */
   private String option(String name)
   {
      String options = _row.get("OPTIONS") == null ? "" : _row.get("OPTIONS").toString();
      Matcher value = Pattern.compile("-" + Pattern.quote(name) + "=(\"[^\"]*\"|\\S*)", Pattern.CASE_INSENSITIVE).matcher(options);
      return value.find() ? value.group(1).replace("\"", "") : null;
   }

   /**
    * The schedule as a row of the backup table, in the backup wizard's terms: "taskName", "domain",
    * "description", "taskType" (schedule), "backEndType" (TSM), "backupType", "startDate",
    * "startTime", "repetition" (as the wizard gives it), "proxy" (the nodes associated, by commas),
    * "vmmc", its datacenter node as "datacenter" and "datacenterNodeName", the datacenter's name (of
    * config) as "dc", and the parts of its domain of machines (VmcliTasksInfo.putDomainVmFull) or
    * its vApps ("triplet").
    */
   public JSONObject toJSON(TsmConfig config)
   {
      JSONObject json = new JSONObject();
      json.put("taskName", _row.get("SCHEDULE_NAME"));
      json.put("domain", _row.get("DOMAIN_NAME"));
      json.put("description", _row.get("DESCRIPTION"));
      json.put("taskType", "schedule");
      json.put("backEndType", "TSM");
      String mode = option("MODE");
      for (int i = 0; i < MODES.length; i += 2) {
         if (MODES[i].equalsIgnoreCase(mode))
            json.put("backupType", MODES[i + 1]);
      }
      json.put("startDate", _row.get("STARTDATE"));
      json.put("startTime", _row.get("STARTTIME"));
      JSONObject repetition = new JSONObject();
      if ("ENHANCED".equals(_row.get("SCHED_STYLE"))) {
         repetition.put("repetition", "days");
         repetition.put("dayOfWeek", _row.get("DAYOFWEEK"));
      } else if ("MONTHS".equals(_row.get("PERUNITS"))) {
         repetition.put("repetition", "month");
         repetition.put("period", _row.get("PERIOD"));
      } else
         repetition.put("repetition", "WEEKS".equals(_row.get("PERUNITS")) ? "604800" : "86400");
      json.put("repetition", repetition);
      json.put("proxy", String.join(",", _proxies));
      json.put("vmmc", getVmmc());
      json.put("datacenter", option("asnodename"));
      json.put("datacenterNodeName", option("asnodename"));
      json.put("dc", new DcNodeToName().getDcNameFromDcNode(config, option("asnodename")));
      if (option("domain.vmfull") != null)
         VmcliTasksInfo.putDomainVmFull(json, option("domain.vmfull"));
      else
         json.put("triplet", option("domain.vcd"));
      return json;
   }
}
