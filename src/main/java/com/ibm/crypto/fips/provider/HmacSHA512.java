/*
 * Computes an HMAC over a 128-byte-block digest as a JCE MAC engine. engineInit turns the key into
 * inner and outer pads. Updates feed the inner pad once, when the first data arrives, and then the
 * message into the shared digest. engineDoFinal hashes the outer pad together with the inner
 * result. Each public engine method first checks SelfTest.isFipsRunnable and throws
 * FIPSRuntimeException when it is false; otherwise it delegates to a protected worker. The
 * innerPadPending flag ties these together: true means the inner pad must go in before the next
 * data.
 */
package com.ibm.crypto.fips.provider;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.MacSpi;
import javax.crypto.SecretKey;

public final class HmacSHA512 extends MacSpi implements Cloneable, AlgorithmStatus {

  private SHA5 digest = new SHA5();

  /**
   * Holds the padded key XOR 0x36, written by initWithKey. It is fed to the digest at the start of
   * each message.
   */
  private byte[] innerPad = new byte[128];

  /**
   * Holds the padded key XOR 0x5c, hashed ahead of the inner result in computeMac.
   */
  private byte[] outerPad = new byte[128];

  /**
   * True while the inner pad has not yet been fed for the current message. The first update clears
   * it, and computeMac and resetState set it again.
   */
  private boolean innerPadPending = true;

  /**
   * Pad length in bytes. Longer keys are hashed first, and shorter ones are zero-padded up to it.
   */
  private final static int BLOCK_SIZE = 128;

  public HmacSHA512() throws NoSuchAlgorithmException {
    IBMJCEFIPS.ensureInitialized();
  }

  public boolean isFipsApproved() {
    return true;
  }

  protected int engineGetMacLength() {
    if (SelfTest.isFipsRunnable()) {
      return getMacLength();
    } else {
      throw new FIPSRuntimeException();
    }
  }

  protected int getMacLength() {
    return digest.getDigestLength();
  }

  protected void engineInit(Key key, AlgorithmParameterSpec params) throws InvalidKeyException,
      InvalidAlgorithmParameterException {
    if (SelfTest.isFipsRunnable()) {
      initWithKey(key, params);
    } else {
      throw new FIPSRuntimeException();
    }
  }

  protected void initWithKey(Key key, AlgorithmParameterSpec params) throws InvalidKeyException,
      InvalidAlgorithmParameterException {
    byte[] keyBytes;
    byte[] tmp;
    byte[] opad = outerPad;
    byte[] ipad = innerPad;
    // Only a SecretKey whose encoding is non-empty is accepted.
    if (key == null || !(key instanceof SecretKey)) {
      throw new InvalidKeyException(strings[0]);
    }
    keyBytes = key.getEncoded();
    if (keyBytes == null || keyBytes.length == 0) {
      throw new InvalidKeyException(strings[1]);
    }
    // a new key starts a new MAC
    resetState();
    // keys longer than the block size are hashed first
    if (keyBytes.length > BLOCK_SIZE) {
      digest.update(keyBytes, 0, keyBytes.length);
      keyBytes = digest.digest();
    }
    // A 32-byte key is copied into a fresh 128-byte array whose bytes 32 to 127 stay zero. A
    // 200-byte key has already been hashed down to the digest length and is padded the same way.
    if (keyBytes.length == BLOCK_SIZE) {
      tmp = keyBytes;
    } else {
      tmp = new byte[BLOCK_SIZE];
      System.arraycopy(keyBytes, 0, tmp, 0, keyBytes.length);
      for (int i = keyBytes.length; i < BLOCK_SIZE; i++) {
        tmp[i] = 0;
      }
    }
    for (int i = 0; i < BLOCK_SIZE; i++) {
      ipad[i] = (byte) (tmp[i] ^ 0x36);
      opad[i] = (byte) (tmp[i] ^ 0x5c);
    }
    // wipe the key material
    for (int i = 0; i < keyBytes.length; i++) {
      keyBytes[i] = 0;
    }
    // tmp is a separate array only when padding took place, so it needs wiping as well.
    if (tmp != keyBytes) {
      for (int i = 0; i < tmp.length; i++) {
        tmp[i] = 0;
      }
    }
    tmp = null;
    keyBytes = null;
  }

  protected void engineUpdate(byte input) {
    if (SelfTest.isFipsRunnable()) {
      updateByte(input);
    } else {
      throw new FIPSRuntimeException();
    }
  }

  protected void updateByte(byte input) {
    // Feeding the pad on the first data of a message puts it into the digest exactly once per
    // message.
    if (innerPadPending) {
      digest.update(innerPad, 0, innerPad.length);
      innerPadPending = false;
    }
    digest.update(input);
  }

  protected void engineUpdate(byte[] input, int offset, int len) {
    if (SelfTest.isFipsRunnable()) {
      updateBytes(input, offset, len);
    } else {
      throw new FIPSRuntimeException();
    }
  }

  protected void updateBytes(byte[] input, int offset, int len) {
    if (innerPadPending) {
      digest.update(innerPad, 0, innerPad.length);
      innerPadPending = false;
    }
    digest.update(input, offset, len);
  }

  protected byte[] engineDoFinal() {
    if (SelfTest.isFipsRunnable()) {
      return computeMac();
    } else {
      throw new FIPSRuntimeException();
    }
  }

  /**
   * Returns H(outerPad || H(innerPad || message)). If no data arrived, the inner pad is fed here,
   * so an empty message still gets a MAC. Otherwise the flag is set back to true, so the next
   * update starts a new message under the same key.
   */
  protected byte[] computeMac() {
    byte[] tmp;
    if (innerPadPending) {
      digest.update(innerPad, 0, innerPad.length);
    } else {
      innerPadPending = true;
    }
    tmp = digest.digest();
    digest.update(outerPad, 0, outerPad.length);
    digest.update(tmp, 0, tmp.length);
    tmp = null;
    return digest.digest();
  }

  protected void engineReset() {
    if (SelfTest.isFipsRunnable()) {
      resetState();
    } else {
      throw new FIPSRuntimeException();
    }
  }

  /**
   * Discards any partial message but keeps the pads, so the current key stays in force.
   */
  protected void resetState() {
    digest.reset();
    innerPadPending = true;
  }

  public Object clone() {
    if (SelfTest.isFipsRunnable()) {
      return internalClone();
    } else {
      throw new FIPSRuntimeException();
    }
  }

  /**
   * Copies the digest state and both pads, so the clone and the original can continue the same
   * message independently.
   */
  public Object internalClone() {
    HmacSHA512 result = null;
    try {
      result = (HmacSHA512) super.clone();
      result.digest = (SHA5) digest.clone();
      result.innerPad = (byte[]) innerPad.clone();
      result.outerPad = (byte[]) outerPad.clone();
      result.innerPadPending = innerPadPending;
    } catch (CloneNotSupportedException ce) {
    }
    return result;
  }

  /**
   * Overwrites both pads with zeros and drops the references.
   */
  public void zeroize() {
    if (innerPad != null) {
      Arrays.fill(innerPad, (byte) 0);
      innerPad = null;
    }
    if (outerPad != null) {
      Arrays.fill(outerPad, (byte) 0);
      outerPad = null;
    }
  }

  protected void finalize() {
    zeroize();
  }

  /**
   * Exception messages for initWithKey, built once when the class loads.
   */
  private static final String[] strings;

  static {
    String[] s = new String[2];
    s[0] = decode("\036UIY(\033K\f\002\000V,DRV:\b}\004B>\032L1[G6\026g");
    s[1] = decode("\036UIY(\033K\f\002\000V,DRV>\tLWN(\026O\016t#\030B _");
    strings = s;
  }

  // XORs each character with a key cycling over five values
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 30;
          break;
        case 1:
          key = 76;
          break;
        case 2:
          key = 55;
          break;
        case 3:
          key = 41;
          break;
        default:
          key = 80;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    // The result is interned, so equal decoded strings share one instance.
    return new String(chars).intern();
  }

}
