/*
 * Manages one client session with an agent: it opens and identifies the session, signs on,
 * authenticates, and then sends single request verbs. Every exchange follows the same pattern. A
 * verb is built and sent with a flush, the reply stream is received, and its header is parsed
 * against an expected verb code; for a match the body is parsed and its elements read. Header or
 * body parse codes -51 and -60 set sessCommError, which imLogoff later uses to choose between
 * terminating and closing the session. The usual logon order is imLogon, imOpenSess,
 * imRequestConnection, sessOpen, imIdentify, then imSignOnAndAuthenticate, which runs imSignOn
 * followed by imAuthenticate or imAuthenticateEx. All of these share sessObj, loginData, auth and
 * flushFlag.
 */
package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.AESCrypt;
import COM.ibm.storage.adsm.shared.comgui.Attrib;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginDataCommon;
import COM.ibm.storage.adsm.shared.comgui.gsgLogin;
import COM.ibm.storage.adsm.shared.comgui.imSendOptionIn;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Vector;

/**
 * Base class that holds the session, login data and authentication state. The public methods here
 * build on that state: imCheckSess, imGetIEInfo, imCRemovableDr, imGetDTNFormat and
 * imShutdownAgent. Callers and subclasses reach the fields directly, because most of them are
 * public.
 */
public abstract class IMAbstract {
  /**
   * The session that every exchange goes through. imGetSessID, imCheckSess, imLogon and
   * imSignOnThruApi test it for null; the other methods dereference it as soon as they run.
   */
  public Session sessObj = null;
  /**
   * Credential prompt used by imLogon and imSignOnAndAuthenticate, called with prompt codes 1, 2
   * or 3. imGetLoginInfo calls loginData.gsLoginCallback instead of this object.
   */
  public gsgLogin gsLoginObj = null;

  /** Login data which can be in DcgLoginData or in DcgApiLoginData */
  public DcgLoginDataCommon loginData = null;

  /**
   * Shared flag passed to sessSendVerb. Most exchanges set it to true just before sending, because
   * a reply is awaited. imCRemovableDr sets it to false for its begin-transaction verb so that
   * verb is sent together with the query that follows.
   */
  public boolean flushFlag = false;
  /**
   * Replaced by a new Authenticate on every imAuthenticate and imAuthenticateEx call.
   * imUpdVerifier relies on the instance left by its own imAuthenticate call to encrypt both
   * passwords.
   */
  public Authenticate auth = null;
  /**
   * Passed to VerbDiIdentifyResp.getElements when identify responses are parsed; this class never
   * assigns it.
   */
  protected AgentSpecificInfo appAgentInfo;

  /**
   * Forwarded to the VerbDiIdentify verb that imIdentify builds; it is set through imSetHsmFlag.
   */
  protected boolean isHSM = false;
  /**
   * When true, imLogon starts its retry counter at 3. The first 137 result then raises the counter
   * to 4, so the user is not prompted again and the password is cleared.
   */
  public boolean noRetries = false;

  /**
   * Static, so a single value is shared by every instance in the JVM; it is written by
   * stopProcessing and read by isProcessingStopped.
   */
  public static boolean p_bStopProcessing = false;

  /** set stop processing flag */
  public static void stopProcessing(boolean p_bStop) { p_bStopProcessing = p_bStop; }
  /** check if processing should be stopped */
  public static boolean isProcessingStopped( ) { return p_bStopProcessing; }

  /**
   * Authenticates one identity, the node, in a three-message exchange. Msg1 built from the
   * password is sent, the agent's reply carries msg2, msg3 is sent back, and an auth-result verb
   * returns a date, a one-byte agent code and the data for the token check. Result codes: 0 on
   * success, the agent code if it is nonzero, 137 on a token mismatch, 181 on an unexpected verb
   * code, -60 on IOException, or a send or parse code passed through.
   */
  private short imAuthenticate() {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
      DFcgTrace.trPrintf("IM (imAuthenticate): Entering", imGetSessID());
    }

    short rc = 0;

    // Session encryption: 2 selects AES-128, anything else DES-56.
    short encryption = sessObj.sessGetShort((short) 87);

    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
      if (encryption == 2) {
        DFcgTrace.trPrintf("IM (imAuthenticate): session encryption: "+"AES-128", imGetSessID());
      }else{
        DFcgTrace.trPrintf("IM (imAuthenticate): session encryption: "+"DES-56", imGetSessID());
      }
    }

    // The encryption value comes from session short 87, which imOpenSess sets to 2 or 1 before
    // sign-on.
    auth                                      = new Authenticate(encryption);
    // The first reply must carry verb code 67584, the same code as the request. A reply with code
    // 79104 is handled as its own case further down.
    VerbHeader diVerbHeader                   = new VerbHeader(true, 67584);
    String     sessPasswd                     = loginData.getPassword();
    // Msg1 comes from the password in loginData; the Authenticate instance keeps the state it
    // needs for parsing msg2 later.
    byte[]     authMsg1                       = auth.auGenerateMsg1(sessObj, sessPasswd);
    VerbDiSignOnAuth     diVerbDiSignOnAuth   = new VerbDiSignOnAuth(authMsg1);

    VerbDiAuthResult diVerbDiAuthResult = new VerbDiAuthResult();

    try {

      byte[] verb = diVerbDiSignOnAuth.getVerb(imGetSessID());
      // The flush is needed because the method blocks in sessRecvVerb waiting for the agent's
      // reply.
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if (rc != 0) {         return rc; }

      BufferedInputStream servInputStr = sessObj.sessRecvVerb();

      // Only codes -51 and -60 mark a communication error; any other parse code is returned
      // without changing the session.
      rc = diVerbHeader.parseHeader(servInputStr);
      if (rc != 0) {
        if (rc == -51 || rc == -60) {
          sessObj.sessCommError = true;
        }
        return rc;
      }

      switch (diVerbHeader.getVerbCode()) {
      case 67584 :
        // The request object is reused to parse the reply, so its element list now holds the
        // agent's fields: element 0 is a two-byte flag and element 1 is msg2.
        rc = diVerbDiSignOnAuth.setVerb(servInputStr, diVerbHeader.getLength(), imGetSessID());
        if (rc != 0) {
          if (rc == -51 || rc == -60) {
            sessObj.sessCommError = true;
          }
          return rc;
        }

        TwoByteInt encFlag = (TwoByteInt) diVerbDiSignOnAuth.elementList.getElement(0);
        int tmpEncFlag = encFlag.getInt();

        VChar authMsg2      = (VChar) diVerbDiSignOnAuth.elementList.getElement(1);
        byte[] byteAuthMsg2 = authMsg2.getContent();

        // Process authentication msg 2
        auth.auParseMsg2(sessObj, byteAuthMsg2, false);

        // Calculate the client validation token
        byte[] authMsg3                     = auth.auGenerateMsg3(sessObj, false);
        // Msg3 goes out in a new VerbDiSignOnAuth, because the earlier object now holds the parsed
        // reply.
        verb                                = new VerbDiSignOnAuth(authMsg3).getVerb(imGetSessID());
        rc                                  = sessObj.sessSendVerb(this.flushFlag, verb);
        if (rc != 0) {
          return rc;
        }

        // Receive the authentication result from the agent
        servInputStr    = sessObj.sessRecvVerb();
        // A new header that expects the auth-result code 67840 replaces the one used for the first
        // reply.
        diVerbHeader    = new VerbHeader(true, 67840);

        rc              = diVerbHeader.parseHeader(servInputStr);
        if (rc != 0) {
          if (rc == -51 || rc == -60) {
            sessObj.sessCommError = true;
          }
          return rc;
        }

        switch (diVerbHeader.getVerbCode()) {
        case 67840 :
          rc = diVerbDiAuthResult.setVerb(servInputStr, diVerbHeader.getLength(), imGetSessID());
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
              sessObj.sessCommError = true;
            }
            return rc;
          }

          // The auth-result elements come in this order: 0 is a two-byte flag, 1 is the
          // last-access date, 2 is a one-byte agent result.
          TwoByteInt twoByteInt = (TwoByteInt) diVerbDiAuthResult.elementList.getElement(0);
          tmpEncFlag            = twoByteInt.getInt();

          VDate      vDate = (VDate) diVerbDiAuthResult.elementList.getElement(1);
          Date       date  = vDate.toDate();
          // The date is stored in session date slot 30 before the agent result is checked, so it
          // is kept even when that result rejects the logon.
          sessObj.sessSetDate((short) 30, date);

          OneByteInt oneByte = (OneByteInt) diVerbDiAuthResult.elementList.getElement(2);
          short      tmpRc   = (short)oneByte.getInt();
          // A nonzero agent result is returned as it is, and the token comparison is skipped.
          if (tmpRc != 0) {
            return tmpRc;
          }

          // The argument false selects the node token, matching the false passed to auParseMsg2
          // and auGenerateMsg3. Any mismatch is reported as 137.
          rc = auth.auCompareValTokens(false);

          if (rc != 0) return 137;
          break;

        default :
          return 181;
        } /* End switch */
        break;

      // Code 79104 is also the verb code imUpdVerifier expects for its update response. Only in
      // application mode is the body parsed and its element 1 result returned when nonzero. In
      // every other case this branch gives 181.
      case 79104:
        if (loginData.isApplicationMode()) {
          VerbDiVerUpdResp verbDiVerUpdResp = new VerbDiVerUpdResp();
          rc = verbDiVerUpdResp.setVerb(servInputStr, diVerbHeader.getLength(), imGetSessID());
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
              sessObj.sessCommError = true;
            }
            return rc;
          }
          TwoByteInt twoByteRc = (TwoByteInt) verbDiVerUpdResp.elementList.getElement(1);
          short tmpRc = (short) twoByteRc.getInt();
          if (tmpRc != 0) {          // return code sent by the agent
            return tmpRc;
          }
          return 181;
        }
        return 181;

      default :
        return 181;
      }
    } catch (IOException ioe) {
      // An IOException is reported on standard output with the session id and time. Session flag
      // 31 is set and -60 is returned; sessCommError is not set here, but imLogon sets it when it
      // sees -60.
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imAuthenticate): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      sessObj.sessSetBool((short) 31, true);
      rc = -60;
      return rc;
    }

    // This point is reached only after both switch levels end with break, that is, on a successful
    // token comparison.
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
      DFcgTrace.trPrintf("IM (imAuthenticate): Exiting", imGetSessID());
    }

    return rc;
  }

  /**
   * Extended authentication that can verify the node, the login user ID, or both in one round of
   * message pairs. The reply holds named msg2 fields for each identity, and the auth result gives
   * a result code and last-access date for each. These are combined into one result code, and the
   * identity whose date is recorded is chosen from them. apiRequest true leaves the agent node
   * name empty.
   */
  private short imAuthenticateEx(boolean apiRequest)
  {
    byte[]                authMsgNode     = null;
    byte[]                authMsgUserid   = null;
    
    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
        DFcgTrace.trPrintf("IM (imAuthenticateEx): Entering", imGetSessID());
    }

    short rc = 0;
    boolean authNode = true;
    boolean authUserid = true;

    // Session string 67 holds the uppercased login ID set by imSignOn. imSignOn clears it to an
    // empty string when it accepts a 53 result, which makes this method authenticate the node
    // only.
    String loginId   = sessObj.sessGetString((short) 67);
    short encryption = sessObj.sessGetShort((short) 87);
    String agentNode       = "";
    // Example: login ID "ADMIN" with agent node "NODE1" clears authNode, so only the user ID is
    // authenticated. Login ID "NODE1" keeps both flags true. When apiRequest is true the agent
    // name stays empty, so any non-empty login ID counts as different.
    if (!apiRequest)
      agentNode       = sessObj.sessGetString((short) 93).toUpperCase();

    // Without a login ID only the node authenticates; a login ID other than
    // the agent node authenticates only as user ID.
    if (loginId.length() == 0)
      authUserid = false;
    else
    if (loginId.equals(agentNode) == false)
      authNode = false;

    // Session flag 105 turns off user ID authentication whatever the login ID is; the same flag is
    // sent to the agent as transparentCapable.
    if (sessObj.sessGetBool((short) 105)) {
      authUserid    = false;
    }

    VerbHeader diVerbHeader     = new VerbHeader(true, 81920);
    String     sessPasswd       = loginData.getPassword();

    // Session encryption: 2 selects AES-128, anything else DES-56.
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      if (encryption == 2)
        DFcgTrace.trPrintf("IM (imAuthenticateEx): session encryption: "+"AES-128", imGetSessID());
      else
        DFcgTrace.trPrintf("IM (imAuthenticateEx): session encryption: "+"DES-56", imGetSessID());
    }

    auth =  new Authenticate(encryption);

    // A single msg1 is generated and placed in every active slot. When both identities are active
    // they carry the same bytes; an inactive identity's slot stays null.
    byte[] authMsg1 = auth.auGenerateMsg1(sessObj, sessPasswd);

    if (authUserid == true)
      authMsgUserid = authMsg1;
    
    if (authNode == true)
      authMsgNode = authMsg1;
        
    boolean transparentCapable = sessObj.sessGetBool((short) 105);

    VerbDiSignOnAuthEx diVerbDiSignOnAuthEx = new VerbDiSignOnAuthEx(authMsgNode, authMsgUserid, transparentCapable);
    
    try {
      byte[] verb = diVerbDiSignOnAuthEx.getVerb(imGetSessID());
      flushFlag = true;
      rc = sessObj.sessSendVerb(flushFlag, verb);

      if (rc != 0) {
        return rc;
      }

      BufferedInputStream servInputStr = sessObj.sessRecvVerb();

      rc = diVerbHeader.parseHeader(servInputStr);
      if (rc != 0) {
        if (rc == -51 || rc == -60) {
          sessObj.sessCommError = true;
        }
        return rc;
      }

      switch (diVerbHeader.getVerbCode()) {
        case 81920 :
          // The reply is parsed into the same object, and each msg2 is then fetched by field name.
          rc = diVerbDiSignOnAuthEx.setVerb(servInputStr, diVerbHeader.getLength(), imGetSessID());
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
              sessObj.sessCommError = true;
            }
            return rc;
          }

          if (authNode == true)
          {
            // The false and true flags keep node and user ID processing apart, and the same flags
            // are passed to auGenerateMsg3 and auCompareValTokens.
            byte[] byteAuthMsgNode = diVerbDiSignOnAuthEx.getContent("authMsgNode");
            // Process authentication msg 2
            auth.auParseMsg2(sessObj, byteAuthMsgNode, false);
          }
          if (authUserid == true)
          {
            byte[] byteAuthMsgUserid = diVerbDiSignOnAuthEx.getContent("authMsgUserid");
            // Process authentication msg 2
            auth.auParseMsg2(sessObj, byteAuthMsgUserid, true);
          }

          byte[] authMsg3Node = null;
          byte[] authMsg3Userid = null;
          if (authUserid == true)
            authMsg3Userid = auth.auGenerateMsg3(sessObj, true);
          if (authNode == true)
            authMsg3Node = auth.auGenerateMsg3(sessObj, false);

          // The msg3 verb has the same slot layout as the first verb, with null for any identity
          // not being authenticated.
          verb = new VerbDiSignOnAuthEx(authMsg3Node, authMsg3Userid, sessObj.sessGetBool((short) 105)).getVerb(imGetSessID());
          rc = sessObj.sessSendVerb(this.flushFlag, verb);
          if (rc != 0) {
            return rc;
          }

          servInputStr = sessObj.sessRecvVerb();
          // The result verb must carry code 82176; any other code gives 181.
          diVerbHeader = new VerbHeader(true, 82176);

          rc = diVerbHeader.parseHeader(servInputStr);
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
              sessObj.sessCommError = true;
            }
            return rc;
          }

          switch (diVerbHeader.getVerbCode()) {
            case 82176 :
              VerbDiAuthResultEx verbDiAuthResultEx = new VerbDiAuthResultEx(diVerbHeader);
              rc = verbDiAuthResultEx.setVerb(servInputStr, diVerbHeader.getLength(), imGetSessID());
              if (rc != 0) {
                if (rc == -51 || rc == -60) {
                  sessObj.sessCommError = true;
                }
                return rc;
              }

              // The reply holds four named values: the last-access date and the result code for
              // each of the node and the user ID.
              Date lastDateNode = verbDiAuthResultEx.getDate("lastAccessNode");
              Date lastDateUserid = verbDiAuthResultEx.getDate("lastAccessUserid");
              short tmpRcNode = (short)verbDiAuthResultEx.getInt("resultCodeNode");
              short tmpRcUserid = (short)verbDiAuthResultEx.getInt("resultCodeUserid");
              // Set return code [rc]
              if ((tmpRcUserid == 52) && (tmpRcNode == 52))
              {
                rc = 52;
                tmpRcUserid = 0;
                tmpRcNode = 0;
              }
              else if (tmpRcUserid == 52)
              {
                rc = 52;
                tmpRcUserid = 0;
              }
              else if ((tmpRcNode == 52) && (tmpRcUserid != 0))
              {
                rc = 52;
                tmpRcNode = 0;
              }
              else
                rc = 0;
              // Node result 61 forces rc 137 and sets the user code to 137, so neither identity
              // qualifies below. A user result of 80 is checked only when the node result is not
              // 61; it gives rc 80 and the user's date is recorded.
              if (tmpRcNode == 61)
              {
                rc = 137;
                tmpRcUserid = 137;
              }
              else if (tmpRcUserid == 80)
              {
                tmpRcUserid = 0;
                rc = 80;
              }

              // Record which identity the last access date belongs to
              if (tmpRcNode == 0) 
              {
                sessObj.sessSetByte((short) 83, (byte) 3);
                sessObj.sessSetDate((short) 30, lastDateNode);
              }
              else if (tmpRcUserid == 0)
              {
                sessObj.sessSetByte((short) 83, (byte) 2);
                sessObj.sessSetDate((short) 30, lastDateUserid);
              }
              else
                rc = 137;

              // Each identity that was not authenticated counts as a token failure with 137. The
              // method fails with 137 only when neither token matches; otherwise the rc worked out
              // above, such as 52 or 80, is returned.
              short tokenRcNode;
              short tokenRcUserid;
              if (authNode == true)
                tokenRcNode = auth.auCompareValTokens(false);
              else
                tokenRcNode = 137;
              if (authUserid == true)
                tokenRcUserid = auth.auCompareValTokens(true);
              else
                tokenRcUserid = 137;

              if (tokenRcNode != 0 && tokenRcUserid != 0) 
                return 137;
              break;
            default : return 181;
          } // end switch
          break;
      default :
        return 181;
      } // end switch
    } catch (IOException ioe) {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imAuthenticateEx): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      sessObj.sessSetBool((short) 31, true);
      rc = -60;
      return rc;
    }

    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
      DFcgTrace.trPrintf("IM (imAuthenticateEx): Exiting", imGetSessID());
    }
    return rc;
  } /* End of imAuthenticateEx */

  /**
   * Entry point for API callers. It first sends the preliminary API sign-on verb, then runs
   * imLogon with apiUsed true. On that path imLogon neither initializes nor opens the session; it
   * goes straight to sign-on and authentication on the session as it is.
   */
  public short imCheckAuthThruApi(short methodId, String reserved, boolean isDataRetention)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
	    DFcgTrace.trPrintf("IM (imCheckAuthThruApi): Entering", imGetSessID());
    }

    short rc = 0;

    // Preliminary signon
    rc = imSignOnThruApi(methodId, reserved);

    // The preliminary signon succeeded, continue to logon
    if (rc == 0) {
      rc = imLogon(true, methodId, reserved);
    }

    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
      DFcgTrace.trPrintf("IM (imCheckAuthThruApi): Exiting", imGetSessID());
    }
    return rc;
  }

  /*******************************************************************************
   * Function - imDoFirstCheckSess
   *
   * Description - Initializes and opens a new session to the agent and sends
   *               the identify verb.  The session is logged off on failure.
   *
   * Return - short rc
   *
   */
  public short imDoFirstCheckSess() {
    // The one-element array is the output parameter through which sessGetNextState reports the
    // next state.
    short rc = 0;
    short[] nextState = new short[1];
	  nextState[0] = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imDoFirstCheckSess): Entering", imGetSessID());
    }

    // initialize session transport
    rc = sessObj.sessInit();
    if (rc != 0)
    {
      return rc;
    }

    // Application mode skips the connection target check and the port request, so sessOpen uses
    // whatever port the session already holds.
    if (!loginData.isApplicationMode())
    {
      rc = sessObj.sessCheckConnTarget();
      if (rc != 0)
      {
        imLogoff();
        return rc;
      }

      rc = imRequestConnection();
      if (rc != 0) {
        imLogoff();
        return rc;
      }
    }

    rc = sessObj.sessOpen();
    if (rc != 0) {
      imLogoff();
      return rc;
    }

    // Identify runs only when sessGetNextState returns 0; a nonzero result is returned without
    // logging off. This method neither signs on nor commits the next state, unlike imOpenSess.
    rc = sessObj.sessGetNextState((short) 2, nextState);
    if (rc == 0) {
      rc = imIdentify();
      if(rc != 0) {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
          DFcgTrace.trPrintf("IM (imDoFirstCheckSess): called imIdentify() failed with RC = " + rc, imGetSessID());
        }
        imLogoff();
        return rc;
      }
    }

    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
      DFcgTrace.trPrintf("IM (imDoFirstCheckSess): Exiting", imGetSessID());
    }
    return rc;
  }

  /*******************************************************************************
   * Function - imGetDTNFormat
   *
   * Description - Queries the date, time, number and language format options.
   *               If no session exists yet, one is initialized and opened first.
   *
   * Input - DTNFormatOptions dtnOpts, filled with the received options
   *
   * Return - short rc
   *
   */
  public short imGetDTNFormat(DTNFormatOptions dtnOpts) {
    // The one-element array receives the next state from sessGetNextState.
    short rc = 0;
    short[] nextState = new short[1];
	  nextState[0] = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
        DFcgTrace.trPrintf("IM (imGetDTNFormat): Entering", imGetSessID());
    }

    // if we have no session, create one.
    if ( (sessObj.sessIsInit() != true) &&
         (sessObj.sessIsOpened() != true) &&
         (sessObj.sessIsSignedOn() != true))
    {
      rc = sessObj.sessInit();
      if (rc != 0)
      {
        return rc;
      }
      if (!loginData.isApplicationMode())
      {
        rc = sessObj.sessCheckConnTarget();
        if (rc != 0)
        {
          imLogoff();
          return rc;
        }
      
        rc = imRequestConnection();
        if (rc != 0) {
          imLogoff();
          return rc;
        }
      }
      
      rc = sessObj.sessOpen();
      if (rc != 0) {
        imLogoff();
        return rc;
      }
    
      // On the new-session path the format query replaces identify, so a session opened here has
      // not been identified or signed on.
      rc = sessObj.sessGetNextState((short) 2, nextState);
      if (rc == 0) 
      {
        rc = imQueryDTNFormatOptions(dtnOpts);                  // get the server DTN options
        if(rc != 0) 
        {
          if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
            DFcgTrace.trPrintf("IM (imGetDTNFormat): called imQueryDTNFormatOptions() failed with RC = " + rc, imGetSessID());
          }
          imLogoff();
          return rc;
        }
      }
      
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      {
        DFcgTrace.trPrintf("IM (imGetDTNFormat): Exiting", imGetSessID());
      }
      // This return ends the new-session path, so the exit trace appears only there; the other
      // path returns straight from the query.
      return rc;
    }
    else
      rc = imQueryDTNFormatOptions(dtnOpts);
    
    return rc;
  }
  
  /*******************************************************************************
   * Function - imQueryDTNFormatOptions
   *
   * Description - Queries the current date, time, number and language format.
   *
   * Input - DTNFormatOptions dtnOpts, filled with the received options
   *
   * Return - short rc
   *
   */
  public short imQueryDTNFormatOptions(DTNFormatOptions dtnOpts) {
    // Sends one format query and fills dtnOpts from the reply, expected with code 102400. Result
    // codes: 0, a send or parse code, 181 for any other verb code, or -60 on IOException. The
    // IOException path sets no session flag.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        DFcgTrace.trPrintf("IM (imQueryDTNFormatOptions): Entering", imGetSessID());

    try {
      VerbDiQueryDTNFormat    verbDiQueryFormat    = new VerbDiQueryDTNFormat();
      VerbDiQueryDTNFormatResp verbDiQueryFormatResp = new VerbDiQueryDTNFormatResp();
      VerbHeader               verbDiHeader          = new VerbHeader(true, 102400);

      byte[] verb = verbDiQueryFormat.getVerb(imGetSessID());
      boolean flush = true;
      rc = sessObj.sessSendVerb(flush, verb);
      if (rc != 0) {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        {
          DFcgTrace.trPrintf("IM (imQueryDTNFormatOptions): attempt to send diGetOption verb failed with rc=" + rc, imGetSessID());
        }
        return rc;
      }
      
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      
      rc = verbDiHeader.parseHeader(servInputStr);
      if(rc != 0)
      {
        if (rc == -51 || rc == -60)
          sessObj.sessCommError = true;
        
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
          DFcgTrace.trPrintf("IM (imQueryDTNFormatOptions): failed to parse header, rc=" + rc, imGetSessID());
        
        return rc;
      }
      
      switch (verbDiHeader.getVerbCode())
      {
        case 102400:
          rc = verbDiQueryFormatResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if(rc != 0)
          {
            if (rc == -51 || rc == -60)
              sessObj.sessCommError = true;
        
            return rc;
          }
          // getElements writes language, date, time and number formats into dtnOpts. The result
          // code here comes only from setVerb.
          verbDiQueryFormatResp.getElements(dtnOpts, sessObj);
          
          if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
            DFcgTrace.trPrintf("IM (imQueryDTNFormatOptions): received: lang=" + dtnOpts.langOption + ", date format=" + dtnOpts.dateFormatOption + ", time format=" + dtnOpts.timeFormatOption + ", number format=" + dtnOpts.numberFormatOption, imGetSessID());
        
          break;
        default:
          rc = 181;
          if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
            DFcgTrace.trPrintf("IM (imQueryDTNFormatOptions): unexpected verb with code '" + verbDiHeader.getVerbCode() + "' received, rc=" + rc, imGetSessID());
          return rc;
      }
    }
    catch(IOException ioe)
    {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imQueryDTNFormatOptions): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      rc = -60;
      return rc;
    }
    
    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        DFcgTrace.trPrintf("IM (imQueryDTNFormatOptions): Exiting", imGetSessID());
        
    return rc;
  }

  /*******************************************************************************
   * Function - imCheckSess
   *
   * Description - Verifies there is a signed on session answering a ping; if not,
   *               a new session is logged on.
   *
   * Return - short rc
   *
   */
  public short imCheckSess() {
    // Reuses the session when it is signed on and answers a ping. Otherwise it runs a full non-API
    // logon, which may prompt for credentials.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imCheckSess): Entering", imGetSessID());
    }

    /***********************************************************************
     * Check if there is a session activated. If not start a new session.
     ***********************************************************************/
    if ( (sessObj != null) && (sessObj.sessIsSignedOn() == true) &&
         (imPing() == 0) )
    {
      return 0;
    }

    // methodId 0 and reserved null are used only on API retry paths, which a call with apiUsed
    // false never reaches.
    rc = imLogon(false, (short) 0, null);

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imCheckSess): Exiting", imGetSessID());
    }
    return rc;
  }

  /*******************************************************************************
   * Function - imGetIEInfo
   *
   * Description - imGetIEInfo will retrieve information about a TSM database.
   *
   * Input - Attrib ieAttributes
   *         short ieCode indicates requested completion code
   *         short ieSubcode indicates values to narrow the scope
   *         String ieName indicates string value to use if ieSubcode indicates it
   *
   * Output - ieResult - filled with the received elements
   *
   * Return - short rc
   *
   */
  public short imGetIEInfo(Attrib ieAttributes, short ieCode, short ieSubcode, String ieName, ObjDiGetIEInfoResp ieResult) {
    // Sends one IE-info request for the given attributes, code, subcode and name, and copies the
    // matching reply into ieResult. The result is 0 or the code returned by getElements, 181 for
    // an unexpected verb code, or -60 on IOException.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imGetIEInfo): Entering", imGetSessID());
    }
    VerbDiGetIEInfo verbDiGetInfo = new VerbDiGetIEInfo(ieAttributes, ieCode, ieSubcode, ieName);
    VerbDiGetIEInfoResp verbDiGetInfoResp = new VerbDiGetIEInfoResp();
    VerbHeader verbDiHeader = new VerbHeader(true, 88320);

    try
    {
      byte[] verb = verbDiGetInfo.getVerb(imGetSessID());

      // Flush after sending this response
      this.flushFlag = true;

      // imCheckSess runs after the verb is built and before it is sent, so the send always goes to
      // a signed-on session; it may log on and prompt first.
      rc = imCheckSess();
      if(rc != 0)
        return rc;

      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) {
        return rc;
      }

      // Receive the response from the agent.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();

      rc = verbDiHeader.parseHeader(servInputStr);
      if(rc != 0)
      {
        if (rc == -51 || rc == -60)
          sessObj.sessCommError = true;

        return rc;
      }

      switch (verbDiHeader.getVerbCode())
      {
        case 88320:
          rc = verbDiGetInfoResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if(rc != 0)
          {
            if (rc == -51 || rc == -60)
              sessObj.sessCommError = true;

            return rc;
          }
          // A failure while extracting elements is returned as the method's result even though the
          // transport exchange succeeded.
          rc = verbDiGetInfoResp.getElements(ieResult);
          break;
        default:
          rc = 181;
          return rc;
      }
    }
    catch(IOException ioe)
    {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imGetIEInfo): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      rc = -60;
      return rc;
    }
    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imGetIEInfo): Exiting", imGetSessID());
    }

    return rc;
  }

  public final Session imGetSess()
  {
    return sessObj;
  }

  /**
   * Returns 0 while there is no session, which lets the trace calls run before sessObj is
   * assigned.
   */
  public long imGetSessID()
  {
    long id = 0;
    if (sessObj != null)
      id = sessObj.getSessID();
    return id;
  }

  /*******************************************************************************
   * Function - imIdentify
   *
   * Description - The diIdentify verb is sent to identify the client node name to
   *               server.  The Identify request is sent in a session as the first
   *               verb transaction.
   *
   * Return - short rc
   *
   */
  private short imIdentify() {
    // Sends the identify verb as the first exchange on an opened session. The agent replies with
    // either an identify response (66816) or a login-info request (101120). The second case starts
    // the imGetLoginInfo dialogue, which itself ends with an identify response.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imIdentify): Entering", imGetSessID());
    }

    short verifierFlag = (short) 1;

    // A local backup set marks session flag 89 before the identify is built; imSignOn does the
    // same.
    if(loginData.isLocalBackupSet())
    {
      sessObj.sessSetBool((short) 89, true);
    }

    // The third argument is true when the AES provider is not loaded. The local-backup-set flag is
    // also sent to the agent.
    VerbDiIdentify verbDiIdentify = new VerbDiIdentify(
    verifierFlag, isHSM, (!AESCrypt.providerLoaded), (byte)0, (byte)0, loginData.isLocalBackupSet());
    VerbDiGetLoginInfo  verbDiGetLoginInfo  = new VerbDiGetLoginInfo();
    VerbHeader          verbDiHeader        = new VerbHeader(true, 66816);
    VerbDiIdentifyResp  verbDiIdentifyResp  = null;

    try {

      byte[] verb = verbDiIdentify.getVerb(imGetSessID());
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) {
        return rc;
      }

      // Receive the response from the server.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      rc = verbDiHeader.parseHeader(servInputStr);
      if(rc != 0) {
        if (rc == -51 || rc == -60) {
          sessObj.sessCommError = true;
        }
        return rc;
      }
      switch (verbDiHeader.getVerbCode())
      {
        case 66816:
          verbDiIdentifyResp = new VerbDiIdentifyResp(verbDiHeader);
          rc = verbDiIdentifyResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if(rc != 0) {
            if (rc == -51 || rc == -60) {
                sessObj.sessCommError = true;
            }
            return rc;
          }

          ObjDiIdentifyResp obj = new ObjDiIdentifyResp();
          // The result code from getElements is checked only after the session and loginData
          // updates below, so the response object and capability flags are recorded even when that
          // code is nonzero.
          rc = verbDiIdentifyResp.getElements(obj, this.appAgentInfo, sessObj);
          sessObj.sessSetObjDiIdentifyResp (obj);

          // An empty or null login ID is filled with the node name the agent reports.
          if (loginData.getLoginID() == null || loginData.getLoginID().length() == 0)
            loginData.setLoginID(obj.authNodeName);

          // The local-backup-set flag can only be raised from the response; an existing true value
          // is never reset here.
          if(!loginData.isLocalBackupSet())
          {
            loginData.setLocalBackupSet(obj.isLocalBackupset);
          }

          // server supports event-based policy
          if(sessObj.sessTestFuncMap((short) 49, (short) 30))
          {
            loginData.setEventBasedServer(true);
          }

          // server supports data retention protection
          if(sessObj.sessTestFuncMap((short) 49, (short) 31))
          {
            loginData.setDataRetServer(true);
          }

          /***********************************************************
          check for the response code received in the first verb
          ************************************************************/
          if(rc != 0)
             return rc;
          break;
        case 101120:
          rc = verbDiGetLoginInfo.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if(rc != 0) 
          {
            if (rc == -51 || rc == -60) 
            {
              sessObj.sessCommError = true;
            }
            return rc;
          }
          
          ObjDiGetLoginInfo diGetLoginInfo = new ObjDiGetLoginInfo();
          // The parsed request is handed to imGetLoginInfo, which replies to it and keeps looping
          // until an identify response arrives.
          rc = verbDiGetLoginInfo.getElements(diGetLoginInfo);
          
          if (rc != 0) 
            return rc;
          // The server asks for login information
          rc = imGetLoginInfo(diGetLoginInfo); 
          
          if (rc != 0) 
          {
            return rc;       
          }
          break;
        default:
          rc = 181;
          return rc;
      }
    } catch (IOException ioe) {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imIdentify): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      rc = -60;
      return rc;
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imIdentify): Exiting", imGetSessID());
    }
    return rc;
  }

  /*******************************************************************************
   * Function - imSendOption
   *
   * Description - set option in server for language , date, time, number format 
   *
   * Input - imSendOptionIn sendOptionIn
   *
   * Return - short rc
   *
   */
  public short imSendOption(imSendOptionIn sendOptionIn)
  {
    // Sends the language, date, time and number option settings. Only the reply header's verb code
    // (119040) is checked; its body is not parsed.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSendOption): Entering", imGetSessID());
    }

    VerbDiSendOption         verbDiSendOption    = new VerbDiSendOption(sendOptionIn);
    VerbHeader               verbDiHeader        = new VerbHeader(true, 119040);

    try {
      // Send a ciSendOption verb
      byte[] verb = verbDiSendOption.getVerb(imGetSessID());
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if (rc != 0)
      {
        return rc;
      }

      // Receive the response from the server.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      rc = verbDiHeader.parseHeader(servInputStr);
      if (rc != 0) {
          if (rc == -51 || rc == -60)
          {
            sessObj.sessCommError = true;
          }
          return rc;
      }
      switch (verbDiHeader.getVerbCode())
      {
        case 119040:
          // Do nothing.  We expected the server will send a generic response.
          break;
        default:
          rc = 181;
          return rc;
      }
   }
    catch (IOException ioe)
    {
                StringBuffer buf = new StringBuffer();
                buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
                append((new java.util.Date()).toString()).append(": ").
                append("IM (imSendOption): ").
                append("Got exception=").
                append(ioe);
                System.out.println(buf.toString());
      rc = -60;
      return rc;
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSendOption): Exiting", imGetSessID());
    }

    return rc;
  }

  /**
   * Removes every '.', ',', '(' and ')' from value, for example "1,500." becomes "1500". A null
   * value throws NullPointerException from toCharArray.
   */
  public static String stripPunctuation(String value)
  {
    char[] valueA = value.toCharArray();
    char[] resultA = new char[valueA.length];
    int resultPos = 0;

    for (int i = 0; i < valueA.length; ++i)
    {
      if (".,()".indexOf(valueA[i]) < 0)
        resultA[resultPos++] = valueA[i];
    }
    // The result array is as long as the input, so the substring keeps only the resultPos
    // characters that were copied.
    return new String(resultA).substring(0, resultPos);
  }

  /*******************************************************************************
   * Function - imGetLoginInfo
   *
   * Description - Client retrieve all login information from the server
   *
   * Input - ObjDiGetLoginInfo diGetLoginInfo
   *
   * Return - short rc
   *
   */
  private short imGetLoginInfo(ObjDiGetLoginInfo diGetLoginInfo)
  {
    // Each pass answers the agent's current login-info request with the credentials now held and
    // reads the next verb. Another request (101120) refreshes diGetLoginInfo in place and loops;
    // an identify response (66816) is stored and ends the loop; anything else returns 181.
    boolean finishedGetLoginInfo = false;
    short rc = 0;
    // tmpRc is also sent in every reply verb. It keeps its last value across passes, and when
    // nonzero it replaces the final result, so a callback result of 101 is returned after a
    // successful dialogue.
    short tmpRc = 0;   // result of the login callback

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IMBase (imGetLoginInfo): Entering", imGetSessID());
    }

    while(finishedGetLoginInfo == false)
    {
      if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
        DFcgTrace.trPrintf("IMBase (imGetLoginInfo): diGetLoginInfo.loginMsg      : " + diGetLoginInfo.loginMsg);
        DFcgTrace.trPrintf("IMBase (imGetLoginInfo): diGetLoginInfo.nodeName      : " + diGetLoginInfo.nodeName);
        DFcgTrace.trPrintf("IMBase (imGetLoginInfo): diGetLoginInfo.userID        : " + diGetLoginInfo.userId);
        DFcgTrace.trPrintf("IMBase (imGetLoginInfo): diGetLoginInfo.enablePWD     : " + diGetLoginInfo.enablePassword);
        DFcgTrace.trPrintf("IMBase (imGetLoginInfo): diGetLoginInfo.useEAuth      : " + diGetLoginInfo.useEAuth);
        DFcgTrace.trPrintf("IMBase (imGetLoginInfo): diGetLoginInfo.caseSensitive : " + diGetLoginInfo.caseSensitive);
      }
      if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      {
        DFcgTrace.trPrintf("IMBase (imGetLoginInfo): loginData.loginID  : " + loginData.getLoginID());
      }

      // Session string 38 records the node name from each request; imSignOn later reads it as the
      // original node name.
      if (loginData.getLoginID() == null || loginData.getLoginID().length() == 0)
        loginData.setLoginID(diGetLoginInfo.nodeName);
      sessObj.sessSetString ((short) 38, diGetLoginInfo.nodeName);

      // Call the login callback unless message 9 arrives while a password is
      // already known.
      if (((diGetLoginInfo.loginMsg == 9) &&
           ((loginData.getPassword() == null) ||
            (loginData.getPassword().length() == 0))) ||
          (diGetLoginInfo.loginMsg != 9))
        {
        // The callback is skipped only when message 9 arrives while a password is known. Before it
        // runs, the login ID is set to the requested node name so the prompt shows that node.
        if (!loginData.getLoginID().equals(diGetLoginInfo.nodeName))
          loginData.setLoginID(diGetLoginInfo.nodeName);

        tmpRc = loginData.gsLoginCallback( diGetLoginInfo.loginMsg,  diGetLoginInfo.caseSensitive); // display login window for new session

        // Results 0 and 101 continue the dialogue. Any other result is returned at once, without
        // replying to the pending request.
        if((tmpRc != 0) && (tmpRc != 101))
        {
          return tmpRc;
        }
      }

      // These values are read after the callback, so the reply carries whatever the callback
      // stored in loginData.
      String sessNodeName = sessObj.sessGetString ((short) 38);
      String loginID = loginData.getLoginID();
      String sessPassword = loginData.getPassword();
      String newPassword = loginData.getNewPassword();
      String contactInfo = loginData.getContactInfo();

      VerbDiGetLoginInfoResp verbDiGetLoginInfoResp =
          new VerbDiGetLoginInfoResp(
              sessNodeName,
              loginID,
              sessPassword,
              newPassword,
              contactInfo,
              tmpRc);

      // Fresh parser objects are built on each pass, so state from the previous reply is not
      // reused.
      VerbDiGetLoginInfo verbDiGetLoginInfo = new VerbDiGetLoginInfo();
      VerbHeader verbDiHeader = new VerbHeader(true, 66816);
      VerbDiIdentifyResp verbDiIdentifyResp = null;

      try {

        // Send a diGetLoginInfoReturn verb
        byte[] verb = verbDiGetLoginInfoResp.getVerb(imGetSessID());
        this.flushFlag = true;
        rc = sessObj.sessSendVerb(this.flushFlag, verb);
        if(rc != 0) {
          return rc;
        }

        // Receive the response from the server.
        BufferedInputStream servInputStr = sessObj.sessRecvVerb();

        rc = verbDiHeader.parseHeader(servInputStr);
        if (rc != 0) {
          if (rc == -51 || rc == -60) {
            sessObj.sessCommError = true;
          }
          return rc;
        }


        switch (verbDiHeader.getVerbCode())
        {
          case 101120:
            rc = verbDiGetLoginInfo.setVerb(
            servInputStr, verbDiHeader.getLength(), imGetSessID());
            if (rc != 0) {
              if (rc == -51 || rc == -60) {
                sessObj.sessCommError = true;
              }
              return rc;
            }
            rc = verbDiGetLoginInfo.getElements(diGetLoginInfo);
            if(rc != 0)
            {
              return rc;
            }
            break;
          case 66816:
            verbDiIdentifyResp = new VerbDiIdentifyResp(verbDiHeader);
            rc = verbDiIdentifyResp.setVerb(
            servInputStr, verbDiHeader.getLength(), imGetSessID());
            if (rc != 0) {
              if (rc == -51 || rc == -60) {
                sessObj.sessCommError = true;
              }
              return rc;
            }
            ObjDiIdentifyResp obj = new ObjDiIdentifyResp();
            rc = verbDiIdentifyResp.getElements(obj, this.appAgentInfo, sessObj);
            if (rc != 0) 
            {
               // Results 101 and 3028 are returned without the console message; other codes are
               // printed only while IM tracing is on.
               if ((rc != 101) && (rc != 3028) && (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)))
               {
                  System.out.println("imGetloginInfo : verbDiIdentifyResp returns with " + rc);
               }
               return rc;
            }
            // Only here does the loop end; the identify response is stored in the session as
            // imIdentify would store it.
            sessObj.sessSetObjDiIdentifyResp (obj);
            finishedGetLoginInfo = true;
            break;
          default:
            rc = 181;
            return rc;
        }
      } catch (IOException ioe) {
        StringBuffer buf = new StringBuffer();
        buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
        append((new java.util.Date()).toString()).append(": ").
        append("IMBase (imGetLoginInfo): ").
        append("Got exception=").
        append(ioe);
        System.out.println(buf.toString());
        rc = -60;
        return rc;
      }
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IMBase (imGetLoginInfo): Exiting", imGetSessID());
    }

    if (tmpRc != 0)
      rc = tmpRc;

    return rc;
  }

  /*******************************************************************************
   * Function - imLogoff
   *
   * Description - Terminates the session after a communication error, otherwise
   *               closes it
   *
   * Return - short rc
   *
   */
  public short imLogoff() 
  {

    // The sessCommError flag picks sessTerminate after a communication failure, and sessClose for
    // the current session id otherwise.
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imLogoff): Entering", imGetSessID());
    }
 
    short rc = 0;
 
    if(sessObj.sessCommError)
      rc = sessObj.sessTerminate();
    else
      rc = sessObj.sessClose(imGetSessID());
 
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imLogoff): Exiting", imGetSessID());
    }
 
    return rc;
  }

  /***************************************************************************
  * imLogon
  *
  * Description         Different from sessOpen, this function includes complete
  *                     set up for a secure session before exiting the function.
  *                     Password changes, session limits and invalid passwords
  *                     are handled by retrying the logon.
  *
  *  Inputs             boolean apiUsed - signon through the API
  *                     short methodId, String reserved - passed to imSignOnThruApi
  *  Returns            short rc
  *
  *******************************************************************************
  */
  private short imLogon(boolean apiUsed, short methodId, String reserved)
  {
    // Logon state machine. Each pass opens the session (non-API) or signs on and authenticates
    // (API), then acts on the result code. Passes repeat while error is true: after a password
    // change through the API, after result 72, or after a successful reprompt for 137. Result 0
    // returns right away; every other way out ends in imLogoff outside application mode.
    short rc = 0;
    boolean error = false;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imLogon): Entering", imGetSessID());
    }

    int retries = 0;
    // Starting at 3 means the first 137 result already exceeds the retry limit.
    if (noRetries) retries = 3;

    if (sessObj==null)
        return 181;

    // Only the non-API path initializes an uninitialized session and sets sessState to 1 directly;
    // the API path works on the session as it is.
    if (apiUsed == false)
    {
      if (sessObj.sessIsUninit() == true)
      {
        rc = sessObj.sessInit();
        if (rc != 0) { return rc; }
      }
      sessObj.sessState = 1;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      {
        DFcgTrace.trPrintf("IM (imLogon): Session State => " + sessObj.sessState, imGetSessID());
      }
    }

    do {
      error = false;

      if (apiUsed == false)
      {
        // The retry count is passed on as a byte and reaches imSignOnAndAuthenticate, where a
        // value above 0 with a known login ID selects prompt 3 instead of 1.
        rc = imOpenSess((byte)retries, apiUsed);

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        {
          DFcgTrace.trPrintf("IM (imLogon): called imOpenSess got RC = " + rc, imGetSessID());
        }
      }
      else
        rc = imSignOnAndAuthenticate((byte)retries, apiUsed);
      switch (rc) {
      // Both codes mark a communication error and leave the loop, so imLogoff below terminates the
      // session instead of closing it.
      case -60:
      case -51:
        sessObj.sessCommError = true;
        break;
      case 0:

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        {
          DFcgTrace.trPrintf("IM (imLogon): Exiting", imGetSessID());
        }

        return rc;
      // Password change: prompt 2 collects a new password, and imUpdVerifier sends it on the
      // current session. On success the new password is stored. The non-API path then returns 0.
      // The API path reopens the session, sends the API sign-on again and loops to sign on with
      // the new password. If the update fails, its code falls through to logoff.
      case 52:
        rc = gsLoginObj.gsLoginCallback(2, false);
        if (rc != 0)
          return rc;

        String newPassword = loginData.getNewPassword();

        rc = imUpdVerifier (newPassword);
        if (rc == 0) {
          loginData.setPassword(newPassword);

          // Through the API the session is re-opened, signed on and retried.
          if (apiUsed == true)
          {
            sessObj.sessSetNextState((short) 1);

            rc  = imOpenSess((byte)retries, true);
            if (rc != 0)
              return rc;
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
            {
              DFcgTrace.trPrintf("IM (imLogon): called imOpenSess got RC = " + rc, imGetSessID());
            }
            rc  = imSignOnThruApi(methodId, reserved);
            if (rc != 0)
              return rc;

            error = true;
          }
          else
            return rc;
        }
        break;
      // These results clear the stored login ID and password and end the loop, so the next logon
      // has to prompt again.
      case 53:
      case 71:
      case 451:
      case 940:
      case 3025:
        loginData.setLoginID(null);
        loginData.setPassword(null);
        break;
      // Result 72 logs off, resets the next state to 1, clears the security token and loops. It
      // does not count toward the retry limit.
      case 72:
        imLogoff();
        sessObj.sessSetNextState((short) 1);

        loginData.clearSecurityToken();

        error = true;
        break;
      // Result 137 clears the token and counts a retry. Below 3 retries the user is prompted (3
      // with a known login ID, 1 without) and the logon is tried again. Example with noRetries
      // false: the first and second 137 each prompt; the third reaches 3, clears the password and
      // leaves the loop. If the callback fails, its code becomes the result.
      case 137:
        loginData.clearSecurityToken();

        String loginid;

        retries++ ;

        if (retries < 3)
        {
          loginid = loginData.getLoginID();
          if ((loginid != null) && (loginid.length() != 0))
            rc = gsLoginObj.gsLoginCallback(3, false);
          else
            rc = gsLoginObj.gsLoginCallback(1, false);

          if (rc == 0)
          {
            sessObj.sessSetNextState((short) 1);
             
            // Sign back on
            if (apiUsed == true)
            {
              rc  = imOpenSess((byte)retries, true);
              if (rc != 0)
                return rc;
              if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
              {
                DFcgTrace.trPrintf("IM (imLogon): called imOpenSess got RC = " + rc, imGetSessID());
              }
              rc  = imSignOnThruApi(methodId, reserved);
              if (rc != 0)
                return rc;
            }
            error = true;
          }
          else
          {
            // Callback failed: stop retrying
            error = false;
          }
          break;
        }
        loginData.setPassword(null);
        break;
      default:
        break;
      }	// Switch
    }
    while (error == true);

    // Logon failed: close the session unless in application mode
    if(!loginData.isApplicationMode())
    {
      // Reached for every nonzero result; sessCommError decides whether imLogoff terminates or
      // closes.
      imLogoff();
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imLogon): *** IM (imLogon) failed, RC = " + rc, imGetSessID());
    }

    return rc;
  }

  /**
  * imCRemovableDr
  *
  * Description       Retrieves removable drive letters on TSM Agent
  *
  * @return           short rc
  */
  public short imCRemovableDr(java.util.Vector<String> drLetters) {

    // Queries removable drive letters in one transaction. Begin-transaction is buffered and sent
    // together with the flushed query, then verbs are read in a loop. A confirm is answered with
    // response 1, each drive-letter reply is appended to drLetters, and end-transaction stops the
    // loop with its element result. Letters already added stay in the caller's vector when a later
    // step fails.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imCRemovableDr): Entering", imGetSessID());
    }

    boolean done = false;
    rc = imCheckSess();
    if (rc != 0 )
      return rc;

    VerbDiBeginTxn         verbDiBeginTxn         = new VerbDiBeginTxn();
    VerbDiCRemovableDrQry  verbDiRemovableDrQry   = new VerbDiCRemovableDrQry();
    VerbDiCRemovableDrQryResp verbDiDRQryResp     = new VerbDiCRemovableDrQryResp();
    VerbDiEndTxn           verbDiEndTxn           = null;
    VerbHeader             verbDiHeader           = new VerbHeader(true, 85248);

    try {

      byte[] verb = verbDiBeginTxn.getVerb(imGetSessID());
      this.flushFlag = false;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) 
      {
        return rc;
      }

      verb = verbDiRemovableDrQry.getVerb(imGetSessID());
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) 
      {
        return rc;
      }

      // Only one reply stream is received; every verb in the loop is parsed from that same stream.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();

      while (done != true) 
      {
        rc = verbDiHeader.parseHeader(servInputStr);
        if (rc != 0) {
          if (rc == -51 || rc == -60) {
            sessObj.sessCommError = true;
          }
          return rc;
        }

        switch (verbDiHeader.getVerbCode()) 
        {
          case 68864:
            VerbDiConfirm verbDiConfirm = new VerbDiConfirm();
            rc = verbDiConfirm.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
            if (rc != 0) 
            {
              if (rc == -51 || rc == -60)
              {
                sessObj.sessCommError = true;
              }
              return rc;
            }

            VerbDiResponse verbDiResponse = new VerbDiResponse((short) 1);
            verb = verbDiResponse.getVerb(imGetSessID());
            // flushFlag is still true from the query send, so each confirm response goes out at
            // once.
            rc = sessObj.sessSendVerb(this.flushFlag, verb);
            if (rc != 0) 
            {
              return rc;
            }
            break;

          case 68608:
            verbDiEndTxn = new VerbDiEndTxn(verbDiHeader);
            rc = verbDiEndTxn.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
            if (rc != 0) 
            {
              if (rc == -51 || rc == -60)
              {
                sessObj.sessCommError = true;
              }
              return rc;
            }

            rc = verbDiEndTxn.getElements();
            done = true;
            break;

          case 85504:
            rc = verbDiDRQryResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
            if (rc != 0) {
                if (rc == -51 || rc == -60) {
                    sessObj.sessCommError = true;
                }
                return rc;
            }

            drLetters.add( verbDiDRQryResp.getDriveLetter() );
            break;

          default :
            return 181;
          }
        }
    } catch (IOException ioe) {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imCRemovableDr): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      sessObj.sessSetBool((short) 31, true);
      rc = -60;
      return rc;
    }
    return rc;
  }

  /***************************************************************************
  * imOpenSess
  *
  * Description         Different from sessOpen, this function includes complete
  *                     set up for a secure session before exiting the function.
  *
  * Inputs              byte retries
  *                     boolean apiUsed
  *
  * Returns             short rc
  *
  *******************************************************************************
  */
  private short imOpenSess(byte retries, boolean apiUsed)
  {
    // Brings a session from closed to authenticated for the non-API logon path and the API retry
    // paths. It requests a connection (outside application mode), opens, identifies, checks
    // capabilities, picks the encryption and signs on. The next state reported by sessGetNextState
    // is committed only after sign-on succeeds.
    short rc = 0;
    short[] nextState = new short[1];
    nextState[0] = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imOpenSess): Entering", imGetSessID());
    }

    if (!loginData.isApplicationMode())
    {
      rc = sessObj.sessCheckConnTarget();
      if (rc != 0)
        return rc;

      /****************************************************************************
      *  Request a connection be made to the agent
      ****************************************************************************/
      rc = imRequestConnection();
      if (rc != 0)
        return rc;
    }

    // Open a new session
    rc = sessObj.sessOpen();
    if (rc != 0)
        return rc;

    // If sessGetNextState fails, its code is returned and identify, sign-on and the state change
    // are all skipped.
    rc = sessObj.sessGetNextState((short) 2, nextState);
    if (rc == 0)
    {
      rc = imIdentify();        // ID 1st verb exchange receive Idresp/loginInfo
      if(rc != 0) {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
          DFcgTrace.trPrintf("IM (imOpenSess): called imIdentify() failed with RC = " + rc, imGetSessID());
        }
        return rc;
      }

      // Function map bit (49,6) must be present, otherwise the result is 58; bit (41,0) must be
      // present, otherwise 3029.
      if (sessObj.sessTestFuncMap((short) 49, (short) 6) == false) {
        return 58;
      }

      // the agent must have the required level
      if (sessObj.sessTestFuncMap((short) 41, (short) 0) == false) {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM)) {
          DFcgTrace.trPrintf("IM (imOpenSess): !sessTestFuncMap of MAP_AGENT_35AGENT, giving " + "RCConst.RC_DI_APPLET_AGENT_OUT_OF_SYNC");
        }
        return 3029;
      }

      // use AES-128 if supported, otherwise DES-56
      if (sessObj.sessTestFuncMap((short) 49, (short) 34) &&
          sessObj.sessTestFuncMap((short) 49, (short) 49) &&
          sessObj.sessTestFuncMap((short) 41, (short) 6) &&
          AESCrypt.providerLoaded) {
        sessObj.sessSetShort((short) 87, (short) 2);
      }
      else
      {
        sessObj.sessSetShort((short) 87, (short) 1);
      }

      // Outside application mode, logon mode 2 is switched to 1
      if (!loginData.isApplicationMode())
        if (sessObj.sessGetByte((short) 16) == 2)
          sessObj.sessSetByte((short) 16, (byte) 1);

      rc = imSignOnAndAuthenticate(retries, apiUsed);
      if (rc != 0) return rc;
      sessObj.sessSetNextState(nextState[0]);
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imOpenSess): Exiting", imGetSessID());
    }

    return rc;
  }

  /*******************************************************************************
   * Function - imPing
   *
   * Description - This is a basic activity verb used as a keep alive to test that
   *               a secure session can be verified.
   *
   * Output - sessObj--sessCommError is set on a communication failure
   *
   * Return - short rc
   *
   */
  private short imPing() {
    // Keep-alive exchange used by imCheckSess. The same VerbDiPing class builds the request and
    // parses the reply, which must carry code 68096. Result codes: 0, a send or parse code, 181,
    // or -60.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imPing): Entering", imGetSessID());
    }

    VerbDiPing verbDiPing = new VerbDiPing();
    VerbDiPing verbDiPingResp = new VerbDiPing();
    VerbHeader verbDiHeader = new VerbHeader(true, 68096);

    try {

      byte[] verb = verbDiPing.getVerb(imGetSessID());

      // Flush after sending this response
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) {
        return rc;
      }

      // Receive the response from the server.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      rc = verbDiHeader.parseHeader(servInputStr);
      if(rc != 0) {
         if (rc == -51 || rc == -60) {
            sessObj.sessCommError = true;
         }
         return rc;
      }

      switch (verbDiHeader.getVerbCode())
      {
        case 68096:
          // Receive a diPing response
          rc = verbDiPingResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
               sessObj.sessCommError = true;
            }
            return rc;
            }
            break;
         default:
            rc = 181;
            return rc;
      }
   }
    catch (IOException ioe)
    {
                StringBuffer buf = new StringBuffer();
                buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
                append((new java.util.Date()).toString()).append(": ").
                append("IM (imPing): ").
                append("Got exception=").
                append(ioe);
                System.out.println(buf.toString());
      rc = -60;
      return rc;
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imPing): Exiting", imGetSessID());
    }

    return rc;
  }

  /*******************************************************************************
   * Function - imRequestConnection
   *
   * Description - The diRequestConnect verb is sent to request the connecting port
   *               of the Agent to be supplied to client.
   *
   * Output - the received port is stored in the session
   *
   * Return - short rc
   *
   */
  private short imRequestConnection()
  {
    // Asks the agent for the port to connect to and stores it in the session before sessOpen runs.
    // With a local backup set it returns 0 at once and the port is left unchanged.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imRequestConnection): Entering", imGetSessID());
    }

    if (loginData.isLocalBackupSet()) return rc;

    VerbDiRequestConnect verbDiRequestConnect;
    verbDiRequestConnect = new VerbDiRequestConnect();

    VerbHeader verbDiHeader;
    verbDiHeader = new VerbHeader(true, 66304);

    VerbDiRequestConnectResp verbDiRequestConnectResp;
    verbDiRequestConnectResp = new VerbDiRequestConnectResp(verbDiHeader);

    try {

      byte[] verb = verbDiRequestConnect.getVerb(imGetSessID());

      // Flush after sending this response
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) {
        return rc;
      }

      // Receive the response from the server.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      rc = verbDiHeader.parseHeader(servInputStr);
      if(rc != 0) {
        if (rc == -51 || rc == -60) {
          sessObj.sessCommError = true;
        }
        return rc;
      }

      switch (verbDiHeader.getVerbCode())
      {
        case 66304:
          // Receive a diRequestConnectResp
          rc = verbDiRequestConnectResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
              sessObj.sessCommError = true;
            }

            return rc;
          }
          // A nonzero agent result code is returned before the connection data is read.
          short resultCode = (short) verbDiRequestConnectResp.getInt("resultCode");
          if (resultCode != 0)
          {
            return resultCode;
          }

          // Example: connection data "1,500" is stripped to "1500" and parsed as port 1500. A
          // string that still has non-digits after stripping throws NumberFormatException, which
          // is not caught here because only IOException is handled.
          String connectionData = verbDiRequestConnectResp.getString("connectionData");
          String connectionSpecs = stripPunctuation(connectionData);
          int connPort = Integer.parseInt(connectionSpecs,10);

          sessObj.sessSetPort((short) 50, connPort);
          // clear any open loopback socket
          rc = ((CommTcpip) sessObj.sessGetCommt()).commClose();
          break;
        default:
          rc = 181;
          return rc;
      }

    } catch (IOException ioe) {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imRequestConnection): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      rc = -60;
      return rc;
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imRequestConnection): Exiting", imGetSessID());
    }

    return rc;
  }

  public final void imSetHsmFlag(boolean hsm) {
     isHSM = hsm;
  }

  /*******************************************************************************
   * Function - imSignOn
   *
   * Description - Sends the diSignOn verb with the login ID and security token.
   *
   * Return - short rc
   *
   */
  private short imSignOn()
  {
    // Sends the sign-on verb with the login ID, security token, agent token and session crypto
    // settings, and stores the sign-on response in the session. Result 53 is turned into 0 in one
    // case; any other nonzero result is returned.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSignOn): Entering", imGetSessID());
    }

    if(loginData.isLocalBackupSet())
    {
      sessObj.sessSetBool((short) 89, true);
    }

    // The original node name is the one imGetLoginInfo stored in session string 38, uppercased
    // here for a case-insensitive comparison.
    String orignodeName = sessObj.sessGetString((short) 38).toUpperCase();
    String newnodeName = loginData.getLoginID();
    String secureToken = loginData.getSecurityToken();

    // Session values 53, 19, 8, 12 and 104 and function map 48 are forwarded into the verb
    // unchanged; the exchange identifier is fixed at "ASCII".
    String sessPasswd = sessObj.sessGetString((short) 53);
    short dataKeyLength = sessObj.sessGetShort((short) 19);
    String dataEncryptName = sessObj.sessGetString((short) 8);
    short dataVersion = sessObj.sessGetShort((short) 12);
    String dataExGuid = "ASCII";

    String dateModLevel = sessObj.sessGetString((short) 104);
    byte[] objdata = sessObj.sessGetFuncMap((short) 48);

    // Send a presign on verb
    VerbDiSignOn verbDiSignOn = new VerbDiSignOn
    (newnodeName , secureToken , sessPasswd , dataKeyLength ,
     dataEncryptName , dataVersion , dataExGuid , objdata,
     loginData.getAgentToken(), dateModLevel);

    VerbHeader               verbDiHeader        = new VerbHeader(true, 67328);

    // Session string 67 is set before sending, so imAuthenticateEx later sees the uppercased login
    // ID.
    sessObj.sessSetString((short) 67, newnodeName.toUpperCase());

    try {

      // Send a diSignOn verb
      byte[] verb = verbDiSignOn.getVerb(imGetSessID());
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if (rc != 0) {
        return rc;
      }

      // Receive the response from the server.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      rc = verbDiHeader.parseHeader(servInputStr);
      if(rc != 0) {
        if (rc == -51 || rc == -60) {
          sessObj.sessCommError = true;
        }
        return rc;
      }

      switch (verbDiHeader.getVerbCode())
      {
        case 67328:
          VerbDiSignOnResp verbDiSignOnResp = new VerbDiSignOnResp(verbDiHeader);
          rc = verbDiSignOnResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
              sessObj.sessCommError = true;
            }
            return rc;
          }

          ObjDiSignOnResp obj = new ObjDiSignOnResp();
          rc = verbDiSignOnResp.getElements(obj);
          // Result 53 is accepted only when the login ID matches the original node name ignoring
          // case and function map bit (49,10) is set. The login string is then cleared so extended
          // authentication checks the node only. Otherwise 53 is still stored with the response
          // and returned at the end.
          if (rc == 53)
          {
            // Login ID equal to the node name: accept the signon without a login ID
            if ((newnodeName.toUpperCase().equals(orignodeName)) &&
              (sessObj.sessTestFuncMap((short) 49, (short) 10)))
            {
               rc = 0;
               sessObj.sessSetString((short) 67, "");
            }
          }
          else if (rc != 0)
          {
            return rc;
          }
          sessObj.sessSetObjDiSignOnResp (obj);
          break;
        default:
          rc = 181;
          return rc;
       }
    } catch (IOException ioe) {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imSignOn): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      rc = -60;
      return rc;
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
	   DFcgTrace.trPrintf("IM (imSignOn): Exiting", imGetSessID());
    }
    return rc;
  }

  /*******************************************************************************
   * Function - imSignOnAndAuthenticate
   *
   * Description - imSignOn followed by authentication
   *
   * Input - byte retries
   *         boolean apiUsed
   *
   * Return - short rc
   *
   */
  private short imSignOnAndAuthenticate(byte retries, boolean apiUsed)
  {
    // Runs sign-on, then authentication when it is needed. Outside application mode, with logon
    // mode 1 and no local backup set, missing credentials are prompted for first, and
    // authentication follows sign-on. A non-API caller holding a supported security token skips
    // both the prompt and authentication.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSignOnAndAuthenticate): Entering", imGetSessID());
    }

    byte authentication = sessObj.sessGetByte((short) 16);

    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSignOnAndAuthenticate): authentication="+authentication, imGetSessID());
    }

    boolean doPreSignOn = true;

    // The token is read before the branch. An API caller with a token has it cleared and goes on
    // with password authentication.
    String secureToken = loginData.getSecurityToken();
    if ((!loginData.isApplicationMode()) &&
        (authentication == 1) &&
        (!loginData.isLocalBackupSet()))
    {
      // a security token is supported and present
      if ((sessObj.sessTestFuncMap((short) 49, (short) 7)) &&
          (secureToken != null && secureToken.length() != 0))
      {
        if (!apiUsed)
          doPreSignOn = false;
        else
        {
          loginData.clearSecurityToken();
        }
      }

      if (doPreSignOn)
      {
        // prep the login info for server
        String loginID = loginData.getLoginID();
        String password  = loginData.getPassword();

        // Ask for the login ID and password if they are not known
        if ((loginID == null) || (password == null) ||
            (loginID != null && loginID.length() == 0) ||
            (password != null && password.length() == 0))
          {

          if ((retries > 0) && (loginID != null) && (loginID.length() != 0))
          {
            rc = gsLoginObj.gsLoginCallback(3, false);
          }
          else
          {
            rc = gsLoginObj.gsLoginCallback(1, false);
          }

          if (rc != 0)
            return rc;
        }
      }
    }

    // Sign-on is always sent, including in application mode and for local backup sets, where
    // authentication is skipped.
    rc = imSignOn();

    if (rc != 0)
    {
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      {
        DFcgTrace.trPrintf("IM (imSignOnAndAuthenticate): called imSignOn() failed with RC = " + rc, imGetSessID());
      }
      return rc;
    }

    // The conditions match the prompting branch, so authentication runs exactly when the
    // pre-sign-on steps ran. Function map bit (49,10) selects the extended form.
    if ((!loginData.isApplicationMode()) &&
        (authentication == 1 ) &&
        (doPreSignOn == true) &&
        (!loginData.isLocalBackupSet()))
    {
      // use the extended authentication if supported
      if(sessObj.sessTestFuncMap((short) 49, (short) 10))
      {
        rc = imAuthenticateEx(apiUsed);
        if (rc != 0)
        {
          if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
          {
            DFcgTrace.trPrintf("IM (imSignOnAndAuthenticate): called imAuthenticateEx() failed with RC = " + rc, imGetSessID());
          }
          return rc;
        }
      }
      else
      {
        rc = imAuthenticate();
        if (rc != 0)
        {
          if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
          {
            DFcgTrace.trPrintf("IM (imSignOnAndAuthenticate): called imAuthenticate() failed with RC = " + rc, imGetSessID());
          }
          return rc;
        }
      }
    }

    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSignOnAndAuthenticate): Exiting", imGetSessID());
    }

    return rc;
  }

  /*******************************************************************************
   * Function - imSignOnThruApi
   *
   * Description - Sends the preliminary signon verb for API use.
   *
   * Input - short   methodId
   *         String  reserved
   *
   * Return - short rc
   *
   */
  private short imSignOnThruApi(short methodId, String reserved)
  {
    // Sends the preliminary API sign-on verb and expects reply code 97792. The result code comes
    // from getElements. An unexpected verb code gives 181 without an early return, so the exit
    // trace still runs.
    short rc = 0;

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSignOnThruApi): Entering", imGetSessID());
    }

    VerbHeader              verbDiHeader        = new VerbHeader(true, 97536);
    VerbDiSignOnThruApi     verbDiSignOnApi     = new VerbDiSignOnThruApi(methodId, reserved);
    VerbDiSignOnThruApiResp verbDiSignOnApiResp = new VerbDiSignOnThruApiResp();

    if (sessObj == null)
        return 181;

    try {
      byte[] verb = verbDiSignOnApi.getVerb(imGetSessID());
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) {
        return rc;
      }

      // Receive the response from the server.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      rc = verbDiHeader.parseHeader(servInputStr);
      if (rc != 0) {
        if (rc == -51 || rc == -60) {
          sessObj.sessCommError = true;
        }
        return rc;
      }

      switch (verbDiHeader.getVerbCode()) {
        case 97792:
          rc = verbDiSignOnApiResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if ((rc != 0) && (rc == -51 || rc == -60))
          {
            sessObj.sessCommError = true;
          }
          if (rc != 0)
          {
            return rc;
          }
          rc = verbDiSignOnApiResp.getElements();
          break;
         default:
           rc = 181;
           break;
      }
    } catch (IOException ioe) {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imSignOnThruApi): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());

      sessObj.sessSetBool((short) 31, true);
      rc = -60;
      return rc;
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imSignOnThruApi): Exiting", imGetSessID());
    }
    return rc;
  }

  /*******************************************************************************
   * Function imUpdVerifier
   *
   * Description - imUpdVerifier is called to ask the agent to update the
   *               OLD node verifier with the NEW node verifier.
   *
   * Input  - String  newPassword
   *
   * Return - short rc
   *
   */
  public short imUpdVerifier (String newPassword)
  {
    // Replaces the agent's stored password verifier. A begin-update verb is sent, then a verifier
    // update with the old and new values, and element 1 of the update response is read as the
    // result.
    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imUpdVerifier): Entering", imGetSessID());
    }

    short rc = 0;

    // Checked before anything is sent: null gives 181, and a length of 0 or above 63 gives 433, so
    // a 64-character password returns 433.
    if (newPassword == null)
    {
      return 181;
    }

    /***********************************************************************
    *  Check the length of the Verifier
    ************************************************************************/
    if ( (newPassword.length() == 0) ||
        (newPassword.length() > 63) )
    {
      return 433;
    }

    // Send a BeginVerifierUpdate and a VerifierUpdate verb
    VerbDiBeginVerUpd verbDiBeginVerUpd = new VerbDiBeginVerUpd();
    VerbHeader verbDiHeader = new VerbHeader(true, 79104);

    try {
      byte[] verb = verbDiBeginVerUpd.getVerb(imGetSessID());
      // Flush after sending this response
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) {
        return rc;
      }
      byte[] newAuthVerifier;
      byte[] oldAuthVerifier;
      // In application mode with logon mode 2 the passwords are sent as they are
      if ((loginData.isApplicationMode()) &&
          (sessObj.sessGetByte((short) 16) == 2))
      {
        oldAuthVerifier = loginData.getPassword().getBytes();
        newAuthVerifier = newPassword.getBytes();
      }
      else
      {
        rc = imAuthenticate();
        if(rc != 0) {
          return rc;
        }
        oldAuthVerifier = auth.auEncryptPassword(sessObj, loginData.getPassword());
        newAuthVerifier = auth.auEncryptPassword(sessObj, newPassword);
      }

      // Send the verifier update
      VerbDiVerUpd verbDiVerUpd = new VerbDiVerUpd(
      oldAuthVerifier, newAuthVerifier);

      verb = verbDiVerUpd.getVerb(imGetSessID());
      // Flush after sending this response
      this.flushFlag = true;
      rc = sessObj.sessSendVerb(this.flushFlag, verb);
      if(rc != 0) {
        return rc;
      }

      // Receive the response from the server.
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      rc = verbDiHeader.parseHeader(servInputStr);
      if(rc != 0) {
        if (rc == -51 || rc == -60) {
          sessObj.sessCommError = true;
        }
        return rc;
      }
      switch (verbDiHeader.getVerbCode())
      {
        case 79104:
          VerbDiVerUpdResp verbDiVerUpdResp = new VerbDiVerUpdResp();
          rc = verbDiVerUpdResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if (rc != 0) {
            if (rc == -51 || rc == -60) {
              sessObj.sessCommError = true;
            }
            return rc;
          }
          // Element 1 of the update response holds the agent's result code, which becomes the
          // method's result.
          TwoByteInt twoByteInt = (TwoByteInt) verbDiVerUpdResp.elementList.getElement(1);
	        int tmpRC = twoByteInt.getInt();
          rc= (short)tmpRC;
          if (rc != 0) {
            return rc;
          }
          break;
        default:
          rc = 181;
          return rc;
	       }
    } catch (IOException ioe) {
      StringBuffer buf = new StringBuffer();
      buf.append("SessID=").append(Long.toString(imGetSessID())).append(", ").
      append((new java.util.Date()).toString()).append(": ").
      append("IM (imUpdVerifier): ").
      append("Got exception=").
      append(ioe);
      System.out.println(buf.toString());
      sessObj.sessSetBool((short) 31, true);
      rc = -60;
      return rc;
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
    {
      DFcgTrace.trPrintf("IM (imUpdVerifier): Exiting", imGetSessID());
    }
    return rc;
  }

  /**
   * Synchronized on this instance. The new id comes from loginData.incrSessCount, so each call
   * gives the session the next count value.
   */
  protected synchronized void setSessID() {
    sessObj.setSessID(this.loginData.incrSessCount());
  }

  /**
   * Reads the whole file into memory, then rewrites it with '*' put in front of the 1-based line
   * linenum. For example, linenum 3 marks the third line. An out-of-range number rewrites the file
   * unchanged. Lines are written with the platform line separator and default charset, and any
   * IOException is dropped.
   */
  protected void commentOutLine(String filename, int linenum) {
    int i;
    File sysFile = new File(filename);
    Vector v = new Vector();
    try {
      FileInputStream fis = new FileInputStream(sysFile);
      BufferedReader br = new BufferedReader(new InputStreamReader(fis));
      String str;
      while ((str = br.readLine()) != null) {
        v.add(str);
      }
      br.close();
      fis.close();
      FileOutputStream fos = new FileOutputStream(sysFile);
      BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
      for (i=0; i<v.size(); i++) {
        if (i == linenum-1) bw.write("*"+(String)v.get(i));
        else bw.write((String)v.get(i));
        bw.newLine();
        bw.flush();
      }
      bw.close();
      fos.close();
      br=null; fis=null; bw=null; fos=null;
    } catch (IOException e) { }
  }
  
  /**
   * Sends the shutdown verb only when imCheckSess returns 0, and reads no reply. If the session
   * check fails, the send is skipped and the method returns 0.
   */
  public short imShutdownAgent()
  {
    short  rc = 0;

    if (this.imCheckSess() == 0)
    {
      if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        DFcgTrace.trPrintf("IM (imShutdownAgent): Entering", imGetSessID());

      VerbDiShutdownAgent diShutdownAgent =  new VerbDiShutdownAgent();
      boolean flush = true;
      byte[] verb = diShutdownAgent.getVerb(imGetSessID());
      rc = sessObj.sessSendVerb(flush, verb);
      if(rc != 0)
      {
        return rc;
      }

      if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        DFcgTrace.trPrintf("IM (imShutdownAgent): Exiting", imGetSessID());
    }
    return rc;
  }
}
