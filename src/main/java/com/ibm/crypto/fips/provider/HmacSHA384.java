/*
 * Computes an HMAC with one SHA3 digest object and a 128-byte block. initKey derives the inner and
 * outer pads from the key. The update methods push the inner pad once and then the message into
 * the digest, and computeMac finishes that inner hash before hashing the outer pad plus the inner
 * result. The innerPending flag tracks whether the current message has already received the inner
 * pad, and resetDigest and computeMac both restore it. Each engine method gates on
 * SelfTest.isFipsRunnable, throwing FIPSRuntimeException when it fails, before calling an
 * unchecked protected helper.
 */
package com.ibm.crypto.fips.provider;

public final class HmacSHA384 extends javax.crypto.MacSpi implements Cloneable, AlgorithmStatus
{
    /**
     * Carries both the inner and the outer pass of every MAC, one after the other.
     */
    private SHA3 digest;

    private byte[] innerPad;

    private byte[] outerPad;

    /**
     * Stays true until the inner pad has gone into the digest for this message, which defers the
     * pad to the first update.
     */
    private boolean innerPending = true;

    /**
     * Block length in bytes: keys over 128 bytes are hashed first, and shorter ones are
     * zero-padded up to it.
     */
    private final static int blockSize = 128;

    public HmacSHA384() throws java.security.NoSuchAlgorithmException
    {
        digest = new SHA3();
        innerPad = new byte[blockSize];
        outerPad = new byte[blockSize];

        IBMJCEFIPS.ensureInitialized();
    }

    public boolean isFipsApproved()
    {
        return true;
    }

    /**
     * Matches one digest output, since the final step of computeMac is a plain finishDigest.
     */
    protected int engineGetMacLength()
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

        return getDigestLength();
    }

    protected int getDigestLength()
    {
        return digest.getDigestSize();
    }

    protected void engineInit(java.security.Key key, java.security.spec.AlgorithmParameterSpec algorithmParameterSpec)
	throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

        initKey(key, algorithmParameterSpec);
    }

    protected void initKey(java.security.Key key, java.security.spec.AlgorithmParameterSpec algorithmParameterSpec)
	throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException
    {
        // A null key, or one that is not a SecretKey, fails this single test.
        if(key == null || !(key instanceof javax.crypto.SecretKey))
	  throw new java.security.InvalidKeyException(strings[0]);

        byte[] keyBytes = key.getEncoded();
        byte[] newBytes = null;
        byte[] keyBuffer = null;

        // A missing or empty encoding is refused before any state is touched.
        if(keyBytes == null || keyBytes.length == 0)
	  throw new java.security.InvalidKeyException(strings[1]);

        // a new key starts a new MAC
        resetDigest();

        // Example: a 200-byte key is over 128, so its digest replaces it and is padded below,
        // while a 128-byte key is used directly.
        if(keyBytes.length > blockSize)
        {
            digest.hashBytes(keyBytes,0,keyBytes.length);
            newBytes = digest.finishDigest();
            keyBuffer = newBytes;
        }
        else
        {
            keyBuffer = keyBytes;
        }

        // A block-sized key is used in place, making newBytes and keyBuffer the same array, which
        // the clearing step below relies on.
        if(keyBuffer.length == blockSize)
        {
            newBytes = keyBuffer;
        }
        else
        {
            // A 48-byte key becomes 48 key bytes followed by 80 zero bytes.
            newBytes = new byte[blockSize];
            System.arraycopy(keyBuffer, 0, newBytes, 0, keyBuffer.length);
            for (int i = keyBuffer.length; i < blockSize; i++)
                 newBytes[i] = 0;
        }

        // Inner pad bytes are key XOR 0x36 and outer pad bytes are key XOR 0x5C.
        for(int i = 0; i < blockSize; i++)
        {
            innerPad[i] = (byte)(newBytes[i] ^ 0x36);
            outerPad[i] = (byte)(newBytes[i] ^ 0x5C);
        }

        /* Zeroize temporary buffers */
        for (int i = 0; i < keyBuffer.length; i++)
             keyBuffer[i]=(byte)0;
        // Clearing keyBuffer also wipes the array from getEncoded whenever the key did not exceed
        // a block, since in that case they are the same array.
        keyBytes = null;

        // Skipped when newBytes is keyBuffer, since that array was just zeroed.
        if(newBytes != keyBuffer)
            for (int i = 0; i < newBytes.length; i++)
                 newBytes[i] = (byte)0;
        newBytes = null;

        keyBuffer = null;
    }

    protected void engineUpdate(byte byte1)
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

        updateByte(byte1);
    }

    protected void updateByte(byte byte1)
    {
        // On the first byte of a message, the inner pad goes in before the byte, so the digest
        // sees innerPad followed by the message.
        if(innerPending)
        {
            digest.hashBytes(this.innerPad, 0, this.innerPad.length);
            innerPending = false;
        }

        digest.hashByte(byte1);
    }

    protected void engineUpdate(byte[] buffer, int offset, int length)
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

        updateBytes(buffer,offset,length);
    }

    protected void updateBytes(byte[] buffer, int offset, int length)
    {
        // Same deferred pad step as updateByte, so single-byte and array updates can be
        // interleaved freely.
        if(innerPending)
        {
            digest.hashBytes(this.innerPad, 0, this.innerPad.length);
            innerPending = false;
        }

        digest.hashBytes(buffer,offset,length);
    }

    protected byte[] engineDoFinal()
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

        return computeMac();
    }

    protected byte[] computeMac()
    {
        // With no update since the last reset the pad has not been fed yet, so it is fed here;
        // otherwise the flag is restored. Either way the flag is true afterwards for the next
        // message.
        if(innerPending)
            digest.hashBytes(this.innerPad,0,this.innerPad.length);
        else
            innerPending = true;

        // Inner result, H(innerPad followed by the message).
        byte[] digestBytes = digest.finishDigest();

        // The outer pass reuses the digest over outerPad and then the inner result, and produces
        // the MAC.
        digest.hashBytes(this.outerPad,0,this.outerPad.length);
        digest.hashBytes(digestBytes,0,digestBytes.length);

        return digest.finishDigest();
    }

    protected void engineReset()
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

        resetDigest();
    }

    /**
     * Shared by engineReset and initKey; discards any partial message and requires the inner pad
     * again.
     */
    protected void resetDigest()
    {
        digest.resetState();
        innerPending = true;
    }

    public Object clone()
    {
	if (!(SelfTest.isFipsRunnable()))
	  throw new FIPSRuntimeException();

	return internalClone();
    }

    /**
     * Copies the digest through digest.clone and copies both pad arrays, so the clone and the
     * original no longer share mutable state.
     */
    public Object internalClone()
    {
	HmacSHA384 that = null;
	try {
	  that = (HmacSHA384) super.clone();
	  that.digest = (SHA3) this.digest.clone();
	  that.innerPad = (byte[]) this.innerPad.clone();
	  that.outerPad = (byte[]) this.outerPad.clone();
	  that.innerPending = this.innerPending;
	} catch (CloneNotSupportedException e) {
	}

	return that;
    }

    /**
     * Zeroes and releases both pads; the null checks make repeated calls, such as from finalize,
     * harmless.
     */
    public void zeroize() 
    {
        if (innerPad!=null)
        {
	  java.util.Arrays.fill(innerPad,(byte)0);
	  innerPad=null;
        }

        if (outerPad!=null)
        {
	  java.util.Arrays.fill(outerPad,(byte)0);
	  outerPad=null;
	}
    }

    /**
     * Zeroizes the pads when the object is collected.
     */
    protected void finalize()
    {
        zeroize();
    }

    /**
     * Messages for the InvalidKeyException cases in initKey, filled by the static block below.
     */
    private final static String[] strings = new String[2];

    // Decode the string table
    static {
	// Two passes: stage -1 fills slot 0 and stage 0 fills slot 1, then the loop exits. Each pass
	// XORs every char with a key picked by its position mod 5 and interns the result.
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
		  case 0: chars[at] ^= 76; break;
		  case 1: chars[at] ^= 127; break;
		  case 2: chars[at] ^= 103; break;
		  case 3: chars[at] ^= 95; break;
		  default: chars[at] ^= 63; break;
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
	      table[slot]=s; break;
	    default:
	      table[slot]=s;
	      table = strings; slot = 1; s = ""; stage = 0; continue;
	  }
	  break;
	}
    }
}
