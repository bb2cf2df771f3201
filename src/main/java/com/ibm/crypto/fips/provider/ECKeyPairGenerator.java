/*
 * Generates EC key pairs over prime-field curves and tests each pair before returning it. The two
 * initialize overloads set shared state: the key size, optional explicit domain parameters and the
 * random source. When no parameters are set, createKeyPair asks selectCurve to build a built-in
 * curve for the stored size and keeps it for later calls. generateKeyPair requires the FIPS
 * self-test state, creates a pair, and runs a sign-then-verify test with SHA1withECDSA. If that
 * test fails, it stores the failure in SelfTest.failure and throws. If no random source was given,
 * one is created on first use.
 */
package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidParameterSpecException;

public final class ECKeyPairGenerator extends KeyPairGeneratorSpi implements
										    AlgorithmStatus
{
  /**
   * Defaults to 256, so calling generateKeyPair without any initialize uses the 256-bit built-in
   * curve.
   */
  private int keySize = 256;
  /**
   * A null value makes createKeyPair pick a source lazily. The chosen source is then kept for
   * later pairs.
   */
  java.security.SecureRandom random = null;
  /**
   * Null until a spec-based initialize sets it or selectCurve fills it. The size-based initialize
   * clears it again.
   */
  ECParameterSpec params;

  @Override
  public boolean isFipsApproved()
  {
    return true;
  }

  @Override
  public void initialize(int keysize, java.security.SecureRandom random)
  {
    // Only these five sizes are accepted. Any other value, such as 512, throws
    // InvalidParameterException before any field changes.
    switch (keysize)
    {
      case 192 :
      case 224 :
      case 256 :
      case 384 :
      case 521 :
        this.keySize = keysize;
        // Clearing the field makes createKeyPair pick the built-in curve for the new size, rather
        // than reuse parameters from an earlier initialize.
        this.params = null;
        break;
      default :
        throw new InvalidParameterException(strings[5]);
    }
    this.random = random;
  }

  @Override
  public void initialize(AlgorithmParameterSpec params,
			 java.security.SecureRandom random)
    throws InvalidAlgorithmParameterException
  {
    if (params instanceof ECParameterSpec)
    {
      // The curve's field size goes through the size-based overload first, so a field size outside
      // the five listed values is refused there with the unchecked InvalidParameterException. Only
      // after that check are the explicit parameters stored, replacing the null that overload just
      // set.
      this.initialize(((ECParameterSpec) params).getCurve().getField().getFieldSize(),
                      random);
      this.params = (ECParameterSpec) params;
    }
    else if (params instanceof ECGenParameterSpec)
    {
      // The named curve is looked up in ECNamedCurve, and a null result throws. keySize is copied
      // from the curve without the five-size check; selectCurve is not reached because params is
      // now set.
      this.params = ECNamedCurve.getECParameterSpec(((ECGenParameterSpec)
              params).getName());
      if (this.params == null)
        throw new InvalidAlgorithmParameterException(strings[1]);
      this.random = random;
      this.keySize = this.params.getCurve().getField().getFieldSize();
    }
    else throw new InvalidAlgorithmParameterException(strings[2]);
  }

    /**
     * Generate a new EC key pair.
     */
  @Override
  public KeyPair generateKeyPair()
  {
    if (!SelfTest.isFipsRunnable())
    {
      // No key material is generated unless the module's self-test state allows FIPS operations.
      throw new FIPSRuntimeException();
    }
    KeyPair keys = this.createKeyPair();
    if (!this.verifyKeyPair(keys))
    {
      // Records the failure in the shared SelfTest.failure field as well as throwing it to the
      // caller.
      SelfTest.failure = new FIPSRuntimeException(strings[3]);
      throw new FIPSRuntimeException(strings[3]);
    }
    return keys;
  }

  protected KeyPair createKeyPair()
  {
    if (this.random == null)
    {
      this.random = null;
      try
      {
        // Prefers the SecureRandom algorithm named in the table. If the platform lacks it, the
        // default SecureRandom constructor is used instead.
        this.random = java.security.SecureRandom.getInstance(strings[0]);
      }
      catch (NoSuchAlgorithmException nsae)
      {
        this.random = new java.security.SecureRandom();
      }
    }

    if (this.params == null)
      this.selectCurve();

    int len = this.params.getCurve().getField().getFieldSize();
    // Draws a random integer with the field's bit length and redraws until it is below the group
    // order. For a 256-bit field, each draw lies in [0, 2^256), and any value at or above the
    // order is discarded, because compareTo returns -1 only for smaller values.
    BigInteger d = (new BigInteger(len, random)).abs();
    while (d.compareTo(this.params.getOrder()) != -1)
      d = (new BigInteger(len, random)).abs();

    ECPrivateKey sk;
    ECPublicKey pk;

    try
    {
      sk = new ECPrivateKey(d, this.params);
      // The public point is d times the generator on the same curve. Both keys are built with the
      // same params object.
      pk = new ECPublicKey(ECUtils.multiplyPoint(d,
                                     this.params.getGenerator(),
				     this.params.getCurve()),
                           this.params);
    }
    catch (InvalidKeyException ike)
    {
      // Both checked exceptions become ProviderException, because generateKeyPair declares no
      // checked exceptions.
      throw new ProviderException(ike.getMessage());
    }
    catch (InvalidParameterSpecException ipse)
    {
      throw new ProviderException(ipse.getMessage());
    }

    KeyPair keys = new KeyPair(pk, sk);
    return keys;
  }

  private void selectCurve()
  {
    // Builds a prime-field curve from the ECParameterGenerator constants for the stored size. The
    // shared coefficient CURVE_A is reduced mod each prime, and the cofactor is 1. This method
    // runs only while params is null, which happens with the default size or after the size-based
    // initialize, so keySize is always one of the five cases.
    switch (this.keySize)
    {
      case 192 :
        EllipticCurve curve =
          new EllipticCurve(new ECFieldFp(ECParameterGenerator.P192_PRIME),
                            ECParameterGenerator.CURVE_A.mod(ECParameterGenerator.P192_PRIME),
                            ECParameterGenerator.P192_B);
        this.params = new ECParameterSpec(curve,
                                          ECParameterGenerator.P192_GENERATOR,
                                          ECParameterGenerator.P192_ORDER, 1);
        break;
      case 224 :
        curve =
          new EllipticCurve(new ECFieldFp(ECParameterGenerator.P224_PRIME),
                            ECParameterGenerator.CURVE_A.mod(ECParameterGenerator.P224_PRIME),
                            ECParameterGenerator.P224_B);
        this.params = new ECParameterSpec(curve,
                                          ECParameterGenerator.P224_GENERATOR,
                                          ECParameterGenerator.P224_ORDER, 1);
        break;
      case 256 :
        curve =
          new EllipticCurve(new ECFieldFp(ECParameterGenerator.P256_PRIME),
                            ECParameterGenerator.CURVE_A.mod(ECParameterGenerator.P256_PRIME),
                            ECParameterGenerator.P256_B);
        this.params = new ECParameterSpec(curve,
                                          ECParameterGenerator.P256_GENERATOR,
                                          ECParameterGenerator.P256_ORDER, 1);
        break;
      case 384 :
        curve =
          new EllipticCurve(new ECFieldFp(ECParameterGenerator.P384_PRIME),
                            ECParameterGenerator.CURVE_A.mod(ECParameterGenerator.P384_PRIME),
                            ECParameterGenerator.P384_B);
        this.params = new ECParameterSpec(curve,
                                          ECParameterGenerator.P384_GENERATOR,
                                          ECParameterGenerator.P384_ORDER, 1);
        break;
      case 521 :
        curve =
          new EllipticCurve(new ECFieldFp(ECParameterGenerator.P521_PRIME),
                            ECParameterGenerator.CURVE_A.mod(ECParameterGenerator.P521_PRIME),
                            ECParameterGenerator.P521_B);
        this.params = new ECParameterSpec(curve,
                                          ECParameterGenerator.P521_GENERATOR,
                                          ECParameterGenerator.P521_ORDER, 1);
        break;
    }
  }

  // Pairwise consistency test: sign a fixed pattern and verify it
  private boolean verifyKeyPair(KeyPair keys)
  {
    // getBytes() uses the platform default charset, so the bytes signed and verified both come
    // from this one call.
    byte[] pattern = strings[4].getBytes();
    PublicKey pub;
    try
    {
      pub = keys.getPublic();
    }
    catch (Exception e)
    {
      return false;
    }
    PrivateKey pri;
    try
    {
      pri = keys.getPrivate();
    }
    catch (Exception e)
    {
      return false;
    }
    try
    {
      // One signer does both steps. It is first initialized with the private key to sign the
      // pattern, then re-initialized with the public key and given the same bytes to verify. A
      // verification failure means the two keys do not match.
      SHA1withECDSA signer = new SHA1withECDSA();
      signer.initForSigning(pri);
      signer.updateData(pattern, 0, pattern.length);
      byte[] signed = signer.generateSignature();
      signer.initForVerifying(pub);
      signer.updateData(pattern, 0, pattern.length);
      if (signer.verifySignature(signed))
      {
        // On success the keys are returned untouched. Only the failure paths call zeroize on them.
        return true;
      }
      ((ECPublicKey) pub).zeroize();
      ((ECPrivateKey) pri).zeroize();
      return false;
    }
    catch (Exception e)
    {
      ((ECPublicKey) pub).zeroize();
      ((ECPrivateKey) pri).zeroize();
      // An exception while signing or verifying also calls zeroize on both keys. The casts rely on
      // the pair coming from createKeyPair, which builds this provider's ECPublicKey and
      // ECPrivateKey.
      return false;
    }
  }

  // Removes the XOR mask from a stored message literal
  private static String decode(String masked)
  {
    int[] mask = {47, 110, 4, 56, 73};
    char[] chars = masked.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      // Same cyclic XOR as the key factory uses, but with this class's own mask. For example,
      // index 6 uses mask[1], which is 110.
      chars[i] = (char) (chars[i] ^ mask[i % 5]);
    }
    return new String(chars).intern();
  }

  /**
   * Built at class load. Index 0 names the random algorithm, 1 and 2 are the initialize errors, 3
   * is the pairwise-test failure message, 4 is the test pattern, and 5 is the bad-key-size error.
   */
  private final static String[] strings =
  {
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode("")
  };
}
