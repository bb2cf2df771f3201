/*
 * Produces random secret keys for the HMAC. The key length in bytes starts at 64 and can be
 * changed through engineInit(int, SecureRandom). The random source is either the one passed to an
 * init call or one that generateSecretKey creates on first use and keeps. Each engine method
 * checks SelfTest.isFipsRunnable before delegating to a protected helper, and initialization with
 * a parameter spec is always refused.
 */
package com.ibm.crypto.fips.provider;

public final class HmacSHA256KeyGenerator extends javax.crypto.KeyGeneratorSpi implements AlgorithmStatus
{
    /**
     * Null until an init call sets it; a null value makes generateSecretKey obtain its own
     * instance.
     */
    private java.security.SecureRandom random = null;
    /**
     * Key length in bytes, not bits.
     */
    private int keySizeBytes = 64;

    public HmacSHA256KeyGenerator()
    {
	IBMJCEFIPS.ensureInitialized();
    }

    public boolean isFipsApproved()
    {
      return true;
    }

    protected void engineInit(java.security.SecureRandom secureRandom)
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

	setRandom(secureRandom);
    }

    protected void setRandom(java.security.SecureRandom secureRandom)
    {
      // Passing null brings back the lazily created default source used by generateSecretKey.
      random = secureRandom;
    }

    protected void engineInit(java.security.spec.AlgorithmParameterSpec parameters, java.security.SecureRandom secureRandom)
    	throws java.security.InvalidAlgorithmParameterException
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

	initWithParams(parameters,secureRandom);
    }

    protected void initWithParams(java.security.spec.AlgorithmParameterSpec parameters, java.security.SecureRandom secureRandom)
    	throws java.security.InvalidAlgorithmParameterException
    {
	// Every AlgorithmParameterSpec is rejected, null included, so only the random-only and
	// key-size init forms configure this generator.
	throw new java.security.InvalidAlgorithmParameterException(strings[0]);
    }

    protected void engineInit(int keySize, java.security.SecureRandom secureRandom)
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

	initKeySize(keySize,secureRandom);
    }

    protected void initKeySize(int keySize, java.security.SecureRandom secureRandom)
    {
        // Rounds bits up to whole bytes: 256 gives 32 and 257 gives 33. A value of 0 gives an
        // empty key, which SecretKeySpec rejects, and -20 gives -1, so the array allocation in
        // generateSecretKey throws.
        keySizeBytes = (keySize+7)/8;
	setRandom(secureRandom);
    }

    protected javax.crypto.SecretKey engineGenerateKey()
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

	return generateSecretKey();
    }

    protected javax.crypto.SecretKey generateSecretKey()
    {
	byte[] keyBits = null;

	// The source is created once and reused for later keys. Any failure, such as an unknown
	// algorithm or provider, is rethrown as FIPSRuntimeException with the cause's message
	// appended.
	if(random == null) {
	    try {
		random = java.security.SecureRandom.getInstance(strings[4], strings[3]);
	    } catch (Exception e) {
		throw new FIPSRuntimeException(strings[1] + e.getMessage());
	    }
	}

	// Each call fills a new array of keySizeBytes random bytes and wraps it with the algorithm
	// name from the string table.
	keyBits = new byte[keySizeBytes];
	random.nextBytes(keyBits);
        return new javax.crypto.spec.SecretKeySpec(keyBits,strings[2]);
    }

    /**
     * Five messages and names used above, filled in slot order 0 to 4 by the static block.
     */
    private final static String[] strings = new String[5];

    // Decode the string table
    static {
	// Each pass XORs s with a key chosen by position mod 5, and the stage switch then stores the
	// result. Stage -1 fills slot 0, stages 0 to 2 fill slots 1 to 3, and stage 3 fills slot 4 and
	// ends the loop.
	String[] table = strings;
	int slot = 0;
        String s = "";
	int stage = -1;
	while(true) {
	  int pos=0,mode;
	  char[] chars = s.toCharArray();
	  int limit = chars.length;
	  int count = limit;
	  if (limit <= 1) mode=0; else mode=1;
	  while(true) {
	    if(mode==0) {
	      do {
		limit = count;
		if (limit <= pos) break;
		int at = pos++;
		switch (at % 5) {
		  case 0: chars[at] ^= 23; break;
		  case 1: chars[at] ^= 15; break;
		  case 2: chars[at] ^= 110; break;
		  case 3: chars[at] ^= 65; break;
		  default: chars[at] ^= 2; break;
		}
	      } while (count != 0);
	      pos = count; mode=1;
	      continue;
	    }
	    limit = count;
	    if (limit <= pos) {
	      limit = count;
	      break;
	    }
	    mode=0;
	  }
	  s=new String(chars).intern();
	  switch(stage) {
	    case  0:
	      table[slot]=s; table = strings; slot = 2; s = ""; stage = 1; continue;
	    case  1:
	      table[slot]=s; table = strings; slot = 3; s = ""; stage = 2; continue;
	    case  2:
	      table[slot]=s; table = strings; slot = 4; s = ""; stage = 3; continue;
	    case  3:
	      table[slot]=s; break;
	    default:
	      table[slot]=s;
	      table = strings; slot = 1; s = ""; stage = 0; continue;
	  }
	  break;
	}
    }
}
