package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A session with the agent: its connection, its state (uninitialized, initialized, opened, signed
 * on) and its properties by id. The identify response fills the properties 1 (directory
 * delimiter), 8 (owner), 16 (authentication mode), 38, 65 and 93 (node name), 53 (platform),
 * 95 (LAN-free failed), 98/99 (days until the node's / user's password expires), 101 (read-only
 * replication server) and the function maps 41 (agent) and 49 (server); 48 is the GUI's own map
 * and 50 the agent's port. Unset properties read as "", 0, false or null.
 */
public class Session implements RCConst
{
  public static final int STATE_UNINIT = 0, STATE_INIT = 1, STATE_OPENED = 2, STATE_SIGNED_ON = 3;
  /** The event that leads an opened session to the signed-on state. */
  public static final short EVENT_SIGN_ON = 2;
  private static final int FUNC_MAP_SIZE = 16;

  public boolean sessCommError = false;
  public int sessState = STATE_UNINIT;

  private final String host;
  private final CommTcpip commt = new CommTcpip();
  private final Map<Short, Object> props = new HashMap<Short, Object>();
  private long sessID = 0;
  private ObjDiSignOnResp signOnResp;
  private ObjDiIdentifyResp identifyResp = new ObjDiIdentifyResp();

  /** A session with the agent listening on host and port. */
  public Session(String host, int port)
  {
    this.host = host;
    sessSetPort((short) 50, port);
  }

  public long getSessID()
  {
    return sessID;
  }

  public void setSessID(long sessID)
  {
    this.sessID = sessID;
  }

  public short sessInit()
  {
    sessCommError = false;
    sessState = STATE_INIT;
    return 0;
  }

  /** Connects to the agent's port, where a connection is requested before the session opens. */
  public short sessCheckConnTarget()
  {
    return commt.commOpen(host, sessGetInt((short) 50));
  }

  /** Opens the session's connection to the agent (port 50), closing any earlier one. */
  public short sessOpen()
  {
    commt.commClose();
    short rc = commt.commOpen(host, sessGetInt((short) 50));
    if (rc == 0)
      sessState = STATE_OPENED;
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      DFcgTrace.trPrintf("Session (sessOpen): " + host + ":" + sessGetInt((short) 50) + ", rc=" + rc, sessID);
    return rc;
  }

  /** Ends the session: the agent sees the connection close. */
  public short sessClose(long sessId)
  {
    sessState = STATE_UNINIT;
    return commt.commClose();
  }

  /** Ends the session after a communication error. */
  public short sessTerminate()
  {
    sessCommError = false;
    return sessClose(sessID);
  }

  public boolean sessIsUninit()
  {
    return sessState == STATE_UNINIT;
  }

  public boolean sessIsInit()
  {
    return sessState == STATE_INIT;
  }

  public boolean sessIsOpened()
  {
    return sessState == STATE_OPENED;
  }

  public boolean sessIsSignedOn()
  {
    return sessState == STATE_SIGNED_ON;
  }

  /**
   * The state that the event leads to: EVENT_SIGN_ON leads an opened session to the signed-on
   * state. Returns 0, or RC_INVALID_SESS_STATE when the event does not fit the current state.
   */
  public short sessGetNextState(short event, short[] nextState)
  {
    if (event != EVENT_SIGN_ON || sessState != STATE_OPENED)
      return RC_INVALID_SESS_STATE;
    nextState[0] = STATE_SIGNED_ON;
    return 0;
  }

  public void sessSetNextState(short state)
  {
    sessState = state;
  }

  public short sessSendVerb(boolean flush, byte[] verb)
  {
    return commt.commSend(verb, flush);
  }

  /** The stream the agent's next verb arrives on. */
  public BufferedInputStream sessRecvVerb() throws IOException
  {
    return commt.commRecv();
  }

  public CommTcpip sessGetCommt()
  {
    return commt;
  }

  public void sessSetPort(short id, int port)
  {
    props.put(id, port);
  }

  public String sessGetString(short id)
  {
    Object value = props.get(id);
    return value == null ? "" : (String) value;
  }

  public void sessSetString(short id, String value)
  {
    props.put(id, value);
  }

  public boolean sessGetBool(short id)
  {
    return Boolean.TRUE.equals(props.get(id));
  }

  public void sessSetBool(short id, boolean value)
  {
    props.put(id, value);
  }

  private Number number(short id)
  {
    Object value = props.get(id);
    return value == null ? 0 : (Number) value;
  }

  public short sessGetShort(short id)
  {
    return number(id).shortValue();
  }

  public void sessSetShort(short id, short value)
  {
    props.put(id, value);
  }

  public byte sessGetByte(short id)
  {
    return number(id).byteValue();
  }

  public void sessSetByte(short id, byte value)
  {
    props.put(id, value);
  }

  public int sessGetInt(short id)
  {
    return number(id).intValue();
  }

  public char sessGetChar(short id)
  {
    Object value = props.get(id);
    return value == null ? '\0' : (Character) value;
  }

  public Date sessGetDate(short id)
  {
    return (Date) props.get(id);
  }

  public void sessSetDate(short id, Date value)
  {
    props.put(id, value);
  }

  public void sessCopyFuncMap(short id, byte[] map)
  {
    props.put(id, map.clone());
  }

  /** The function map (16 bytes), all bits clear when unset. */
  public byte[] sessGetFuncMap(short id)
  {
    Object map = props.get(id);
    return map == null ? new byte[FUNC_MAP_SIZE] : (byte[]) map;
  }

  /** Whether the bit is set in the map: bit n is in byte n/8, the highest bit first. */
  public boolean sessTestFuncMap(short id, short bit)
  {
    byte[] map = sessGetFuncMap(id);
    return bit / 8 < map.length && (map[bit / 8] & (0x80 >> (bit % 8))) != 0;
  }

  /** Takes the agent's facts from the identify response into the properties. */
  public void sessSetObjDiIdentifyResp(ObjDiIdentifyResp obj)
  {
    identifyResp = obj;
    props.put((short) 1, obj.anyMatchChar);
    props.put((short) 8, obj.owner);
    props.put((short) 16, obj.authentication);
    props.put((short) 38, obj.authNodeName);
    props.put((short) 53, obj.agentPlatformName);
    props.put((short) 58, obj.agentDirDelimiter);
    props.put((short) 65, obj.authNodeName);
    props.put((short) 88, obj.proxyState);
    props.put((short) 93, obj.authNodeName);
    props.put((short) 95, obj.isLanFreeInRetry);
    props.put((short) 98, obj.nodePasswordDaysLeft);
    props.put((short) 99, obj.userIdPasswordDaysLeft);
    props.put((short) 101, obj.isFailOverMode);
  }

  /** The last identify response (the server's name, type and level); empty before the first. */
  public ObjDiIdentifyResp sessGetObjDiIdentifyResp()
  {
    return identifyResp;
  }

  /** Keeps the response of the last sign-on, its last access as the session's (30). */
  public void sessSetObjDiSignOnResp(ObjDiSignOnResp obj)
  {
    signOnResp = obj;
    props.put((short) 30, obj.lastAccess);
  }
}
