package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.AESCrypt;
import COM.ibm.storage.adsm.shared.comgui.Crypto;
import COM.ibm.storage.adsm.shared.comgui.DESCrypt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The GUI's side of the challenge authentication with the agent, for the node (userid false) and
 * for the user ID (userid true). Both ends derive a key K from the password (Crypto.utEncKey).
 * Message 1 is the GUI's random challenge C; message 2 is K(C + A), with the agent's challenge A,
 * which proves that the agent knows the password; message 3 is K(A). After it, A is the key that
 * passwords travel under (auEncryptPassword).
 */
public class Authenticate
{
  private final Crypto crypto;
  private byte[] passwordKey;
  private byte[] challenge;
  private final byte[][] agentChallenge = new byte[2][];
  private final boolean[] agentValid = new boolean[2];

  /** encryption 2 is AES-128, anything else DES-56. */
  public Authenticate(short encryption)
  {
    crypto = (encryption == 2) ? new AESCrypt() : new DESCrypt();
  }

  public byte[] auGenerateMsg1(Session session, String password)
  {
    byte[] pw = password.getBytes(StandardCharsets.UTF_8);
    passwordKey = crypto.utEncKey(pw, pw.length);
    challenge = crypto.utRandKey();
    return challenge.clone();
  }

  public void auParseMsg2(Session session, byte[] msg2, boolean userid)
  {
    int who = userid ? 1 : 0;
    byte[] plain = crypto.cipherData((short) 2, passwordKey, msg2, msg2.length);
    agentValid[who] = plain.length > challenge.length
        && Arrays.equals(Arrays.copyOf(plain, challenge.length), challenge);
    agentChallenge[who] = Arrays.copyOfRange(plain, challenge.length, plain.length);
  }

  public byte[] auGenerateMsg3(Session session, boolean userid)
  {
    byte[] agent = agentChallenge[userid ? 1 : 0];
    return crypto.cipherData((short) 1, passwordKey, agent, agent.length);
  }

  /** 0 when message 2 proved that the agent knows the password, else 137. */
  public short auCompareValTokens(boolean userid)
  {
    return agentValid[userid ? 1 : 0] ? (short) 0 : (short) 137;
  }

  /** The password encrypted under the node's session key. */
  public byte[] auEncryptPassword(Session session, String password)
  {
    byte[] pw = password.getBytes(StandardCharsets.UTF_8);
    return crypto.cipherData((short) 1, agentChallenge[0], pw, pw.length);
  }

  /**
   * Applet mode: the key that the web page's login password is encrypted under, derived from the
   * login ID and the agent's machine.
   */
  public byte[] getShaker(String loginID, String machine)
  {
    byte[] seed = (loginID + machine).getBytes(StandardCharsets.UTF_8);
    return crypto.utEncKey(seed, seed.length);
  }

  /** Applet mode: the login password, given as the hexadecimal digits of its encryption under the shaker. */
  public String decryptLoginPW(byte[] shaker, String encrypted)
  {
    byte[] cipher = new byte[encrypted.length() / 2];
    for (int i = 0; i < cipher.length; i++)
      cipher[i] = (byte) Integer.parseInt(encrypted.substring(2 * i, 2 * i + 2), 16);
    return new String(crypto.cipherData((short) 2, shaker, cipher, cipher.length), StandardCharsets.UTF_8);
  }
}
