package com.syrerio.tsm.vmware.vmcli.returninfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * vmcli's answer to a request (README, "vmcli"): its return code (0 ok, 1 warnings, 2 errors; -1 for a
 * request still running), its messages (INFO records, and the WARNING and ERROR records) and its other
 * records; the ids of the task and the backup that a backup request made.
 */
public class SynchReturnInfo
{
   private final int _retcode;
   private final ArrayList<HashMap<String, String>> _records = new ArrayList<HashMap<String, String>>();
   private final ArrayList<String> _infos = new ArrayList<String>();
   private final ArrayList<String> _warningsAndErrors = new ArrayList<String>();

   public SynchReturnInfo(int retcode, ArrayList<HashMap<String, String>> answer)
   {
      _retcode = retcode;
      for (HashMap<String, String> record : answer) {
         String kind = record.get("kind");
         if (kind.equals("INFO")) {
            _infos.add(record.get("text"));
         } else if (kind.equals("WARNING") || kind.equals("ERROR")) {
            _warningsAndErrors.add(record.get("text"));
         } else {
            _records.add(record);
         }
      }
   }

   protected SynchReturnInfo(SynchReturnInfo answer)
   {
      _retcode = answer._retcode;
      _records.addAll(answer._records);
      _infos.addAll(answer._infos);
      _warningsAndErrors.addAll(answer._warningsAndErrors);
   }

   public int getRetcode()
   {
      return _retcode;
   }

   /** The task of the answer's first TASK record, or null. */
   public String getTaskId()
   {
      return first("TASK", "taskId");
   }

   /** The backup of the answer's first RUN record, or null. */
   public String getBackupId()
   {
      return first("RUN", "backupId");
   }

   public ArrayList<String> getInfos()
   {
      return _infos;
   }

   public ArrayList<String> getWarningsAndErrors()
   {
      return _warningsAndErrors;
   }

   /** The records other than messages, in order; each holds its kind under "kind". */
   public ArrayList<HashMap<String, String>> getRecords()
   {
      return _records;
   }

   /** The records of a kind, in order. */
   public ArrayList<HashMap<String, String>> getRecords(String kind)
   {
      ArrayList<HashMap<String, String>> records = new ArrayList<HashMap<String, String>>();
      for (HashMap<String, String> record : _records) {
         if (kind.equals(record.get("kind"))) {
            records.add(record);
         }
      }
      return records;
   }

   private String first(String kind, String field)
   {
      ArrayList<HashMap<String, String>> records = getRecords(kind);
      return records.isEmpty() ? null : records.get(0).get(field);
   }

   @Override
   public String toString()
   {
      return "rc " + _retcode + " " + _records + " infos " + _infos + " warnings and errors " + _warningsAndErrors;
   }
}
