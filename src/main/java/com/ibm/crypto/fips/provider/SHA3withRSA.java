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
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class SHA3withRSA extends Signature implements AlgorithmStatus {
    
    private BigInteger modulus;
    private BigInteger publicExponent;
    private BigInteger privateExponent;
    private BigInteger primeP;
    private BigInteger primeQ;
    private BigInteger primeExponentP; // d mod p-1
    private BigInteger primeExponentQ; // d mod q-1
    private BigInteger crtCoefficient; // (inverse of q) mod p
    private boolean usesCrt; // true, if signing algorithm will be using CRT
    private int counter;
    private SHA3 hasher; // SHA3 message digest instance for computing the signature algorithm's hash value
    private static byte[] algorithmIdBytes; // DER encoded algorithm identifier
    private static String algorithmName;
    private static final String[] strings;
    
    public SHA3withRSA() throws NoSuchAlgorithmException, NoSuchProviderException {
        super(strings[0]);
        hasher = new SHA3();
    }

    @Override
    public boolean isFipsApproved() {
        return true;
    }
    
    /**
     * Does nothing, method does not need any parameter value to be set.
     */
    @Override
    protected void engineSetParameter(String param, Object value) {
        if (SelfTest.isFipsRunnable()) {
            setParameterValue(param, value);
        } else {
            throw new FIPSRuntimeException();
        }
    }
    
    protected void setParameterValue(String param, Object value) {}

    /**
     * Returns null, since no parameter values are used or defined, but optionally may have parameter settings if overridden.
     */
    @Override
    protected Object engineGetParameter(String param) {
        if (SelfTest.isFipsRunnable()) {
            return getParameterValue(param);
        } else {
            throw new FIPSRuntimeException();
        }
    }
    
    protected Object getParameterValue(String param) {
        return null;
    }
    
    static {
        String[] values = new String[3];
        values[0] = decode(prepare(""));
        values[1] = decode(prepare(""));
        values[2] = decode(prepare(""));
        strings = values;
        algorithmIdBytes = new byte[] {};
        algorithmName = decode(prepare(""));
        try {
            AlgorithmId algorithmId = AlgorithmId.getAlgorithmId(algorithmName);
            DerOutputStream output = new DerOutputStream();
            algorithmId.encode(output);
            algorithmIdBytes = output.toByteArray();
        } catch (Exception e) {}
    }
            
    @Override
    protected void engineInitSign(PrivateKey key) throws InvalidKeyException {
        if (SelfTest.isFipsRunnable()) {
            setSigningKey(key);
        } else {
            throw new FIPSRuntimeException();
        }
    }
    
    protected void setSigningKey(PrivateKey key) throws InvalidKeyException {
        if (key instanceof RSAPrivateCrtKey) {
            /* set CRT key values and use them, if provided, for signing operation */
            RSAPrivateCrtKey rsaKey = ((RSAPrivateCrtKey) key);
            usesCrt = true;
            modulus = rsaKey.getModulus();
            publicExponent = rsaKey.getPublicExponent();
            primeP = rsaKey.getPrimeP();
            primeQ = rsaKey.getPrimeQ();
            primeExponentP = rsaKey.getPrimeExponentP();
            primeExponentQ = rsaKey.getPrimeExponentQ();
            crtCoefficient = rsaKey.getCrtCoefficient();
            privateExponent = rsaKey.getPrivateExponent();
            hasher.resetState(); // reset the hash state
            RSAKeyFactory.checkKeySize(modulus.bitLength(), publicExponent); // do key checking on the fly
        } else if (key instanceof RSAPrivateKey) {
            /* set key values and use them for signing operation */
            RSAPrivateKey rsaKey = (RSAPrivateKey) key;
            usesCrt = false;
            modulus = rsaKey.getModulus();
            privateExponent = rsaKey.getPrivateExponent();
            hasher.resetState(); // reset the hash state
            RSAKeyFactory.checkKeySize(modulus.bitLength(), null); // do key checking on the fly
        } else {
            throw new InvalidKeyException(strings[2] + key);
        }
    }
    
    @Override
    protected void engineInitVerify(PublicKey key) throws InvalidKeyException {
        if (SelfTest.isFipsRunnable()) {
            setVerifyKey(key);
        } else {
            throw new FIPSRuntimeException();
        }
    }
    
    protected void setVerifyKey(PublicKey key) throws InvalidKeyException {
        if (key instanceof RSAPublicKey) {
            /* set public key's modulus and exponent values and use them for the verification operation */
            RSAPublicKey rsaKey = (RSAPublicKey) key;
            modulus = rsaKey.getModulus();
            publicExponent = rsaKey.getPublicExponent();
            hasher.resetState(); // reset the hash state
            RSAKeyFactory.checkKeySize(modulus.bitLength(), publicExponent); // do key checking on the fly
        } else {
            throw new InvalidKeyException(strings[1] + key);
        }
    }
    
    @Override
    protected void engineUpdate(byte input) {
        if (SelfTest.isFipsRunnable()) {
            updateByte(input);
        } else {
            throw new FIPSRuntimeException();
        }
    }

    protected void updateByte(byte input) {
        hasher.updateHash(input);
    }
    
    @Override
    protected void engineUpdate(byte[] data, int offset, int length) {
        if (SelfTest.isFipsRunnable()) {
            updateBytes(data, offset, length);
        } else {
            throw new FIPSRuntimeException();
        }
    }

    protected void updateBytes(byte[] data, int offset, int length) {
        hasher.updateHash(data, offset, length);
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        if (SelfTest.isFipsRunnable()) {
            return signDigest();
        } else {
            throw new FIPSRuntimeException();
        }
    }
    
    /*
     * Sign the hash value output from the SHA3 digester instance.
     */
    protected byte[] signDigest() throws SignatureException {
        byte[] digested = hasher.computeHash(); // compute the final hash value
        if (usesCrt) {
            // sign using modulus, public exponent, and CRT parameter set
            return RsaSignatureEngine.signCrt(modulus, publicExponent, privateExponent, primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient, digested, 0, digested.length, algorithmIdBytes, false);
        } else {
            // sign using modulus and private exponent values
            return RsaSignatureEngine.sign(new byte[][] { modulus.toByteArray(), privateExponent.toByteArray() }, digested, 0, digested.length, algorithmIdBytes);
        }
    }
    
    @Override
    protected boolean engineVerify(byte[] signatureBytes) throws SignatureException {
        if (SelfTest.isFipsRunnable()) {
            return verifySignature(signatureBytes);
        } else {
            throw new FIPSRuntimeException();
        }
    }
    
    protected boolean verifySignature(byte[] signatureBytes) throws SignatureException {
        byte[][] keyValues = new byte[][] { modulus.toByteArray(), publicExponent.toByteArray() };
        byte[] digested = hasher.computeHash();
        return RsaSignatureEngine.verify(keyValues, digested, 0, digested.length, signatureBytes, 0, signatureBytes.length, true, algorithmIdBytes);
    }
    
    // first step of decoding a scrambled string constant
    private static char[] prepare(String scrambled) {
        char[] chars = scrambled.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x3c;
        }
        return chars;
    }
    
    // second step of decoding a scrambled string constant
    private static String decode(char[] chars) {
        for (int index = 0; index < chars.length; index++) {
            chars[index] ^= token(index);
        }
        return new String(chars).intern();
    }
    
    private static char token(int index) {
        switch (index % 5) {
            case 0: return 90;
            case 1: return 40;
            case 2: return 64;
            case 3: return 125;
            default: return 60;
        }
    }
}
