/*
 * Turns EC key specifications into this provider's key objects. Each engine method first checks
 * SelfTest.isFipsRunnable() and throws FIPSRuntimeException when it returns false, then hands the
 * work to a protected helper. Private keys come from PKCS#8 bytes or from a scalar plus domain
 * parameters. Public keys come from X.509 bytes or from a point plus domain parameters. Requests
 * to extract a spec from a key, or to translate a key, end in UnsupportedOperationException. Error
 * messages come from a static string table built when the class loads.
 */
package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public final class ECKeyFactory extends KeyFactorySpi implements AlgorithmStatus
{
  @Override
  public boolean isFipsApproved()
  {
    // Returns true unconditionally, so this factory is reported as approved for FIPS mode.
    return true;
  }

  @Override
  protected PrivateKey engineGeneratePrivate(KeySpec keySpec)
          throws InvalidKeySpecException
  {
    // This self-test gate comes before every operation, so a failed or unfinished self-test blocks
    // key decoding with an unchecked exception.
    if (SelfTest.isFipsRunnable())
    {
      return this.decodePrivateKey(keySpec);
    }
    throw new FIPSRuntimeException();
  }

  /**
   * The spec type chooses the constructor. PKCS#8 bytes go to the encoding-based constructor, and
   * the spec form passes S with its curve parameters. Any other KeySpec, including null
   * (instanceof is false), ends in InvalidKeySpecException.
   */
  protected PrivateKey decodePrivateKey(KeySpec keySpec)
          throws InvalidKeySpecException
  {
    try
    {
      if (keySpec instanceof PKCS8EncodedKeySpec)
      {
        byte[] keyBits = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
        return new ECPrivateKey(keyBits);
      }
      if (keySpec instanceof ECPrivateKeySpec)
      {
        ECParameterSpec ecPrms = ((ECPrivateKeySpec) keySpec).getParams();
        BigInteger s = ((ECPrivateKeySpec) keySpec).getS();
        return new ECPrivateKey(s, ecPrms);
      }
      throw new InvalidKeySpecException(strings[1]);
    }
    catch (InvalidKeyException ike)
    {
      // Both checked exceptions from the key constructors become InvalidKeySpecException. Only the
      // message is kept; the cause is not attached.
      throw new InvalidKeySpecException(ike.getMessage());
    }
    catch (InvalidParameterSpecException ike)
    {
      throw new InvalidKeySpecException(ike.getMessage());
    }
  }

  @Override
  protected PublicKey engineGeneratePublic(KeySpec keySpec)
          throws InvalidKeySpecException
  {
    if (SelfTest.isFipsRunnable())
    {
      return this.decodePublicKey(keySpec);
    }
    throw new FIPSRuntimeException();
  }

  /**
   * Mirrors decodePrivateKey for public keys. X.509 bytes or a point W with its parameters are the
   * only accepted forms.
   */
  protected PublicKey decodePublicKey(KeySpec keySpec)
          throws InvalidKeySpecException
  {
    try
    {
      if (keySpec instanceof X509EncodedKeySpec)
      {
        byte[] keyBits = ((X509EncodedKeySpec) keySpec).getEncoded();
        return new ECPublicKey(keyBits);
      }
      if (keySpec instanceof ECPublicKeySpec)
      {
        ECParameterSpec ecPrms = ((ECPublicKeySpec) keySpec).getParams();
        ECPoint q = ((ECPublicKeySpec) keySpec).getW();
        return new ECPublicKey(q, ecPrms);
      }
      throw new InvalidKeySpecException(strings[1]);
    }
    catch (InvalidKeyException ike)
    {
      throw new InvalidKeySpecException(ike.getMessage());
    }
    catch (InvalidParameterSpecException ipse)
    {
      throw new InvalidKeySpecException(ipse.getMessage());
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected KeySpec engineGetKeySpec(Key key, Class keySpec)
          throws InvalidKeySpecException
  {
    if (SelfTest.isFipsRunnable())
    {
      return this.getKeySpecImpl(key, keySpec);
    }
    throw new FIPSRuntimeException();
  }

  protected KeySpec getKeySpecImpl(Key key, Class keySpec)
    throws InvalidKeySpecException
  {
    // Runs only after the FIPS gate passes. Every key and spec class combination is refused with
    // an unchecked exception rather than InvalidKeySpecException.
    throw new UnsupportedOperationException(strings[2]);
  }

  @Override
  protected Key engineTranslateKey(Key key)
         throws InvalidKeyException
  {
    if (SelfTest.isFipsRunnable())
    {
      return this.translateKeyImpl(key);
    }
    throw new FIPSRuntimeException();
  }

  protected Key translateKeyImpl(Key key)
    throws InvalidKeyException
  {
    // Like getKeySpecImpl, this rejects every key after the gate, including keys already of this
    // provider's types.
    throw new UnsupportedOperationException(strings[0]);
  }

  // Removes the XOR mask from a stored message literal
  private static String decode(String masked)
  {
    int[] mask = {105, 32, 80, 100, 17};
    char[] chars = masked.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      // Each character is XORed with a mask entry chosen cyclically by i % 5. For example, index 7
      // uses mask[2], which is 80.
      chars[i] = (char) (chars[i] ^ mask[i % 5]);
    }
    return new String(chars).intern();
  }

  /**
   * Filled during class initialization, so every entry exists before any method indexes it.
   * Entries 1 and 2 are used above.
   */
  private final static String[] strings =
  {
    decode(""),
    decode(""),
    decode("")
  };
}
