package COM.ibm.storage.adsm.cadmin.comgui;

import java.util.Date;

/**
 * One restore request to the agent: the objects (file space, path hl and name ll of the node's
 * backups, with subdirectories everything below them; one version where versIdHi/versIdLo name
 * it), the versions to take (activeState, pitDate as in a backup query), where they go
 * (destination, "" for their original place; for a virtual machine its new name), what happens
 * to files that exist (replace: GlobalConst REPLACE_PROMPT, _YES, _NO, _ALL), the restore type
 * and whether it is the last request of the operation. restartId names a restartable restore of
 * the agent to go on with (or, with deleteRestart, to drop); the agent's list of them comes back
 * in this form too, with the date each started. A retrieve or archive delete (restore types
 * RETRIEVE, ARCHDEL) names archived objects of a description (without a file space, those of
 * every file space); a backup delete (BACKDEL) deletes the versions it names; a retention event
 * (DATARETEN_EVENT) signals eventType (GlobalConst OBJSIGTYPE_EVENT, _HOLD, _RELEASE) for the
 * archived objects it names as a retrieve does.
 */
public class imRestoreIn
{
  public String node;
  public String owner;
  public String fs;
  public String hl;
  public String ll;
  public int versIdHi;
  public int versIdLo;
  public boolean isSubdirsIncluded;
  public int activeState;
  public Date pitDate;
  public String destination;
  public byte replace;
  public byte restoreType;
  public boolean finished;
  public int restartId;
  public boolean deleteRestart;
  public Date startDate;
  public String description;
  public short eventType;
}
