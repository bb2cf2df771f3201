package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * This class signs and verifies buffered raw data with RSA.
 */
public final class DatawithRSA
    extends Signature
    implements AlgorithmStatus
{
    private String name = null;
    private BigInteger modulus;
    private BigInteger publicExponent;
    private BigInteger primeP;
    private BigInteger primeQ;
    private BigInteger primeExponentP;
    private BigInteger primeExponentQ;
    private BigInteger crtCoefficient;
    private BigInteger privateExponent;
    private boolean useCrt;
    private static final int BUFFER_GROWTH = 256;
    private int bufferedLength = 0;
    private byte[] buffer = new byte[BUFFER_GROWTH];    

    static private final String strings[];    
    static {
        String[] encoded = new String[] { "", "", "" };
        String[] ss = new String[3];

        for (int n = 0; n < encoded.length; n++)
        {
            char[] ac = encoded[n].toCharArray();
            int k = 0;

            // XOR every character with a rolling five value mask
            do
            {
                int i1;

                switch(k % 5)
                {
                case 0:
                    i1 = 115;
                    break;
                case 1:
                    i1 = 106;
                    break;
                case 2:
                    i1 = 65;
                    break;
                case 3:
                    i1 = 54;
                    break;
                default:
                    i1 = 68;
                    break;
                }
                ac[k] = (char)(ac[k] ^ i1);
                k++;
            } while (k < ac.length);

            ss[n] = (new String(ac)).intern();
        }
        strings = ss;
    }
    
    /**
     * Class constructor. Not much to do here!
     */
    public DatawithRSA()
    {
        super(strings[1]);
    }
    
    /**
     * Whether this algorithm is FIPS approved.
     *
     * @return   always true
     */
    public boolean isFipsApproved()
    {
        return true;
    }
    
    /**
     * Sets the parameter.
     *
     * @param    param      parameter name
     * @param    value      parameter
     */
    protected void engineSetParameter(String param, Object value)
    {
        if (SelfTest.isFipsRunnable()) {
            setParameterValue(param, value);
        }
        else throw new FIPSRuntimeException();
    }
    
    /**
     * Sets the parameter value. This is a no-op.
     *
     * @param    param      parameter name
     * @param    value      parameter
     */
    protected void setParameterValue(String param, Object value)
    {
    }
    
    /**
     * Gets the parameter.
     *
     * @param    param      parameter name
     */
    protected Object  engineGetParameter(String param)
    {
        if (SelfTest.isFipsRunnable()) {
            return getParameterValue(param);
        }
        else throw new FIPSRuntimeException();
    }
    
    /**
     * Gets the parameter value. Always null.
     *
     * @param    param      parameter name
     */
    protected Object getParameterValue(String param)
    {
        return null;
    }
    
    /**
     * Initialize this signature object with the specified private key for signing operation.
     *
     * @param    privateKey   the private key of the key pair
     *
     * @exception InvalidKeyException if the key is invalid
     */
    protected void engineInitSign(PrivateKey privateKey)
    throws InvalidKeyException
    {
        if (SelfTest.isFipsRunnable()) {
            loadSigningKey(privateKey);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Initialize this signature object with the specified private key for signing operation.
     *
     * @param    privateKey   the private key of the key pair
     *
     * @exception InvalidKeyException if the key is invalid
     */
    protected void loadSigningKey(PrivateKey privateKey)
    throws InvalidKeyException
    {
        if(privateKey instanceof java.security.interfaces.RSAPrivateCrtKey)
        {
            java.security.interfaces.RSAPrivateCrtKey rk = (java.security.interfaces.RSAPrivateCrtKey)privateKey;
            useCrt = true;
            modulus = rk.getModulus();
            publicExponent = rk.getPublicExponent();
            primeP = rk.getPrimeP();
            primeQ = rk.getPrimeQ();
            primeExponentP = rk.getPrimeExponentP();
            primeExponentQ = rk.getPrimeExponentQ();
            crtCoefficient = rk.getCrtCoefficient();
            privateExponent = rk.getPrivateExponent();
            
            RSAKeyFactory.checkKeySize(modulus.bitLength(), publicExponent);
        }
        else if(privateKey instanceof java.security.interfaces.RSAPrivateKey)
        {
            java.security.interfaces.RSAPrivateKey pk = (java.security.interfaces.RSAPrivateKey)privateKey;
            useCrt = false;
            modulus = pk.getModulus();
            privateExponent = pk.getPrivateExponent();
            
            RSAKeyFactory.checkKeySize(modulus.bitLength(), null);
        }
        else
            throw new InvalidKeyException(strings[2] + privateKey);
        
        bufferedLength = 0;
    }
    
    /**
     * Intialize this signature object with hte specified public key for verification operation.
     *
     * @param    key          the public key of the key pair
     *
     * @exception InvalidKeyException invalid key
     */
    protected void engineInitVerify(PublicKey key)
    throws InvalidKeyException
    {
        if (SelfTest.isFipsRunnable()) {
            loadVerifyingKey(key);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Intialize this signature object with hte specified public key for verification operation.
     *
     * @param    key          the public key of the key pair
     *
     * @exception InvalidKeyException invalid key
     */
    protected void loadVerifyingKey(PublicKey key)
    throws InvalidKeyException
    {
        if (!(key instanceof java.security.interfaces.RSAPublicKey))
            throw new InvalidKeyException(strings[0] + key);
        
        java.security.interfaces.RSAPublicKey pk = (java.security.interfaces.RSAPublicKey)key;
        
        modulus = pk.getModulus();
        
        publicExponent = pk.getPublicExponent();
        
        bufferedLength = 0;

        RSAKeyFactory.checkKeySize(modulus.bitLength(), publicExponent);
    }
    
    /**
     * Update this signature object with the byte given.
     *
     * @param    byte0       byte
     */
    protected void engineUpdate(byte byte0)
    {
        if (SelfTest.isFipsRunnable()) {
            bufferByte(byte0);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Update this signature object with the byte given.
     *
     * @param    byte0       byte
     */
    protected void bufferByte(byte byte0)
    {
        if (buffer.length <= bufferedLength + 1) {
            byte[] newbuf = new byte[bufferedLength + BUFFER_GROWTH];
            System.arraycopy(buffer, 0, newbuf, 0, bufferedLength);
            buffer = newbuf;
        }
        buffer[bufferedLength] = byte0;
        bufferedLength++;
    }
    
    /**
     * Update this signature object with the first "len" bytes in "b" starting at "off".
     *
     * @param    b           buffer of bytes
     * @param    off         offset into buffer
     * @param    len         number of bytes to be processed
     *
     */
    protected void engineUpdate(byte[] b, int off, int len)
    {
        if (buffer.length <= bufferedLength + len) {
            byte[] newbuf = new byte[bufferedLength + len + BUFFER_GROWTH];
            System.arraycopy(buffer, 0, newbuf, 0, bufferedLength);
            buffer = newbuf;
        }
        
        System.arraycopy(b, off, buffer, bufferedLength, len);
        bufferedLength += len;
    }
    
    /**
     * Sign all the data thus far updated. Return the signature in a byte array.
     */
    protected byte[] engineSign()
    throws SignatureException
    {
        if (SelfTest.isFipsRunnable()) {
            return signBuffered();
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Sign at most the first 36 bytes of the data thus far updated.
     * Return the signature in a byte array.
     */
    protected byte[] signBuffered()
    throws SignatureException
    {
        byte[][] key = new byte[][] { modulus.toByteArray(), privateExponent.toByteArray()};
        
        int len = 36;
        byte[] b = null;
        if (bufferedLength >= len) {
            b = new byte[len];
            System.arraycopy(buffer, 0, b, 0, len);
        }
        else {
            b = new byte[bufferedLength];
            System.arraycopy(buffer, 0, b, 0, bufferedLength);
            len = bufferedLength;
        }
        bufferedLength = 0;
        if (useCrt) {
            return RsaSignatureEngine.signCrt(modulus, publicExponent, privateExponent,
                primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient, b, 0, len,
                null, true);
        }
        else {
            return RsaSignatureEngine.sign(key, b, 0, len, null);
        }
    }
    
    /**
     * Verify the signature.
     *
     * @param    sig    the signature to verify
     *
     * @return   true if the signature was verified, false if not
     */
    protected boolean engineVerify(byte[] sig)
    throws SignatureException
    {
        if (SelfTest.isFipsRunnable()) {
            return verifyBuffered(sig);
        }
        else throw new FIPSRuntimeException();
    }

    /**
     * Verify the signature over at most the first 36 bytes of the data thus far updated.
     *
     * @param    sig    the signature to verify
     *
     * @return   true if the signature was verified, false if not
     */
    protected boolean verifyBuffered(byte[] sig)
    throws SignatureException
    {
        byte[][] key = new byte[][] {modulus.toByteArray(), publicExponent.toByteArray()};
        
        int len = 36;
        byte[] b = null;
        if (bufferedLength >= len) {
            b = new byte[len];
            System.arraycopy(buffer, 0, b, 0, len);
        }
        else {
            if (bufferedLength == 0)
                return false;
            b = new byte[bufferedLength];
            System.arraycopy(buffer, 0, b, 0, bufferedLength);
            len = bufferedLength;
        }
        bufferedLength = 0;
        
        return RsaSignatureEngine.verify(key, b, 0, len, sig, 0, sig.length,
            false, null);
    }
}
