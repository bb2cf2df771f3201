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
 * RSAPrivateKey represents an RSA private key using the base
 * parameters defined by PKCS#1. The key consists of the modulus
 * and private exponent. This is represented using ASN.1 encoding.
 *
 */

public final class RSAPrivateKey extends PrivateKeyInfo implements java.security.interfaces.RSAPrivateKey, Serializable
{
  static final long serialVersionUID = -5387735831354112582L;

  private BigInteger modulus;
  private BigInteger privateExponent;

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
                mask = 1;
                break;
              case 1:
                mask = 115;
                break;
              case 2:
                mask = 127;
                break;
              case 3:
                mask = 45;
                break;
              default:
                mask = 93;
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

  public RSAPrivateKey (BigInteger modulus, BigInteger privateExponent)
    throws InvalidKeyException
  {
    this.algid = new AlgIdRSA();

    this.modulus         = modulus;
    this.privateExponent = privateExponent;

    RSAKeyFactory.checkKeySize(this.modulus.bitLength(), null);

    try {
      DerValue[] val = new DerValue[] {
                        new DerValue(DerValue.tag_Integer, modulus.toByteArray()),
                        new DerValue(DerValue.tag_Integer, privateExponent.toByteArray())
                      };
      DerOutputStream out = new DerOutputStream();
      out.putSequence(val);

      this.key = out.toByteArray();

      encode();
    } catch (IOException e) {
      throw new InvalidKeyException(decodedStrings[2] + e.getMessage());
    }
  }

  /**
   * Make a RSA private key out of a (DER) encoded byte
   * string.
   *
   *
   *
   */

  public RSAPrivateKey (byte[] encoded) throws InvalidKeyException
  {
    try {
      decode(encoded);
    } catch (IOException e) {
      throw new InvalidKeyException(e.getMessage());
    }
  }

  /**
   * Returns the RSA modulus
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
   * Returns a printable form of the key's public component
   */

  @Override
  public String toString()
  {
    return (decodedStrings[0] +
            modulus.toString() + "\n");
  }

  /**
   * Decode the PrivateKeyInfo component of this key from
   * its DER encoded form.
   */

  protected void parseKeyBits() throws IOException
  {
    try {
      DerValue val = new DerValue(this.key);

      modulus         = val.getData().getInteger();
      privateExponent = val.getData().getInteger();
      if (val.getData().available() != 0) {
        throw new IOException(decodedStrings[3]);
      }
    } catch (Exception e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Zeroize the values stored within this object by replacing
   * each value by the value BigInteger.ZERO.
   */
  public void zeroize() {
     this.modulus         = BigInteger.ZERO;
     this.privateExponent = BigInteger.ZERO;

     return;
  }
  /**
   * Finalize method for garbage collection cleanup
   */
  @Override
  protected void finalize() { zeroize(); }
}
