/*
 * Produces and checks DSA signatures. Data passed to the update methods goes into a MessageDigest,
 * and signing or verification turns the finished hash into the DSA integers r and s, carried as a
 * DER SEQUENCE of two INTEGERs. An init method must run first, because it copies p, q, g and the
 * key value into fields and resets the digest. Each engine entry point first asks
 * SelfTest.isFipsRunnable and throws FIPSRuntimeException when it is false; otherwise it hands off
 * to a protected worker method that a subclass can override.
 */
package com.ibm.crypto.fips.provider;

import com.ibm.security.util.DerInputStream;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;

public class SHA1withDSA extends SignatureSpi implements AlgorithmStatus
{

    /**
     * Uses the digest algorithm named by defaultDigestName, which the static initializer sets.
     */
    public SHA1withDSA()
        throws NoSuchAlgorithmException, NoSuchProviderException
    {
        state = 0;
        digest = MessageDigest.getInstance(defaultDigestName);
    }

    public boolean isFipsApproved()
    {
        return true;
    }

    /**
     * Lets a subclass choose another digest algorithm; getInstance throws NoSuchAlgorithmException
     * for an unknown name.
     */
    protected SHA1withDSA(String s)
        throws NoSuchAlgorithmException, NoSuchProviderException
    {
        state = 0;
        digest = MessageDigest.getInstance(s);
    }

    protected Object engineGetParameter(String s)
        throws InvalidParameterException
    {
        if(SelfTest.isFipsRunnable())
            return getParameterImpl(s);
        else
            throw new FIPSRuntimeException();
    }

    protected Object getParameterImpl(String s)
        throws InvalidParameterException
    {
        // Parameters are not supported, so engineGetParameter ends in either FIPSRuntimeException
        // or this exception.
        throw new UnsupportedOperationException();
    }

    protected void engineInitSign(PrivateKey privatekey)
        throws InvalidKeyException
    {
        if(SelfTest.isFipsRunnable())
            initSignImpl(privatekey);
        else
            throw new FIPSRuntimeException();
    }

    protected void initSignImpl(PrivateKey privatekey)
        throws InvalidKeyException
    {
        // Rejects a key that is not a DSAPrivateKey before any field changes.
        if(!(privatekey instanceof DSAPrivateKey))
            throw new InvalidKeyException(strings[8] + privatekey);
        state = 1;
        DSAPrivateKey dsaprivatekey = (DSAPrivateKey)privatekey;
        privateKeyValue = dsaprivatekey.getX();
        params = dsaprivatekey.getParams();
        if(params == null)
            throw new InvalidKeyException(strings[7]);
        prime = params.getP();
        subprime = params.getQ();
        generator = params.getG();
        // Byte length of q rounded up: a 160-bit q gives 20, and a 161-bit q gives ceil(20.125) =
        // 21. Sign and verify cut the hash to this many leading bytes.
        subprimeByteLength = (new Double(Math.ceil(subprime.bitLength() / 8.0F))).intValue();
        // Discards anything hashed before init, so the signature covers only data passed after it.
        digest.reset();
    }

    protected void engineInitVerify(PublicKey publickey)
        throws InvalidKeyException
    {
        if(SelfTest.isFipsRunnable())
            initVerifyImpl(publickey);
        else
            throw new FIPSRuntimeException();
    }

    protected void initVerifyImpl(PublicKey publickey)
        throws InvalidKeyException
    {
        if(!(publickey instanceof DSAPublicKey))
            throw new InvalidKeyException(strings[9] + publickey);
        // The state value affects only internalToString; verification itself uses publicKeyValue
        // and the parameters read below.
        state = 2;
        DSAPublicKey dsapublickey = (DSAPublicKey)publickey;
        publicKeyValue = dsapublickey.getY();
        params = dsapublickey.getParams();
        if(params == null)
            throw new InvalidKeyException(strings[7]);
        prime = params.getP();
        subprime = params.getQ();
        generator = params.getG();
        subprimeByteLength = (new Double(Math.ceil(subprime.bitLength() / 8.0F))).intValue();
        digest.reset();
    }

    protected void engineSetParameter(String s, Object obj)
        throws InvalidParameterException
    {
        if(SelfTest.isFipsRunnable())
            setParameterImpl(s, obj);
        else
            throw new FIPSRuntimeException();
    }

    protected void setParameterImpl(String s, Object obj)
        throws InvalidParameterException
    {
        throw new UnsupportedOperationException();
    }

    // extended Euclidean algorithm
    private BigInteger inverseMod(BigInteger biginteger, BigInteger biginteger1)
    {
        // Keeps two remainders (biginteger4, biginteger5) and two Bezout coefficients
        // (biginteger2, biginteger3). For 3 mod 7 the remainders run 7, 3, 1, 0 and the
        // coefficient ends at -2, and -2 mod 7 = 5, since 3*5 = 15 = 2*7+1. The result is an
        // inverse only when the gcd is 1, which holds for 1 < k < q with q prime. The first divide
        // needs a nonzero input.
        BigInteger biginteger2 = BigInteger.ZERO;
        BigInteger biginteger3 = BigInteger.ONE;
        BigInteger biginteger4 = biginteger1;
        BigInteger biginteger5 = biginteger;
        do
        {
            BigInteger biginteger6 = biginteger4.divide(biginteger5);
            BigInteger biginteger7 = biginteger4;
            BigInteger biginteger8 = biginteger5;
            biginteger5 = biginteger7.subtract(biginteger6.multiply(biginteger5));
            biginteger4 = biginteger8;
            biginteger8 = biginteger2;
            BigInteger biginteger9 = biginteger3;
            biginteger3 = biginteger8.subtract(biginteger6.multiply(biginteger3));
            biginteger2 = biginteger9;
        } while(biginteger5.compareTo(BigInteger.ZERO) > 0);
        // mod moves the possibly negative coefficient into the range 0 to modulus-1.
        return biginteger2.mod(biginteger1);
    }

    protected byte[] engineSign()
        throws SignatureException
    {
        if(SelfTest.isFipsRunnable())
            return signDefault();
        else
            throw new FIPSRuntimeException();
    }

    protected byte[] signDefault()
        throws SignatureException
    {
        // A fresh SecureRandom for each signature supplies the per-message secret k.
        return signWith(new SecureRandom());
    }

    protected byte[] signWith(SecureRandom securerandom)
        throws SignatureException
    {
        if(SelfTest.isFipsRunnable())
            return computeSignature(securerandom);
        else
            throw new FIPSRuntimeException();
    }

    protected byte[] computeSignature(SecureRandom securerandom)
        throws SignatureException
    {
        // digest() finishes the hash and resets the digest, so the same object can sign the next
        // message.
        byte abyte0[] = digest.digest();
        // Keeps the leftmost subprimeByteLength bytes. A 32-byte hash with a 20-byte q is cut to
        // its first 20 bytes, while a 20-byte hash with a 20-byte q is used whole.
        if(subprimeByteLength < abyte0.length)
        {
            byte abyte1[] = new byte[subprimeByteLength];
            System.arraycopy(abyte0, 0, abyte1, 0, abyte1.length);
            abyte0 = abyte1;
        }
        BigInteger biginteger;
        // Each draw lies in [0, 2^bitLength(q)), and the loop retries until 1 < k < q.
        do
        {
            int i = subprime.bitLength();
            biginteger = new BigInteger(i, securerandom);
        } while(!(biginteger.compareTo(subprime) < 0 && biginteger.compareTo(BigInteger.ONE) > 0));
        BigInteger biginteger1 = inverseMod(biginteger, subprime);
        // r = (g^k mod p) mod q.
        BigInteger biginteger2 = generator.modPow(biginteger, prime).mod(subprime);
        BigInteger biginteger3 = new BigInteger(1, abyte0);
        // s = k^-1 * (x*r + H) mod q, where H is the truncated hash read as a positive big-endian
        // number.
        BigInteger biginteger4 = privateKeyValue.multiply(biginteger2).add(biginteger3).multiply(biginteger1).mod(subprime);
        BigInteger abiginteger[] = new BigInteger[2];
        abiginteger[0] = biginteger2;
        abiginteger[1] = biginteger4;
        try
        {
            DerOutputStream deroutputstream = new DerOutputStream(100);
            deroutputstream.putInteger(abiginteger[0]);
            deroutputstream.putInteger(abiginteger[1]);
            // Tag 48 (0x30) is the DER SEQUENCE tag, so the output is SEQUENCE { r, s }.
            DerValue dervalue = new DerValue((byte)48, deroutputstream.toByteArray());
            return dervalue.toByteArray();
        }
        catch(IOException e)
        {
            // An encoding failure is reported as a SignatureException.
            throw new SignatureException(strings[1]);
        }
    }

    protected void engineUpdate(byte byte0)
        throws SignatureException
    {
        if(SelfTest.isFipsRunnable())
            updateByte(byte0);
        else
            throw new FIPSRuntimeException();
    }

    protected void updateByte(byte byte0)
        throws SignatureException
    {
        // Data goes straight into the digest with nothing buffered here, so the order of updates
        // fixes the hash.
        digest.update(byte0);
    }

    protected void engineUpdate(byte abyte0[], int i, int j)
        throws SignatureException
    {
        if(SelfTest.isFipsRunnable())
            updateBytes(abyte0, i, j);
        else
            throw new FIPSRuntimeException();
    }

    protected void updateBytes(byte abyte0[], int i, int j)
        throws SignatureException
    {
        digest.update(abyte0, i, j);
    }

    protected boolean engineVerify(byte abyte0[])
        throws SignatureException
    {
        if(SelfTest.isFipsRunnable())
            return verifyImpl(abyte0);
        else
            throw new FIPSRuntimeException();
    }

    protected boolean verifyImpl(byte abyte0[])
        throws SignatureException
    {
        BigInteger biginteger;
        BigInteger biginteger1;
        try
        {
            // Parses the outer SEQUENCE and its two INTEGERs; malformed input becomes a
            // SignatureException that carries the parse error.
            DerInputStream derinputstream = new DerInputStream(abyte0);
            DerValue adervalue[] = derinputstream.getSequence(2);
            biginteger = adervalue[0].getInteger();
            biginteger1 = adervalue[1].getInteger();
        }
        catch(IOException e)
        {
            throw new SignatureException(strings[0] + e);
        }
        // The hash is finished before the range checks, so the digest is reset even when the
        // signature is rejected early.
        byte abyte1[] = digest.digest();
        // Only 0 < r < q and 0 < s < q are accepted; values outside that range return false
        // instead of throwing.
        if(biginteger.compareTo(BigInteger.ZERO) <= 0)
            return false;
        if(biginteger1.compareTo(BigInteger.ZERO) <= 0)
            return false;
        if(biginteger.compareTo(subprime) >= 0)
            return false;
        if(biginteger1.compareTo(subprime) >= 0)
            return false;
        if(subprimeByteLength < abyte1.length)
        {
            byte abyte2[] = new byte[subprimeByteLength];
            System.arraycopy(abyte1, 0, abyte2, 0, abyte2.length);
            abyte1 = abyte2;
        }
        BigInteger biginteger2 = new BigInteger(1, abyte1);
        // w = s^-1 mod q; the range checks above keep s nonzero.
        BigInteger biginteger3 = biginteger1.modInverse(subprime);
        BigInteger biginteger4 = biginteger2.multiply(biginteger3).mod(subprime);
        BigInteger biginteger5 = biginteger.multiply(biginteger3).mod(subprime);
        // v = (g^(H*w) * y^(r*w) mod p) mod q; the signature holds when v equals r.
        BigInteger biginteger6 = generator.modPow(biginteger4, prime).multiply(publicKeyValue.modPow(biginteger5, prime)).mod(prime).mod(subprime);
        return biginteger6.compareTo(biginteger) == 0;
    }

    public String toString()
    {
        if(SelfTest.isFipsRunnable())
            return internalToString();
        else
            throw new FIPSRuntimeException();
    }

    public String internalToString()
    {
        StringBuffer stringbuffer = new StringBuffer(128);
        stringbuffer.append(strings[6]);
        // state indexes stateNames, so it must stay 0, 1 or 2.
        stringbuffer.append(stateNames[state]);
        stringbuffer.append(')');
        // Before any init, p, q and g are still null, so only the header is returned.
        if(state == 0)
            return stringbuffer.toString();
        stringbuffer.append(strings[4]);
        stringbuffer.append(strings[5]);
        // p, q and g are printed in hexadecimal, each after a separator and a label taken from
        // strings.
        stringbuffer.append(prime.toString(16));
        stringbuffer.append(strings[4]);
        stringbuffer.append(strings[3]);
        stringbuffer.append(subprime.toString(16));
        stringbuffer.append(strings[4]);
        stringbuffer.append(strings[2]);
        stringbuffer.append(generator.toString(16));
        stringbuffer.append("\n");
        return stringbuffer.toString();
    }

    // Flips the first char of one-char strings; never returns for an empty string.
    private static char[] xorChars(String s)
    {
        char[] chars = s.toCharArray();
        int length;
        do
        {
            length = chars.length;
            if(length >= 2)
                return chars;
        } while(length == 0);
        chars[0] ^= 0x51;
        return chars;
    }

    // XORs each char with a repeating five-value key.
    private static String xorDecode(char[] chars)
    {
        int length = chars.length;
        int index = 0;
        do
        {
            int key;
            switch(index % 5)
            {
                case 0:
                    key = 46;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 110;
                    break;
                case 3:
                    key = 114;
                    break;
                default:
                    key = 81;
                    break;
            }
            chars[index] = (char)(chars[index] ^ key);
            index++;
        } while(index < length);
        return new String(chars).intern();
    }

    protected MessageDigest digest;
    /**
     * 0 before init, 1 after initSignImpl and 2 after initVerifyImpl; only internalToString reads
     * it.
     */
    private int state;
    private BigInteger publicKeyValue;
    private BigInteger privateKeyValue;
    private BigInteger prime;
    private BigInteger subprime;
    private BigInteger generator;
    /**
     * Set by both init methods; bounds how many hash bytes enter the arithmetic.
     */
    private int subprimeByteLength;
    private DSAParams params;
    protected static String defaultDigestName;
    private static final int STATE_UNINITIALIZED = 0;
    private static final int STATE_SIGN = 1;
    private static final int STATE_VERIFY = 2;
    private static final String stateNames[];
    /**
     * Message and label texts used by the exceptions and by internalToString, filled by the static
     * initializer.
     */
    private static final String strings[];

    static 
    {
        // Fills strings, defaultDigestName and stateNames once when the class loads; the public
        // constructor depends on defaultDigestName.
        String[] stringArray = new String[10];
        stringArray[0] = xorDecode(xorChars(""));
        stringArray[1] = xorDecode(xorChars(""));
        stringArray[2] = xorDecode(xorChars(""));
        stringArray[3] = xorDecode(xorChars(""));
        stringArray[4] = xorDecode(xorChars(""));
        stringArray[5] = xorDecode(xorChars(""));
        stringArray[6] = xorDecode(xorChars(""));
        stringArray[7] = xorDecode(xorChars(""));
        stringArray[8] = xorDecode(xorChars(""));
        stringArray[9] = xorDecode(xorChars(""));
        strings = stringArray;
        defaultDigestName = xorDecode(xorChars(""));
        String[] stateNameArray = new String[3];
        stateNameArray[0] = xorDecode(xorChars(""));
        stateNameArray[1] = xorDecode(xorChars(""));
        stateNameArray[2] = xorDecode(xorChars(""));
        stateNames = stateNameArray;
    }
}
