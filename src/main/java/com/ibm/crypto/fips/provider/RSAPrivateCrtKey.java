package com.ibm.crypto.fips.provider;

import com.ibm.security.pkcs8.PrivateKeyInfo;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;
import com.ibm.security.x509.AlgIdRSA;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidKeyException;

/**
 * RSAPrivateCrtKey represents an RSA private key using the Chinese remainder
 * theorem parameters defined by PKCS#1. The key consists of the modulus, the
 * public exponent, and the private exponent, along with the two primes, the
 * primes' corresponding exponents, and coefficient for the CRT parameters.
 * This is represented using ASN.1 encoding.
 *
 */

public final class RSAPrivateCrtKey extends PrivateKeyInfo
  implements java.security.interfaces.RSAPrivateCrtKey, Serializable
{
  static final long serialVersionUID = 4979297236007557055L;

  private BigInteger version = BigInteger.ZERO;
  private BigInteger modulus;
  private BigInteger publicExponent;
  private BigInteger privateExponent;
  private BigInteger primeP;
  private BigInteger primeQ;
  private BigInteger primeExponentP;
  private BigInteger primeExponentQ;
  private BigInteger crtCoefficient;

  private static final String[] decodedStrings;

  // Unmasks the message strings used by this class
  static {
    String[] strings = new String[12];
    String[] target = strings;
    int slot = 0;
    String encoded = "";
    int next = -1;
    outer:
    while (true) {
      int current = next;
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      int limit = length;
      char[] buffer = chars;
      int state;
      if (length <= 1) {
        state = 0;
      } else {
        state = 1;
      }
      while (true) {
        if (state == 0) {
          char[] work = buffer;
          int at = pos;
          while (true) {
            char c = work[at];
            int mask;
            switch (pos % 5) {
              case 0:
                mask = 96;
                break;
              case 1:
                mask = 84;
                break;
              case 2:
                mask = 29;
                break;
              case 3:
                mask = 21;
                break;
              default:
                mask = 27;
                break;
            }
            work[at] = (char) (c ^ mask);
            pos++;
            if (limit != 0) {
              break;
            }
            work = buffer;
            at = limit;
          }
          state = 1;
          continue;
        }
        if (limit <= pos) {
          String value = new String(buffer).intern();
          switch (current) {
            case 0:
              target[slot] = value;
              target = strings;
              slot = 2;
              encoded = "";
              next = 1;
              continue outer;
            case 1:
              target[slot] = value;
              target = strings;
              slot = 3;
              encoded = "";
              next = 2;
              continue outer;
            case 2:
              target[slot] = value;
              target = strings;
              slot = 4;
              encoded = "";
              next = 3;
              continue outer;
            case 3:
              target[slot] = value;
              target = strings;
              slot = 5;
              encoded = "";
              next = 4;
              continue outer;
            case 4:
              target[slot] = value;
              target = strings;
              slot = 6;
              encoded = "";
              next = 5;
              continue outer;
            case 5:
              target[slot] = value;
              target = strings;
              slot = 7;
              encoded = "";
              next = 6;
              continue outer;
            case 6:
              target[slot] = value;
              target = strings;
              slot = 8;
              encoded = "";
              next = 7;
              continue outer;
            case 7:
              target[slot] = value;
              target = strings;
              slot = 9;
              encoded = "";
              next = 8;
              continue outer;
            case 8:
              target[slot] = value;
              target = strings;
              slot = 10;
              encoded = "";
              next = 9;
              continue outer;
            case 9:
              target[slot] = value;
              target = strings;
              slot = 11;
              encoded = "";
              next = 10;
              continue outer;
            case 10:
              target[slot] = value;
              decodedStrings = strings;
              break outer;
            default:
              target[slot] = value;
              target = strings;
              slot = 1;
              encoded = "";
              next = 0;
              continue outer;
          }
        }
        state = 0;
      }
    }
  }

  /**
   * Construct key from ASN.1 components. Components given as zero are
   * computed from the others where possible.
   *
   *
   *
   */

  public RSAPrivateCrtKey(BigInteger modulus, BigInteger privateExponent,
                   BigInteger publicExponent, BigInteger primeP,
                   BigInteger primeQ, BigInteger primeExponentP,
                   BigInteger primeExponentQ, BigInteger crtCoefficient)
    throws InvalidKeyException
  {
    this.algid = new AlgIdRSA();

    byte[] mBytes  = modulus.compareTo(BigInteger.ZERO) == 0 ? null : modulus.toByteArray();
    byte[] dBytes  = privateExponent.compareTo(BigInteger.ZERO) == 0 ? null : privateExponent.toByteArray();
    byte[] eBytes  = publicExponent.compareTo(BigInteger.ZERO) == 0 ? null : publicExponent.toByteArray();
    byte[] pBytes  = primeP.compareTo(BigInteger.ZERO) == 0 ? null : primeP.toByteArray();
    byte[] qBytes  = primeQ.compareTo(BigInteger.ZERO) == 0 ? null : primeQ.toByteArray();
    byte[] dpBytes = primeExponentP.compareTo(BigInteger.ZERO) == 0 ? null : primeExponentP.toByteArray();
    byte[] dqBytes = primeExponentQ.compareTo(BigInteger.ZERO) == 0 ? null : primeExponentQ.toByteArray();
    byte[] iBytes  = crtCoefficient.compareTo(BigInteger.ZERO) == 0 ? null : crtCoefficient.toByteArray();

    byte[][] byteArray = {mBytes, dBytes, eBytes, pBytes, qBytes, dpBytes, dqBytes, iBytes};

    try {
      completeCrtParameters(byteArray);
    } catch (Exception e) {
      throw new InvalidKeyException(decodedStrings[0] + e.getMessage());
    }

    this.modulus = new BigInteger(byteArray[0]);
    this.privateExponent = new BigInteger(byteArray[1]);
    this.publicExponent = new BigInteger(byteArray[2]);
    this.primeP = new BigInteger(byteArray[3]);
    this.primeQ = new BigInteger(byteArray[4]);
    this.primeExponentP = new BigInteger(byteArray[5]);
    this.primeExponentQ = new BigInteger(byteArray[6]);
    this.crtCoefficient = new BigInteger(byteArray[7]);

    RSAKeyFactory.checkKeySize(this.modulus.bitLength(), this.publicExponent);

    try {
      DerValue[] val = new DerValue[] {
                        new DerValue(DerValue.tag_Integer, version.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.modulus.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.publicExponent.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.privateExponent.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.primeP.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.primeQ.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.primeExponentP.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.primeExponentQ.toByteArray()),
                        new DerValue(DerValue.tag_Integer, this.crtCoefficient.toByteArray())
                      };
      DerOutputStream out = new DerOutputStream();
      out.putSequence(val);

      this.key = out.toByteArray();

      encode();

    } catch (IOException e) {
      throw new InvalidKeyException(decodedStrings[1] + e.getMessage());
    }
  }

  /**
   * Make a RSA private key out of a private key (DER) encoded byte
   * string.
   *
   *
   *
   */

  public RSAPrivateCrtKey (byte[] encoded) throws InvalidKeyException
  {
    try {
      decode(encoded);
      RSAKeyFactory.checkKeySize(this.modulus.bitLength(), this.publicExponent);
    } catch (IOException e) {
      throw new InvalidKeyException(e.getMessage());
    }
  }

  /**
   * Returns RSA modulus
   */

  @Override
  public BigInteger getModulus()
  {
    return modulus;
  }

  /**
   * Returns the private exponent
   */

  @Override
  public BigInteger getPrivateExponent()
  {
    return privateExponent;
  }

  /**
   * Returns the public exponent
   */

  @Override
  public BigInteger getPublicExponent()
  {
    return publicExponent;
  }

  /**
   * Returns the prime P
   */

  @Override
  public BigInteger getPrimeP()
  {
    return primeP;
  }

  /**
   * Returns the prime Q
   */

  @Override
  public BigInteger getPrimeQ()
  {
    return primeQ;
  }

  /**
   * Returns the prime exponent P
   */

  @Override
  public BigInteger getPrimeExponentP()
  {
    return primeExponentP;
  }

  /**
   * Returns the prime exponent Q
   */

  @Override
  public BigInteger getPrimeExponentQ()
  {
    return primeExponentQ;
  }

  /**
   * Returns the CRT coefficient
   */

  @Override
  public BigInteger getCrtCoefficient()
  {
    return crtCoefficient;
  }

  /**
   * Returns a printable form of the key's public components
   */

  @Override
  public String toString() {
    return (decodedStrings[10] +
            modulus.toString() + "\n" +
            decodedStrings[9] +
            publicExponent.toString() + "\n");
  }

  /**
   * Decode the PrivateKeyInfo component of this key from its DER encoded form.
   *
   * @exception IOException
   */

  protected void parseKeyBits() throws IOException
  {
    try {
      DerValue val = new DerValue (this.key);

      this.version         = val.getData().getInteger();
      this.modulus         = val.getData().getInteger();
      this.publicExponent  = val.getData().getInteger();
      this.privateExponent = val.getData().getInteger();
      this.primeP          = val.getData().getInteger();
      this.primeQ          = val.getData().getInteger();
      this.primeExponentP  = val.getData().getInteger();
      this.primeExponentQ  = val.getData().getInteger();
      this.crtCoefficient  = val.getData().getInteger();

      if (val.getData().available() != 0)
        throw new IOException(decodedStrings[3]);
    } catch (Exception e) {
      throw new IOException(decodedStrings[2] + e.getMessage());
    }
  }
    /**
     * Complete the parameters of an RSA private key by computing the missing
     * CRT coefficient, modulus, private exponent and prime exponents.
     * Order: n, d, e, p, q, dp, dq, qInv.
     */

    private static void completeCrtParameters(byte[][] paramBytes)
    {
      BigInteger[] params = new BigInteger[8];

      for (int i=0; i<8; i++) {
        if (paramBytes[i] != null) {
          params[i] = new BigInteger(1, paramBytes[i]);
        }
      }

      // ensure p > q
      if (params[3].compareTo(params[4]) < 0) {
          // reorder primes and their parameters
          BigInteger temp = params[3];
          params[3] = params[4];
          params[4] = temp;

          temp = params[5];
          params[5] = params[6];
          params[6] = temp;

          // after swapping p and q the CRT coefficient has to be recomputed
          params[7] = null;
      }

      // Recompute q's CRT coefficient
      if (params[7] == null) {
        params[7] = params[4].modInverse(params[3]);
      }

      // Find modulus n from p and q if it was omitted in the key
      if (params[0] == null) {
        params[0] = params[3].multiply(params[4]);
      }

      // Find private key exponent d if one wasn't provided
      if (params[1] == null) {
        BigInteger pMinusOne = params[3].subtract(BigInteger.ONE);
        BigInteger qMinusOne = params[4].subtract(BigInteger.ONE);
        BigInteger phi = pMinusOne.multiply(qMinusOne);
        params[1] = params[2].modInverse(phi);
      }

      // Find p's CRT exponent if one wasn't provided
      if (params[5] == null) {
        params[5] =
          params[1].mod(params[3].subtract(BigInteger.ONE));
      }

      // Find q's CRT exponent if one wasn't provided
      if (params[6] == null) {
        params[6] =
          params[1].mod(params[4].subtract(BigInteger.ONE));
      }

      for (int i=0; i<8; i++) {
        paramBytes[i] = params[i].toByteArray();
      }
    }

  /**
   * Zeroize the values stored within this object by replacing
   * each value by the value BigInteger.ZERO.
   */
  public void zeroize() {
     this.modulus            = BigInteger.ZERO;
     this.publicExponent     = BigInteger.ZERO;
     this.privateExponent    = BigInteger.ZERO;
     this.primeP             = BigInteger.ZERO;
     this.primeQ             = BigInteger.ZERO;
     this.primeExponentP     = BigInteger.ZERO;
     this.primeExponentQ     = BigInteger.ZERO;
     this.crtCoefficient     = BigInteger.ZERO;

     return;
  }
  /**
   * Finalize method for garbage collection cleanup
   */
  @Override
  protected void finalize() { zeroize(); }
}
