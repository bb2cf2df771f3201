package com.ibm.crypto.fips.provider;

import com.ibm.security.util.DerOutputStream;
import com.ibm.security.x509.AlgorithmId;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * RSA signature algorithm using a SHA2 hash algorithm. 
 */
public final class SHA2withRSA extends Signature implements AlgorithmStatus {
    
    //
    // Instance Data
    //
    
    //  Modulus of the key.
    private BigInteger modulus;  

    //  Public-key exponent
    private BigInteger publicExponent;  

    //  Private-key exponent
    private BigInteger privateExponent;

    // CRT components of the private key
    private BigInteger primeP;
    private BigInteger primeQ;
    private BigInteger primeExponentP;
    private BigInteger primeExponentQ;
    private BigInteger crtCoefficient;  
    private boolean    useCrt;
    private int        reserved;    
    private SHA2       sha2       = new SHA2();

    //
    // Class Data
    //

    // DER encoding of the algorithm identifier named by algorithmOid.
    private static byte[] algorithmIdEncoding = new byte[] {    
    };
    
    // The name of the algorithm whose identifier is encoded above.
    private static String algorithmOid = fromXorChars(toXorChars(
            ""));

    static {
        // Encode the algorithm identifier; on failure the encoding stays empty
        try {        
            AlgorithmId algId = AlgorithmId.getAlgorithmId(algorithmOid);
            DerOutputStream dos = new DerOutputStream();
            algId.encode(dos);
            algorithmIdEncoding = dos.toByteArray();
        } catch (Exception e) {
            
        }       
    }
    //
    // Constructors
    //

    /**
     * Generates a new instance of SHA2withRSA.
     */
    public SHA2withRSA() throws NoSuchAlgorithmException, NoSuchProviderException {
        super(lookupStrings[0]);
    }
    
    //
    // Algorithm Status Methods
    //
    
    public boolean isFipsApproved() {
        return true;
    }    
    
    //
    // Methods from Signature
    //

    /**
     * @See Signature#engineSetParameter(String param, Object value)
     *
     * Parameters are not supported; the value is ignored.
     */
    protected void engineSetParameter (String param, Object value) {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        setParameterValue(param, value);
    }
    
    /** @see #engineSetParameter(String, Object) */
    protected void setParameterValue(String param, Object value) {
    }
    
    /**
     * Returns the value of a parameter in the engine, which is always null.
     *
     * @param param The parameter to be retrieved.
     */
    protected Object engineGetParameter (String param) {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        return getParameterValue(param);
    }
    
    /** @see #engineGetParameter(String) */
    protected Object getParameterValue(String param) {
        return null;
    }

    /**
     * @see SignatureSpi#engineInitSign(PrivateKey)
     *
     * Initializes the signature engine for signing a byte block. 
     */
    protected void engineInitSign (PrivateKey privateKey) throws InvalidKeyException {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        initPrivateKey(privateKey);
    }
    
    protected void initPrivateKey(PrivateKey privateKey) throws InvalidKeyException {
        if (privateKey instanceof java.security.interfaces.RSAPrivateCrtKey) {
            java.security.interfaces.RSAPrivateCrtKey crtKey = (java.security.interfaces.RSAPrivateCrtKey)privateKey;
            // keep private as well as public stuff around
            useCrt = true;
            modulus         = crtKey.getModulus();
            publicExponent         = crtKey.getPublicExponent();
            primeP          = crtKey.getPrimeP();
            primeQ          = crtKey.getPrimeQ();
            primeExponentP  = crtKey.getPrimeExponentP();
            primeExponentQ  = crtKey.getPrimeExponentQ();
            crtCoefficient  = crtKey.getCrtCoefficient();
            privateExponent = crtKey.getPrivateExponent();
            // initialize sha2
            sha2.reset();
            RSAKeyFactory.checkKeySize(modulus.bitLength(), publicExponent);
        } else if (privateKey instanceof java.security.interfaces.RSAPrivateKey) {
            useCrt = false;
            modulus  = ((java.security.interfaces.RSAPrivateKey)privateKey).getModulus();
            privateExponent = ((java.security.interfaces.RSAPrivateKey)privateKey).getPrivateExponent();
            // initialize sha2
            sha2.reset();
            RSAKeyFactory.checkKeySize(modulus.bitLength(), null);
        } else
        {
            throw new InvalidKeyException(lookupStrings[1] + privateKey);
        }
    }
    
    /**
     * @See SignatureSpi#engineInitVerify(PublicKey)
     *
     * Initializes this signature engine for verification by specifying 
     * the public key whose signature is to be verified.
     */
    protected void engineInitVerify (PublicKey publicKey) throws InvalidKeyException {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        initPublicKey(publicKey);
    }
    
    protected void initPublicKey(PublicKey publicKey) throws InvalidKeyException {
        if (publicKey instanceof java.security.interfaces.RSAPublicKey) {
            modulus         = ((java.security.interfaces.RSAPublicKey)publicKey).getModulus();        

            publicExponent  = ((java.security.interfaces.RSAPublicKey)publicKey).getPublicExponent();

            // initialize sha2
            sha2.reset(); 
            RSAKeyFactory.checkKeySize(modulus.bitLength(), publicExponent);
        } else {
                throw new InvalidKeyException(lookupStrings[2] + publicKey);
        }
    }
    
    /**
     * @See SignatureSpi#engineUpdate(byte)
     *
     * Updates the byte block to be signed or verified.
     */
    protected void engineUpdate (byte single) {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        updateByte(single);
    }
    
    /** @see #engineUpdate(byte) */
    protected void updateByte(byte single) {
        sha2.update(single);
    }
    
    /**
     * @See SignatureSpi#engineUpdate(byte[], int, int)
     *
     * Updates the byte block to be signed or verified.
     */
    protected void engineUpdate (byte[] block, int offset, int length) {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        updateBytes(block, offset, length);
    }
    
    /** @see #engineUpdate(byte[], int, int) */
    protected void updateBytes(byte[] block, int offset, int length) {
        sha2.update(block,offset,length);  
    }
    
    /**
     * @see SignatureSpi#engineSign()
     *
     * Returns the signature bytes of all the data input since the time
     * the signature engine was initialized for signing.
     */
    protected byte[] engineSign () throws SignatureException {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        return signData();
    }
    
    /** @see #engineSign() */
    protected byte[] signData() throws SignatureException {
        //  Signature value.
        byte[] signature;
        byte[] digest = sha2.digest();
        
        if (useCrt) 
            signature = RsaSignatureEngine.signCrt(
                modulus, 
                publicExponent, 
                privateExponent, 
                primeP, 
                primeQ,
                primeExponentP, 
                primeExponentQ, 
                crtCoefficient, 
                digest, 0, digest.length, 
                algorithmIdEncoding, 
                false
            );
        else
            signature = RsaSignatureEngine.sign(
                new byte[][] { modulus.toByteArray(), privateExponent.toByteArray() }, 
                digest, 0, digest.length, 
                algorithmIdEncoding
            );              
        return signature;
    }
    
    /**
     * @see SignatureSpi#engineVerify(byte[])
     *
     * Verifies the passed-in signature.
     */
    protected boolean engineVerify (byte[] signature) throws SignatureException {
        if (!SelfTest.isFipsRunnable())
            throw new FIPSRuntimeException();
        return verifyData(signature);
    }
    
    /** @see #engineVerify(byte[]) */
    protected boolean verifyData(byte[] signature) throws SignatureException {
        //  Verification result.
        boolean result = false;
        byte[][] workingKey = {modulus.toByteArray(), publicExponent.toByteArray()};
        byte[] digest = sha2.digest();
        
        result = RsaSignatureEngine.verify(workingKey, 
                                             digest,0,digest.length,
                                             signature, 0, signature.length,
                                             true, algorithmIdEncoding);
        return result;
    }
    
    //
    // Static Data
    //

    private static final String[] lookupStrings = new String[] {
        fromXorChars(toXorChars("")),
        fromXorChars(toXorChars("")),
        fromXorChars(toXorChars(""))
    };

    /** First decoding step: a single-char string has its char XOR-ed with 0xd. */
    private static char[] toXorChars(String s) {
        char[] cs = s.toCharArray();
        if (cs.length == 1) {
            cs[0] ^= 0xd;
        }
        return cs;
    }

    /** Second decoding step: XOR-s each char with a repeating five-value key. */
    private static String fromXorChars(char[] cs) {
        for (int i = 0; i < cs.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 26;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 27;
                    break;
                case 3:
                    key = 85;
                    break;
                default:
                    key = 13;
                    break;
            }
            cs[i] = (char) (cs[i] ^ key);
        }
        return new String(cs).intern();
    }

}
