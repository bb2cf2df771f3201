package com.ibm.crypto.fips.provider;

import com.ibm.security.util.DerInputStream;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;
import com.ibm.security.x509.AlgIdRSA;
import com.ibm.security.x509.X509Key;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidKeyException;

/**
 * RSAPublicKey represents an RSA public key using the base
 * parameters defined by PKCS#1. The key consists of the modulus
 * and the public exponent. This is represented using ASN.1 encoding.
 *
 */

public final class RSAPublicKey extends X509Key
  implements java.security.interfaces.RSAPublicKey, Serializable
{
  static final long serialVersionUID = -6195576206650062694L;

  private BigInteger modulus;
  private BigInteger publicExponent;

  private static final String[] decodedStrings;

  // Unmasks the message strings used by this class
  static {
    String[] strings = new String[4];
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
                mask = 100;
                break;
              case 1:
                mask = 95;
                break;
              case 2:
                mask = 50;
                break;
              case 3:
                mask = 111;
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
   * Construct key from ASN.1 components
   *
   *
   *
   */

  public RSAPublicKey(BigInteger modulus, BigInteger publicExponent) throws InvalidKeyException
  {
    this.algid = new AlgIdRSA();

    this.modulus        = modulus;
    this.publicExponent = publicExponent;

    RSAKeyFactory.checkKeySize(this.modulus.bitLength(), this.publicExponent);

    try {
      DerValue[] val = new DerValue[] {
                         new DerValue(DerValue.tag_Integer, modulus.toByteArray()),
                         new DerValue(DerValue.tag_Integer, publicExponent.toByteArray())
                       };
      DerOutputStream out = new DerOutputStream();
      out.putSequence(val);

      this.key = out.toByteArray();

      encode();

    } catch (IOException e) {
      throw new InvalidKeyException(decodedStrings[3] + e.getMessage());
    }
  }

  /**
   * Make a RSA public key out of a public key (DER) encoded byte
   * string.
   *
   *
   *
   */

  public RSAPublicKey(byte[] encoded) throws InvalidKeyException
  {
    decode(encoded);
    RSAKeyFactory.checkKeySize(this.modulus.bitLength(), this.publicExponent);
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
   * Returns the public exponent
   */

  @Override
  public BigInteger getPublicExponent()
  {
    return publicExponent;
  }

  /**
   * Returns a printable form of the key components
   */

  @Override
  public String toString()
  {
    return (decodedStrings[0] +
            modulus.toString() + "\n" +
            decodedStrings[1] +
            publicExponent.toString() + "\n");
  }

  /**
   * Parse the RSA Public Key from the BitStream.
   *
   * The RSA public key representation is:
   * 
   *    public key  ::= SEQUENCE  {
   *          modulus           INTEGER,  -- n
   *          publicExponent    INTEGER   -- e 
   *       }
   *
   *
   */

  protected void parseKeyBits() throws InvalidKeyException
  {
    try {
      DerInputStream in = new DerInputStream(this.key);
      DerValue[] val = in.getSequence(2);

      this.modulus = val[0].getInteger();
      // a negative modulus is read again as an unsigned value
      if (this.modulus.signum() < 0) {
        this.modulus = new BigInteger(1, this.modulus.toByteArray());
      }
      this.publicExponent = val[1].getInteger();

    } catch (Exception e) {
      throw new InvalidKeyException(decodedStrings[2] + e.getMessage());
    }
  }

  /**
   * Zeroize the values stored within this object by replacing
   * each value by the value BigInteger.ZERO.
   */
  public void zeroize() {
     this.modulus        = BigInteger.ZERO;
     this.publicExponent = BigInteger.ZERO;

     return;
  }
  /**
   * Finalize method for garbage collection cleanup
   */
  @Override
  protected void finalize() { zeroize(); }
}
