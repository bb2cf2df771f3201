/*
 * Converts between RSA key specs and this provider's RSA key objects, and supplies the modulus and
 * exponent size checks that other classes call. Each engine method first asks
 * SelfTest.isFipsRunnable and throws FIPSRuntimeException when it is false; otherwise it delegates
 * to a make or to method that dispatches on the spec or key type. Error texts and the class names
 * used for spec matching come from the strings table. The static initializer fills that table once
 * at class load, together with the restrictExponent flag, and every check then reads those two
 * static fields.
 */
package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.AccessController;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import sun.security.action.GetPropertyAction;

/**
 * This class represents a factory for RSA public/private keys.
 * It extends KeyFactorySpi. RSA keys handed to engineTranslateKey
 * are returned unchanged.
 *
 */

public final class RSAKeyFactory extends KeyFactorySpi implements com.ibm.crypto.fips.provider.AlgorithmStatus{
  
  /**
   * Smallest modulus, in bits, that checkKeySize accepts; checkKeyLengths itself takes its minimum
   * from the caller.
   */
  public static final int MIN_MODLEN = 512;
  /**
   * Hard upper bound on modulus bits: checkKeyLengths caps the caller's maximum at this, so a
   * caller passing 65536 still gets 16384.
   */
  public static final int MAX_MODLEN = 16384;
  /**
   * The public exponent's size is limited only above this many modulus bits, and only when
   * restrictExponent is set.
   */
  public static final int MAX_MODLEN_RESTRICT_EXP = 3072;
  /**
   * Largest exponent bitLength allowed under that restriction; F4 (65537) has bitLength 17 and
   * passes.
   */
  public static final int MAX_RESTRICTED_EXPLEN = 64;

  /**
   * Set once in the static initializer by comparing a system property with its default, ignoring
   * case.
   */
  private static final boolean restrictExponent;
  /**
   * Message texts and spec class names, read by index; written only by the static initializer.
   */
  private static final String[] strings;

  public RSAKeyFactory() {
    super();
  }

  /**
   * Throws InvalidKeyException when modulusLen is below minKeySize or above min(maxKeySize,
   * MAX_MODLEN). The minimum check is skipped when minKeySize is zero or negative. Under
   * restrictExponent, with a modulus over 3072 bits, an exponent of more than 64 bits also fails;
   * a null exponent skips that last check.
   */
  public static void checkKeyLengths(int modulusLen, BigInteger exponent,
				     int minKeySize, int maxKeySize)
    throws InvalidKeyException {

    if ((minKeySize > 0) && (modulusLen < minKeySize)) {
      throw new InvalidKeyException(strings[9] + minKeySize + 
				    strings[11]);
    }
    
    int maxLen = Math.min(maxKeySize, MAX_MODLEN);
    if (modulusLen > maxLen) {
      throw new InvalidKeyException(strings[12] + 
				    maxLen + strings[10]);
    }
   
    if ((restrictExponent == true) && 
	(modulusLen>MAX_MODLEN_RESTRICT_EXP)) {
      // Example: a 4096-bit modulus with exponent 2^64 + 1 (bitLength 65) fails here, while 65537
      // passes.
      if ((exponent != null)&& (exponent.bitLength()>MAX_RESTRICTED_EXPLEN)) {
	throw new InvalidKeyException(strings[13]);
      }
    }
  }
  
  /**
   * Rounds keyLength up to whole bytes before checking, so 1023 becomes (1023+7)&~7 = 1024 and
   * passes, and 511 becomes 512. Integer.MAX_VALUE is passed as the maximum, which leaves
   * MAX_MODLEN as the effective cap.
   */
  static void checkKeySize(int keyLength, BigInteger exponent)
    throws InvalidKeyException {

    // round up to multiple of 8
    int len = (keyLength + 7) & (~7);
    checkKeyLengths(len, exponent, MIN_MODLEN, Integer.MAX_VALUE);
  }
    
  /**
   * Reports the factory as approved whatever the inputs.
   */
  @Override
  public boolean isFipsApproved() {
	return true;	
  }
    
    
  @Override
  protected java.security.PublicKey engineGeneratePublic(
						KeySpec keySpec) 
    throws InvalidKeySpecException {
    	// When the module is not runnable no key is built and FIPSRuntimeException is thrown
    	// instead.
    	if(SelfTest.isFipsRunnable())
		return makePublicKey(keySpec);
	throw new FIPSRuntimeException(); 
  }

  /**
   * Accepts RSAPublicKeySpec (modulus and exponent) or X509EncodedKeySpec (encoded bytes); any
   * other spec type gets strings[1]. An InvalidKeyException from key construction is rethrown as
   * InvalidKeySpecException with strings[0] prefixed to its message.
   */
  protected java.security.PublicKey makePublicKey( KeySpec keySpec) 
    throws InvalidKeySpecException {

    try{
      if (keySpec instanceof java.security.spec.RSAPublicKeySpec){
	java.security.spec.RSAPublicKeySpec rsaKeySpec;
	rsaKeySpec=(java.security.spec.RSAPublicKeySpec) keySpec;

	return new RSAPublicKey(rsaKeySpec.getModulus(),
				rsaKeySpec.getPublicExponent());
      }
      else
      if (keySpec instanceof java.security.spec.X509EncodedKeySpec)
	return new RSAPublicKey(
                  ((java.security.spec.X509EncodedKeySpec)keySpec).getEncoded());
      else throw new InvalidKeySpecException(strings[1]);

    }
    catch(InvalidKeyException e){
      throw new InvalidKeySpecException(strings[0]+e.getMessage());
    }

  }

  @Override
  protected java.security.PrivateKey engineGeneratePrivate(
	KeySpec keySpec) 
    throws InvalidKeySpecException {
    	// Same self-test gate as engineGeneratePublic.
    	if(SelfTest.isFipsRunnable()) 
		return makePrivateKey(keySpec);
        throw new FIPSRuntimeException();
  }

  /**
   * Tries spec types in a fixed order and returns the first match; a spec that matches none falls
   * through to the strings[1] exception.
   */
  protected java.security.PrivateKey makePrivateKey(
	KeySpec keySpec) 
    throws InvalidKeySpecException {

    try {
      if (keySpec instanceof java.security.spec.PKCS8EncodedKeySpec){
	try{
	  // Encoded bytes are parsed as a CRT key first; if that rejects them they are parsed as a
	  // plain private key, and a failure there reaches the outer catch.
	  return new RSAPrivateCrtKey(
	    ((java.security.spec.PKCS8EncodedKeySpec)keySpec)
	    .getEncoded());
	}catch(InvalidKeyException e) {
	  //try as RSAPrivateKey
	  return new RSAPrivateKey(
	    ((java.security.spec.PKCS8EncodedKeySpec)keySpec)
	    .getEncoded());
	}
      }
      
      // Checked before RSAPrivateKeySpec because RSAPrivateCrtKeySpec is a subclass of it;
      // reversing the order would drop the CRT fields.
      if (keySpec instanceof java.security.spec.RSAPrivateCrtKeySpec){
	java.security.spec.RSAPrivateCrtKeySpec rsaPrivCrtKeySpec;
	rsaPrivCrtKeySpec=(java.security.spec.RSAPrivateCrtKeySpec) keySpec;

	return new RSAPrivateCrtKey(rsaPrivCrtKeySpec.getModulus(),
				    rsaPrivCrtKeySpec.getPrivateExponent(),
				    rsaPrivCrtKeySpec.getPublicExponent(),
				    rsaPrivCrtKeySpec.getPrimeP(),
				    rsaPrivCrtKeySpec.getPrimeQ(),
				    rsaPrivCrtKeySpec.getPrimeExponentP(),
				    rsaPrivCrtKeySpec.getPrimeExponentQ(),
				    rsaPrivCrtKeySpec.getCrtCoefficient());
      }


      if (keySpec instanceof java.security.spec.RSAPrivateKeySpec){
	java.security.spec.RSAPrivateKeySpec rsaPrivKeySpec;
	rsaPrivKeySpec=(java.security.spec.RSAPrivateKeySpec) keySpec;

	return new RSAPrivateKey(rsaPrivKeySpec.getModulus(),
				 rsaPrivKeySpec.getPrivateExponent());
      }

      throw new InvalidKeySpecException(strings[1]);
    }
    catch(InvalidKeyException e) {
      throw new InvalidKeySpecException(strings[0]+e.getMessage());
    }

  }


  @Override
  protected java.security.spec.KeySpec engineGetKeySpec(Key key, 
						       java.lang.Class keySpec)
    throws InvalidKeySpecException{
    // Same self-test gate as the generate methods.
    if(SelfTest.isFipsRunnable()) 
    	return toKeySpec(key,keySpec);
    throw new FIPSRuntimeException();
    
  }	
 
  /**
   * Dispatches on the key's interface, then on whether the requested class is the spec class named
   * in strings or a subclass of it, loading those classes by name on each call. A non-RSA key gets
   * strings[6] and an unsupported spec class gets strings[1]. A failed class lookup gets
   * strings[5] plus the lookup message.
   */
  protected java.security.spec.KeySpec toKeySpec(Key key, 
						       java.lang.Class keySpec)
    throws InvalidKeySpecException {
    try{
      if(key instanceof java.security.interfaces.RSAPublicKey){
	java.security.interfaces.RSAPublicKey rsaPubKey = 
	  (java.security.interfaces.RSAPublicKey) key;

	java.lang.Class RSAPublicKeySpecClass= 
	  java.lang.Class.forName(strings[4]);

	java.lang.Class X509EncodedKeySpecClass= 
	  java.lang.Class.forName(strings[8]);

	
	// isAssignableFrom(keySpec) accepts the named class itself or any requested subclass of it.
	if(RSAPublicKeySpecClass.isAssignableFrom(keySpec)){
	  return new java.security.spec.RSAPublicKeySpec(
			rsaPubKey.getModulus(),
			rsaPubKey.getPublicExponent()
			);
	}else
	if(X509EncodedKeySpecClass.isAssignableFrom(keySpec))
	  {
	    // The encoded form comes straight from key.getEncoded().
	    return new java.security.spec.X509EncodedKeySpec(key.getEncoded());
	  }else throw new InvalidKeySpecException(strings[1]);

      }else
      if(key instanceof java.security.interfaces.RSAPrivateCrtKey){
	// This branch must run before the plain RSAPrivateKey branch, since RSAPrivateCrtKey extends
	// RSAPrivateKey and would otherwise lose its CRT parameters.
	java.security.interfaces.RSAPrivateCrtKey rsaPrivCrtKey = 
	  (java.security.interfaces.RSAPrivateCrtKey) key;

	java.lang.Class RSAPrivateCrtKeySpecClass= 
	  java.lang.Class.forName(strings[7]);
	java.lang.Class PKCS8EncodedKeySpecClass= 
	  java.lang.Class.forName(strings[3]);

	if(RSAPrivateCrtKeySpecClass.isAssignableFrom(keySpec)){
	  // Argument order here is modulus, public exponent, private exponent. This differs from the
	  // order makePrivateKey passes them to RSAPrivateCrtKey.
	  return new java.security.spec.RSAPrivateCrtKeySpec(
			rsaPrivCrtKey.getModulus(),
                      	rsaPrivCrtKey.getPublicExponent(),
			rsaPrivCrtKey.getPrivateExponent(),
                      	rsaPrivCrtKey.getPrimeP(),
			rsaPrivCrtKey.getPrimeQ(),
                      	rsaPrivCrtKey.getPrimeExponentP(),
			rsaPrivCrtKey.getPrimeExponentQ(),
                      	rsaPrivCrtKey.getCrtCoefficient()
			);
	}else
	if(PKCS8EncodedKeySpecClass.isAssignableFrom(keySpec))
	  {
	    return new java.security.spec.PKCS8EncodedKeySpec(key.getEncoded());
	  }else throw new InvalidKeySpecException(strings[1]);
      }else
      if(key instanceof java.security.interfaces.RSAPrivateKey){
	java.security.interfaces.RSAPrivateKey rsaPrivKey = 
	  (java.security.interfaces.RSAPrivateKey) key;

	java.lang.Class RSAPrivateKeySpecClass= 
	  java.lang.Class.forName(strings[2]);
	java.lang.Class PKCS8EncodedKeySpecClass= 
	  java.lang.Class.forName(strings[3]);

	if(RSAPrivateKeySpecClass.isAssignableFrom(keySpec)){
	  return new java.security.spec.RSAPrivateKeySpec(
			rsaPrivKey.getModulus(),
			rsaPrivKey.getPrivateExponent()
			);
	}else
	if(PKCS8EncodedKeySpecClass.isAssignableFrom(keySpec))
	  {
	    return new java.security.spec.PKCS8EncodedKeySpec(key.getEncoded());
	  }else throw new InvalidKeySpecException(strings[1]);
      }else throw new InvalidKeySpecException(strings[6]);
    }
    catch(ClassNotFoundException e){
      throw new InvalidKeySpecException(strings[5]+e.getMessage());
    }
  }

  // No need to translate among different providers//
  @Override
  protected Key engineTranslateKey(Key key) throws InvalidKeyException {
    // Returns the same instance for any RSA public, CRT private or private key, whichever provider
    // made it; null and non-RSA keys both get strings[14].
    if (key == null) {
      throw new InvalidKeyException(strings[14]);
    }
    if ((key instanceof java.security.interfaces.RSAPublicKey)||
        (key instanceof java.security.interfaces.RSAPrivateCrtKey)||
        (key instanceof java.security.interfaces.RSAPrivateKey)) {
      return key;
    } else {
      throw new InvalidKeyException(strings[14]);
    }
  }

  // decodes the string table (XOR with a five-value key)
  static {
    // Runs one pass per table slot, and the pass value taken from nextPass decides which slot the
    // result goes to and which pass follows. It starts at -1, which fills slot 0, and stops after
    // pass 15 fills slot 16.
    String[] table = new String[17];
    String[] target = table;
    int slot = 0;
    String encoded = "";
    int nextPass = -1;
    outer: while (true) {
      int pass = nextPass;
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      int len = length;
      char[] buffer = chars;
      int checkEnd;
      if (length <= 1) {
	checkEnd = 0;
      } else {
	checkEnd = 1;
      }
      while (true) {
	if (checkEnd == 0) {
	  char[] work = buffer;
	  int at = pos;
	  while (true) {
	    char ch = work[at];
	    int key;
	    // Character i is XORed with the key chosen by i mod 5, so position 5 reuses the key of
	    // position 0.
	    switch (pos % 5) {
	    case 0: key = 17; break;
	    case 1: key = 16; break;
	    case 2: key = 127; break;
	    case 3: key = 43; break;
	    default: key = 73; break;
	    }
	    work[at] = (char) (ch ^ key);
	    pos++;
	    if (len != 0) {
	      break;
	    }
	    work = buffer;
	    at = len;
	  }
	  checkEnd = 1;
	  continue;
	}
	if (len <= pos) {
	  // Each result is interned before it is stored.
	  String decoded = new String(buffer).intern();
	  switch (pass) {
	  case 0: target[slot] = decoded; target = table; slot = 2;
	    encoded = ""; nextPass = 1; continue outer;
	  case 1: target[slot] = decoded; target = table; slot = 3;
	    encoded = ""; nextPass = 2; continue outer;
	  case 2: target[slot] = decoded; target = table; slot = 4;
	    encoded = ""; nextPass = 3; continue outer;
	  case 3: target[slot] = decoded; target = table; slot = 5;
	    encoded = ""; nextPass = 4; continue outer;
	  case 4: target[slot] = decoded; target = table; slot = 6;
	    encoded = ""; nextPass = 5; continue outer;
	  case 5: target[slot] = decoded; target = table; slot = 7;
	    encoded = ""; nextPass = 6; continue outer;
	  case 6: target[slot] = decoded; target = table; slot = 8;
	    encoded = ""; nextPass = 7; continue outer;
	  case 7: target[slot] = decoded; target = table; slot = 9;
	    encoded = ""; nextPass = 8; continue outer;
	  case 8: target[slot] = decoded; target = table; slot = 10;
	    encoded = ""; nextPass = 9; continue outer;
	  case 9: target[slot] = decoded; target = table; slot = 11;
	    encoded = ""; nextPass = 10; continue outer;
	  case 10: target[slot] = decoded; target = table; slot = 12;
	    encoded = ""; nextPass = 11; continue outer;
	  case 11: target[slot] = decoded; target = table; slot = 13;
	    encoded = ""; nextPass = 12; continue outer;
	  case 12: target[slot] = decoded; target = table; slot = 14;
	    encoded = ""; nextPass = 13; continue outer;
	  case 13: target[slot] = decoded; target = table; slot = 15;
	    encoded = ""; nextPass = 14; continue outer;
	  case 14: target[slot] = decoded; target = table; slot = 16;
	    encoded = ""; nextPass = 15; continue outer;
	  case 15: target[slot] = decoded;
	    break outer;
	  default: target[slot] = decoded; target = table; slot = 1;
	    encoded = ""; nextPass = 0; continue outer;
	  }
	}
	checkEnd = 0;
      }
    }
    // The table is published only after every slot is filled, so restrictExponent, computed next,
    // can read slots 15 and 16.
    strings = table;
    // The property named by strings[15] is read in a privileged block with strings[16] as its
    // default. The flag is true when the value equals strings[16] ignoring case, so an unset
    // property also yields true.
    restrictExponent = (strings[16]).equalsIgnoreCase((String) 
	AccessController.doPrivileged(new GetPropertyAction(strings[15],
	strings[16])));
  }
}
