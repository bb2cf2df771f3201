package com.syrerio.tsm.vmware.service;

import java.util.HashMap;

/**
 * The events of vmcli: the runs of its tasks that the inputs select (taskType, fromdate and todate,
 * by_end_date, backupType), a row each as VmcliTasksInfo makes them.
 */
public class VmcliEventsInfo extends ActiveTasksInfo
{
   /** A JSONArray of rows, or a VmcliError where vmcli failed. */
   public Object inquireEvents(HashMap<String, String> inputs, boolean details, boolean expireCache)
   {
      return inquireActiveTasks(inputs, details, expireCache);
   }
}
