package com.syrerio.tsm.vmware.vmcli.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * A task as vmcli's inquiry reports it: its TASK record, the OBJECT records of its source and its runs
 * (README, "vmcli").
 */
public class TaskParameterContainer
{
   private final HashMap<String, String> _task;
   private final ArrayList<HashMap<String, String>> _objects = new ArrayList<HashMap<String, String>>();
   private final Vector<RunParameterContainer> _runs = new Vector<RunParameterContainer>();

   public TaskParameterContainer(HashMap<String, String> task)
   {
      _task = task;
   }

   public Vector<RunParameterContainer> getRunList()
   {
      return _runs;
   }

   public String getTaskId()
   {
      return _task.get("taskId");
   }

   public String getTaskName()
   {
      return _task.get("taskName");
   }

   public String getTaskType()
   {
      return _task.get("taskType");
   }

   public String getTaskDescription()
   {
      return _task.get("description");
   }

   public String getTaskCreationDate()
   {
      return _task.get("created");
   }

   /** The fields of the TASK record. */
   public HashMap<String, String> getFields()
   {
      return _task;
   }

   /** The objects of the task's source (type, id, exclude). */
   public ArrayList<HashMap<String, String>> getObjects()
   {
      return _objects;
   }
}
