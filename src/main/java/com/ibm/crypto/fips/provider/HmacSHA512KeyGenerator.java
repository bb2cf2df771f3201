/*
 * Produces random SecretKeySpec keys for the HMAC engine under the JCE KeyGeneratorSpi contract.
 * One init form stores a SecureRandom, another sets the key length from a bit size and stores the
 * SecureRandom, and the parameter-spec form always throws. engineGenerateKey then fills keyLength
 * bytes from the stored SecureRandom. If none was supplied, generateKey obtains one by algorithm
 * and provider name and keeps it for later calls. Each engine method runs only when
 * SelfTest.isFipsRunnable is true and otherwise throws FIPSRuntimeException.
 */
package com.ibm.crypto.fips.provider;

import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key generator for HmacSHA512 keys.
 */
public final class HmacSHA512KeyGenerator extends KeyGeneratorSpi implements AlgorithmStatus {

  /**
   * Null until an init call sets it or the first generateKey caches its own instance.
   */
  private java.security.SecureRandom random = null;

  /**
   * Key length in bytes. The default of 128 gives 1024-bit keys unless engineInit(int, ...)
   * changes it.
   */
  private int keyLength = 128;

  public HmacSHA512KeyGenerator() {
    IBMJCEFIPS.ensureInitialized();
  }

  public boolean isFipsApproved() {
    return true;
  }

  protected void engineInit(java.security.SecureRandom random) {
    if (SelfTest.isFipsRunnable()) {
      setRandom(random);
    } else {
      throw new FIPSRuntimeException();
    }
  }

  protected void setRandom(java.security.SecureRandom random) {
    this.random = random;
  }

  protected void engineInit(AlgorithmParameterSpec params, java.security.SecureRandom random)
      throws InvalidAlgorithmParameterException {
    if (SelfTest.isFipsRunnable()) {
      rejectParams(params, random);
    } else {
      throw new FIPSRuntimeException();
    }
  }

  /**
   * Every AlgorithmParameterSpec, null included, is refused.
   */
  protected void rejectParams(AlgorithmParameterSpec params, java.security.SecureRandom random)
      throws InvalidAlgorithmParameterException {
    throw new InvalidAlgorithmParameterException(strings[0]);
  }

  protected void engineInit(int keysize, java.security.SecureRandom random) {
    if (SelfTest.isFipsRunnable()) {
      initWithKeySize(keysize, random);
    } else {
      throw new FIPSRuntimeException();
    }
  }

  /**
   * For example, a keysize of 256 gives 32 bytes and 100 gives 13. The random passed in replaces
   * any earlier one, and null makes generateKey fetch its own.
   */
  protected void initWithKeySize(int keysize, java.security.SecureRandom random) {
    // key size in bits rounded up to whole bytes
    this.keyLength = (keysize + 7) / 8;
    setRandom(random);
  }

  protected SecretKey engineGenerateKey() {
    if (SelfTest.isFipsRunnable()) {
      return generateKey();
    } else {
      throw new FIPSRuntimeException();
    }
  }

  protected SecretKey generateKey() {
    byte[] b;
    // A failure to obtain the SecureRandom surfaces as FIPSRuntimeException with the cause's
    // message appended.
    if (random == null) {
      try {
        random = java.security.SecureRandom.getInstance(strings[1], strings[2]);
      } catch (Exception e) {
        throw new FIPSRuntimeException(strings[3] + e.getMessage());
      }
    }
    b = new byte[keyLength];
    random.nextBytes(b);
    // The fresh bytes become the key under a fixed algorithm name taken from strings.
    return new SecretKeySpec(b, strings[4]);
  }

  /**
   * Algorithm, provider and message strings, built once when the class loads.
   */
  private static final String[] strings;

  static {
    String[] s = new String[5];
    s[0] = decode("\037X\001Q$XRW6\026g");
    s[1] = decode("#Rx$\023Y\000Z<M");
    s[2] = decode(".S\001BwM");
    s[3] = decode("(MA\\}N\037\001YtL\032\fKw[I@.\nT\024");
    s[4] = decode("#Rx");
    strings = s;
  }

  // XORs each character with a key cycling over five values
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 107;
          break;
        case 1:
          key = 30;
          break;
        case 2:
          key = 78;
          break;
        case 3:
          key = 110;
          break;
        default:
          key = 85;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    // Interning lets equal decoded strings share one instance.
    return new String(chars).intern();
  }

}
