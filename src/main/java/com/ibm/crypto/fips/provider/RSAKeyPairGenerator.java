/*
 * Generates RSA key pairs with CRT private keys and checks each new pair by signing and verifying
 * before returning it. The initialize overloads record key size, randomness source and public
 * exponent, and validate the size through RSAKeyFactory.checkKeyLengths. generateKeyPair then
 * calls generateKeys and verifyPair in that order. Both generation methods require
 * SelfTest.isFipsRunnable, and a failed pair check stores a FIPSRuntimeException in the shared
 * SelfTest.failure field before throwing.
 */
package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.spec.RSAKeyGenParameterSpec;


public final class RSAKeyPairGenerator extends java.security.KeyPairGeneratorSpi implements AlgorithmStatus{

  /**
   * Modulus size in bits used until an initialize call changes it.
   */
  private int keySize = 2048; //Default KeySize

  // public exponent, F4 (65537) when not set
  private BigInteger publicExponent; 

  /**
   * Null until initialize sets it; generateKeys obtains and keeps one when it is still null.
   */
  java.security.SecureRandom random = null;
    
  public RSAKeyPairGenerator(){
    super();	
  }
    
  // algorithm parameter specs are not supported
  @Override
  public void initialize(java.security.spec.AlgorithmParameterSpec algParamSpec,
		         java.security.SecureRandom random)
    throws InvalidAlgorithmParameterException{

	// Every call fails with strings[5], so no RSAKeyGenParameterSpec exponent can be set here.
	throw new InvalidAlgorithmParameterException(strings[5]);
  	
  }
    
  @Override
  public void initialize(int keysize, java.security.SecureRandom paramRandom){

    // Rejects sizes not divisible by 8, then checks the range 512 to min(65536, MAX_MODLEN) bits
    // with exponent F4. The caller's random, even null, is stored as given.
    if(keysize % 8 !=0) throw new InvalidParameterException(strings[6]);

    try{
      RSAKeyFactory.checkKeyLengths(keysize, RSAKeyGenParameterSpec.F4, 512, 65536);
    }
    catch(InvalidKeyException e){
      // The range error keeps the checker's own message.
      throw new InvalidParameterException(e.getMessage());
    }
    keySize=keysize;
    random = paramRandom;
    publicExponent = RSAKeyGenParameterSpec.F4;
    return;
  }
	
  /**
   * Unlike the two-argument form, this always replaces random with a new instance from the
   * algorithm and provider named in strings[1] and strings[2]. It also reports range errors with
   * strings[7] instead of the checker's message.
   */
  public void initialize (int keysize) { 

           //key size must be a multiple of 8
    if(keysize % 8 !=0) throw new InvalidParameterException(strings[6]);

    keySize = keysize;
    publicExponent = RSAKeyGenParameterSpec.F4;

    try{
      RSAKeyFactory.checkKeyLengths(keySize, publicExponent, 512, 65536);
    }
    catch(InvalidKeyException e){
      throw new InvalidParameterException(strings[7]);
    }

    try{
      random = java.security.SecureRandom.getInstance(strings[1], strings[2]);
    }
    catch(NoSuchProviderException e) {
      throw new FIPSRuntimeException(strings[3]);	
    }
    catch(NoSuchAlgorithmException e) {
      throw new FIPSRuntimeException(strings[3]);	
    }
	
  }

  @Override
  public boolean isFipsApproved() {
    return true;	
  }
    

  @Override
  public java.security.KeyPair generateKeyPair() {
    // Order is self-test gate, then generation, then pairwise check, so a pair that fails the
    // check is never returned.
    if(!SelfTest.isFipsRunnable()) throw new FIPSRuntimeException();
    KeyPair kp = generateKeys();
    if(!verifyPair(kp)) { 
	// Stores the error in the shared SelfTest.failure field before throwing.
	SelfTest.failure = new FIPSRuntimeException(strings[4]);
	throw new FIPSRuntimeException(strings[4]);
	}
    return kp;
  }

  protected java.security.KeyPair generateKeys() {
	
    if(!SelfTest.isFipsRunnable()) throw new FIPSRuntimeException();

    //Without a supplied random, obtain one from the provider and keep it
    if(random == null) {
	random=null;
    	try{
      	random = java.security.SecureRandom.getInstance(strings[1],strings[2]);
    	}
    	catch(NoSuchProviderException ee) {
      		throw new FIPSRuntimeException(strings[3]);
    	}
    	catch(NoSuchAlgorithmException ee) {
      		throw new FIPSRuntimeException(strings[3]);
    	}
    }
    
          
    BigInteger p;
    BigInteger q;
    BigInteger n; 
    BigInteger phyN; 
    // A null exponent field defaults to F4.
    BigInteger publicExp = publicExponent;
    if(publicExponent == null) 
        publicExp = RSAKeyGenParameterSpec.F4;


    // Draws two probable primes of keySize/2 bits with certainty 10 until their product has
    // exactly keySize bits and e is coprime to (p-1)(q-1). Two 1024-bit primes give a 2047- or
    // 2048-bit product, so the 2047-bit case is retried.
    while (true) {
       
        p = new BigInteger(keySize/2, 10, random);
        q = new BigInteger(keySize/2, 10, random);
        
        n = p.multiply(q);
        if (n.bitLength() != keySize) continue;

        BigInteger p1 = p.subtract(BigInteger.ONE);
        BigInteger q1 = q.subtract(BigInteger.ONE);
        phyN = p1.multiply(q1);

        // Coprimality is required by modInverse below, which would otherwise throw
        // ArithmeticException.
        if( publicExp.gcd(phyN).equals(BigInteger.ONE)) break;
    }

    BigInteger privateExponent = publicExp.modInverse(phyN);

    BigInteger p1 = p.subtract(BigInteger.ONE);
    BigInteger q1 = q.subtract(BigInteger.ONE);
    // dP = d mod (p-1) and dQ = d mod (q-1), and the coefficient is q^-1 mod p, so p must be the
    // first prime passed to the CRT key.
    BigInteger primeExponentP = privateExponent.mod(p1);
    BigInteger primeExponentQ = privateExponent.mod(q1);
    BigInteger crtCoeff = q.modInverse(p);

    try{
      PublicKey  RSAPublicKey = new RSAPublicKey(n,publicExp);
      
      // Creating a CRT private key
      PrivateKey RSAPrivateKey = new RSAPrivateCrtKey(n,privateExponent,publicExp,p,q,primeExponentP,primeExponentQ,crtCoeff);
      
      return new java.security.KeyPair(RSAPublicKey,RSAPrivateKey);
    }
    catch(InvalidKeyException e){
      // Key construction errors surface as an unchecked ProviderException.
      throw new ProviderException(e.getMessage());
    }
  
  }

  /**
   * Signs the bytes of strings[0] (platform default charset) with SHA1withRSA using the private
   * key, then verifies with the public key; only a verified signature returns true.
   */
  private boolean verifyPair(KeyPair kp) {
	
    byte testData[]=strings[0].getBytes();
    
    PublicKey pu;
    	try {
		pu=kp.getPublic();
	} catch (Exception e) {
		return false;
	}
    PrivateKey pr;
    	try {
		pr=kp.getPrivate();
	} catch (Exception e) {
		return false;
	}

    try {
    SHA1withRSA sh = new SHA1withRSA();
    sh.initSign(pr);
    sh.update(testData,0,testData.length);
    byte[] sig = sh.sign();
    sh.initVerify(pu);
    sh.update(testData,0,testData.length);
    // On a mismatch or any exception both keys are zeroized before false is returned. The casts
    // assume the concrete key classes that generateKeys builds.
    if(sh.verify(sig)) return true;
    ((RSAPublicKey)pu).zeroize();
    ((RSAPrivateCrtKey)pr).zeroize();
    return false;
    } catch (Exception e) {
    	((RSAPublicKey)pu).zeroize();
    	((RSAPrivateCrtKey)pr).zeroize();
    	return false;
    }

  }
  /**
   * Message texts and lookup names used above, filled by the static initializer below.
   */
  private static final String[] strings;

  // decodes the string table (XOR with a five-value key)
  static {
    // Same pass scheme as the factory's table but with 8 slots: pass -1 fills slot 0, and pass 6
    // fills slot 7 and ends the loop.
    String[] table = new String[8];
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
	    // Uses a different five-value key from the factory's table.
	    switch (pos % 5) {
	    case 0: key = 43; break;
	    case 1: key = 97; break;
	    case 2: key = 22; break;
	    case 3: key = 99; break;
	    default: key = 108; break;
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
	  case 6: target[slot] = decoded;
	    break outer;
	  default: target[slot] = decoded; target = table; slot = 1;
	    encoded = ""; nextPass = 0; continue outer;
	  }
	}
	checkEnd = 0;
      }
    }
    // Assigned once, after all 8 slots are filled.
    strings = table;
  }
}
