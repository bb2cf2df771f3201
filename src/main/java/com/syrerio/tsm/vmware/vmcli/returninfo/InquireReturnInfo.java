package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InquireReturnInfo
{
   public int getRetcode() { throw new UnsupportedOperationException("not built yet"); }
   public ArrayList<TaskParameterContainer> getTaskInfoList() { throw new UnsupportedOperationException("not built yet"); }
   public ArrayList<String> getInfos() { throw new UnsupportedOperationException("not built yet"); }
   public String getAdapterMsg() { throw new UnsupportedOperationException("not built yet"); }
}
