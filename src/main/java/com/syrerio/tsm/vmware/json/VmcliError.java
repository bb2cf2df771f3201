package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmcliError extends ErrorBase
{
   private static final long serialVersionUID = 1L;
   public VmcliError() { throw new UnsupportedOperationException("not built yet"); }
   public VmcliError(int rc) { throw new UnsupportedOperationException("not built yet"); }
   public void setMessages(ArrayList<String> messages) { throw new UnsupportedOperationException("not built yet"); }
   public void setErrorOrWarningMessages(SynchReturnInfo info) { throw new UnsupportedOperationException("not built yet"); }
   public void setErrorOrWarningMessages(InquireReturnInfo info) { throw new UnsupportedOperationException("not built yet"); }
   public void addMessage(String message) { throw new UnsupportedOperationException("not built yet"); }
}
