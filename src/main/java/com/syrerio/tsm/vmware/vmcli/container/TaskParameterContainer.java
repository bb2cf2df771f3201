package com.syrerio.tsm.vmware.vmcli.container;

import java.util.Vector;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TaskParameterContainer
{
   public Vector<RunParameterContainer> getRunList() { throw new UnsupportedOperationException("not built yet"); }
   public String getTaskId() { throw new UnsupportedOperationException("not built yet"); }
   public String getTaskName() { throw new UnsupportedOperationException("not built yet"); }
   public String getTaskType() { throw new UnsupportedOperationException("not built yet"); }
   public String getTaskDescription() { throw new UnsupportedOperationException("not built yet"); }
   public String getTaskCreationDate() { throw new UnsupportedOperationException("not built yet"); }
}
