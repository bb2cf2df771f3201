package com.syrerio.tsm.vmware.cmd;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RunExternCMD
{
   public void goCmdCommand(String command) { throw new UnsupportedOperationException("not built yet"); }
   public void goCmdCommand(String command, String workDir) { throw new UnsupportedOperationException("not built yet"); }
   public void goCmdCommand(String command, String workDir, boolean hideCommand, String altTextForLog) { throw new UnsupportedOperationException("not built yet"); }
   public void goCmdCommand(String command, String workDir, boolean hideCommand, String altTextForLog, Long timeoutMs) { throw new UnsupportedOperationException("not built yet"); }
   public void goCmdCommand(String command, long timeoutMs) { throw new UnsupportedOperationException("not built yet"); }
   public String getResult() { throw new UnsupportedOperationException("not built yet"); }
   public String getResultLineStartsWith(String start) { throw new UnsupportedOperationException("not built yet"); }
   public String getResultLinesAfter(int lines) { throw new UnsupportedOperationException("not built yet"); }
}
