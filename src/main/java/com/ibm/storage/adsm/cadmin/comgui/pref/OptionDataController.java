package COM.ibm.storage.adsm.cadmin.comgui.pref;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.comgui.imSendOptionIn;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The client options that the preferences editor loads and saves, in the options files: the user
 * options file (DSM_CONFIG, dsm.opt) and, on systems other than Windows, the system options file
 * dsm.sys of DSM_DIR. An option's value is that of the first line naming it, dsm.opt first, else
 * its default. A saved option replaces that line, or is added to dsm.opt; an empty value removes
 * the line. writeOptions writes the changed files (in application mode) and, with a port, sends
 * the saved options to the agent so that they are in force at once.
 */
public class OptionDataController extends DBaseOptionDataController
{
  private static final boolean WINDOWS = System.getProperty("os.name").startsWith("Win");

  /**
   * The options of the pages: the name on the page, the name in the options file, the default,
   * the longest value (0: any), the values of a check box or group of radio buttons in the order
   * of its buttons (the group's first button stands for no value), and whether only Windows has it.
   */
  private static final Object[][] OPTIONS = {
      { "VmFileDomainList", "DOMAIN.VMFILE", "", 0, null, false },
      { "VmFullDomainList", "DOMAIN.VMFULL", "", 0, null, false },
      { "VmList", "VMLIST", "", 0, null, false },
      { "VmBackupType", "VMBACKUPTYPE", "FULL", 0, new String[] { "", "FULL", "FILE", "HYPERVFULL" }, false },
      { "VmCHost", "VMCHOST", "", 0, null, false },
      { "VmCUser", "VMCUSER", "", 0, null, false },
      { "VmCPw", "VMCPW", "", 0, null, false },
      { "VmMC", "VMMC", "", 30, null, false },
      { "VmCtlMC", "VMCTLMC", "", 30, null, false },
      { "VmBackDir", "VMBACKDIR", "", 0, null, true },
      { "VmVstorTransport", "VMVSTORTRANSPORT", "", 0, null, false },
      { "VmSkipRdm", "VMSKIPRDM", "NO", 0, new String[] { "NO", "YES" }, false },
      { "VmSkipIndependent", "VMSKIPINDEPENDENT", "NO", 0, new String[] { "NO", "YES" }, false },
      { "VmEnableTemplateBackups", "VMENABLETEMPLATEBACKUPS", "NO", 0, new String[] { "NO", "YES" }, false } };

  private final DcgApplicationController appController;
  private final int port;
  /** dsm.opt, then dsm.sys (not on Windows), with their lines and whether they changed. */
  private final List<File> files = new ArrayList<File>();
  private final List<List<String>> lines = new ArrayList<List<String>>();
  private final List<File> changed = new ArrayList<File>();
  /** The saved options by their names in the options file, for the agent. */
  private final Map<String, String> saved = new LinkedHashMap<String, String>();

  /** The options of the files; with the agent's port, saved options go to the agent too. */
  public OptionDataController(DcgApplicationController appController, int port)
  {
    this.appController = appController;
    this.port = port;
    DcgLoginData loginData = appController.getLoginData();
    files.add(new File(loginData.getDsmConfig()));
    if (!WINDOWS)
      files.add(new File(loginData.getDsmDir(), "dsm.sys"));
    try
    {
      for (File file : files)
        lines.add(file.exists() ? new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            : new ArrayList<String>());
    }
    catch (IOException e)
    {
      DFcgTrace.trPrintf("OptionDataController: cannot read the options files: " + e);
      initError = true;
    }
  }

  /** The options of the files alone: saved options are not sent to the agent. */
  public OptionDataController(DcgApplicationController appController)
  {
    this(appController, -1);
  }

  private static Object[] option(String optionName)
  {
    for (Object[] option : OPTIONS)
      if (option[0].equals(optionName))
        return option;
    throw new IllegalArgumentException("no option " + optionName);
  }

  /** The file index and line index of the first line naming the option, or null. */
  private int[] find(String fileName)
  {
    for (int f = 0; f < lines.size(); f++)
      for (int i = 0; i < lines.get(f).size(); i++)
      {
        String[] words = lines.get(f).get(i).trim().split("\\s+", 2);
        if (words[0].equalsIgnoreCase(fileName))
          return new int[] { f, i };
      }
    return null;
  }

  public OptionData loadOptionData(String sOptionPanel, String optionName)
  {
    Object[] option = option(optionName);
    int[] at = find((String) option[1]);
    String value = (String) option[2];
    if (at != null)
    {
      String[] words = lines.get(at[0]).get(at[1]).trim().split("\\s+", 2);
      value = words.length > 1 ? words[1].trim() : "";
    }
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
      DFcgTrace.trPrintf("OptionDataController.loadOptionData(" + sOptionPanel + ", " + optionName + ") = " + value);
    return new OptionData(optionName, value, WINDOWS || !((Boolean) option[5]), (Integer) option[3], (String[]) option[4]);
  }

  /** Puts the option's value in the lines of its file (written by writeOptions). */
  public void saveOptionData(String sOptionPanel, String optionName, OptionData data)
  {
    String fileName = (String) option(optionName)[1];
    String value = String.valueOf(data.getValue()).trim();
    int[] at = find(fileName);
    if (at == null)
      at = new int[] { 0, -1 };
    List<String> fileLines = lines.get(at[0]);
    if (value.length() == 0)
    {
      if (at[1] >= 0)
        fileLines.remove(at[1]);
    }
    else
    {
      String line = fileName + " " + (value.matches(".*\\s.*") ? "\"" + value + "\"" : value);
      if (at[1] >= 0)
        fileLines.set(at[1], fileLines.get(at[1]).replaceAll("^(\\s*).*", "$1") + line);
      else
        fileLines.add(line);
    }
    if (!changed.contains(files.get(at[0])))
      changed.add(files.get(at[0]));
    saved.put(fileName, value);
  }

  /**
   * Writes the changed options files and sends the saved options to the agent. Returns the path
   * of a file that cannot be written, else null.
   */
  public String writeOptions()
  {
    if (isApplication)
      for (File file : changed)
        try
        {
          Files.write(file.toPath(), lines.get(files.indexOf(file)), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
          DFcgTrace.trPrintf("OptionDataController.writeOptions(): " + e);
          return file.getPath();
        }
    if (port >= 0 && saved.size() > 0)
    {
      IM im = appController.getNewIM(appController, port);
      if (appController.doCheckSess(im) == 0)
        for (Map.Entry<String, String> option : saved.entrySet())
          im.imSendOption(new imSendOptionIn(option.getKey(), option.getValue()));
      im.imLogoff();
    }
    optionsSaved |= saved.size() > 0;
    changed.clear();
    saved.clear();
    return null;
  }
}
