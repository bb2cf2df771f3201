package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public class DSAKeyPairGenerator
    extends KeyPairGeneratorSpi
    implements AlgorithmStatus
{
    @Override
    public boolean isFipsApproved() {
        return true;
    }

    private int keySize = 2048;
    private java.security.SecureRandom random;
    private DSAParameterSpec paramSpec;
    static private final BigInteger TWO = BigInteger.valueOf( 2 );

    /**
     * Initializes this key pair generator with the provided
     * parameters.
     * @param params the key generation parameters to use
     * @param random A source of random bits used to generate keys.
     */
    @Override
    public void initialize(
        AlgorithmParameterSpec params,
        java.security.SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        paramSpec = (DSAParameterSpec)params;
        this.random = random;
    }

    /**
     *  Here we are setting up the key size we want and as well
     * as setting up the SecureRandom class we want to use.
     * @param keySize - the size in bits we want our key to be
     * @param random - the source of entropy for the creation
     */
    @Override
    public void initialize(
        int keySize,
        java.security.SecureRandom random)
    {
        if ((keySize < 512) || (keySize > 2048) || (keySize % 64 != 0))
            throw new InvalidParameterException( strings[0]);
        this.keySize = keySize;
        this.random = random;
        paramSpec = null;
    }

    /**
     * Generates a random value to be used as the private value.
     * At this stage it is assumed that the <code>paramSpec</code> is
     * available and fully initialized.
     */
    private BigInteger generatePrivateValue()
    {
        byte[] xBytes = new byte[ 5 * 8];
        random.nextBytes( xBytes );
        BigInteger x = new BigInteger( 1, xBytes);
        return x.mod( paramSpec.getQ() );
    }

    /**
     * Computes the public value y, from the given x. This performs the
     * calculation of "y = (g&circ;x) mod p".
     * At this stage it is assumed that the <code>paramSpec</code> is
     * available and fully initialized.
     * @param x the value to use in the "y = (g&circ;x) mod p" modular
     * arithmetic
     * @return the value of "y"
     */
    private BigInteger computePublicValue(
        BigInteger x )
    {
        BigInteger y = paramSpec.getG();
        y = y.modPow( x, paramSpec.getP() );
        return y;
    }

    /**
     *  Generate a random key pair from the parameters given to
     * this class and check it with a sign/verify round trip.
     */
    @Override
    public KeyPair generateKeyPair()
    {
        if (SelfTest.isFipsRunnable())
        {
            KeyPair keys = generateKeyPairInternal();
            if ( verifyKeyPair(keys) == false)
            {
                SelfTest.failure = new FIPSRuntimeException( strings[6]
                                                             );
                throw new FIPSRuntimeException( strings[6] );
            }
            return keys;
        }
        else
            throw new FIPSRuntimeException( );
    }

    /**
     * Internal Generate keys without FIPS Self Test checks of previous
     * failure or verifying of keys
     */
    protected KeyPair generateKeyPairInternal()
    {
        if (paramSpec == null)
            initDefaultParams();

        if (random == null)
        {
            try
                {
                    random = java.security.SecureRandom.getInstance(strings[1],
                                                      strings[2]);
                }
            catch (Exception e) {
                throw new FIPSRuntimeException( strings[3]
                                                + e.getMessage() );
            }
        }

        BigInteger  x = generatePrivateValue();
        DSAPrivateKey privateKey = null;
        try {
            privateKey = new DSAPrivateKey( x,
                                            paramSpec.getP(),
                                            paramSpec.getQ(),
                                            paramSpec.getG() );
        }
        catch (Exception e) {
        }

        BigInteger  y = computePublicValue( x );
        DSAPublicKey  publicKey = null;
        try
        {
            publicKey = new DSAPublicKey( y,
                                          paramSpec.getP(),
                                          paramSpec.getQ(),
                                          paramSpec.getG() );
        }
        catch (Exception e) {
        }

        return new KeyPair( publicKey, privateKey );
    }

    /**
     *  This will find builtin DSA parameters that match the given keysize.
     * If found they are setup as the default params, if not
     * New parameters are generated for 'this' instance of the KeyPairGenerator.
     * 
     */
    private void initDefaultParams()
    {
        switch (keySize)
        {
        case 512:
            paramSpec = new DSAParameterSpec( DSAParameterGenerator.p512,
                                              DSAParameterGenerator.q512,
                                              DSAParameterGenerator.g512 );
            break;
        case 768:
            paramSpec = new DSAParameterSpec( DSAParameterGenerator.p768,
                                              DSAParameterGenerator.q768,
                                              DSAParameterGenerator.g768 );
            break;
        case 1024:
            paramSpec = new DSAParameterSpec( DSAParameterGenerator.p1024,
                                              DSAParameterGenerator.q1024,
                                              DSAParameterGenerator.g1024 );
            break;
        case 2048:
            paramSpec = new DSAParameterSpec( DSAParameterGenerator.p2048,
                                              DSAParameterGenerator.q2048,
                                              DSAParameterGenerator.g2048 );
            break;
        default:
            {
                AlgorithmParameterGenerator paramGen = null;
                try
                {
					if ( Security.getProvider( strings[2]) == null )
                    	throw new FIPSRuntimeException(strings[5]);
            		paramGen = AlgorithmParameterGenerator.getInstance( strings[4],
											                            strings[2]);
                }
                catch (NoSuchAlgorithmException e){
                    throw new RuntimeException( e.getMessage() );
                }
                catch (NoSuchProviderException e){
                    throw new RuntimeException( e.getMessage() );
                }
                paramGen.init( keySize, random );
                AlgorithmParameters params = paramGen.generateParameters();
                try {
                    paramSpec = (DSAParameterSpec)
        params.getParameterSpec(DSAParameterSpec.class);
                }
                catch (InvalidParameterSpecException e) {
                    throw new Error();
                }
            }
        }
    }

    private boolean verifyKeyPair( KeyPair keys )
        {
            byte[] message = strings[7].getBytes();
            PublicKey publicKey = null;
            try {
                publicKey = keys.getPublic();
            }
            catch (Exception e) {
                return false;
            }
            PrivateKey privateKey = null;
            try {
                privateKey =  keys.getPrivate();
            }
            catch (Exception e) {
                return false;
            }
            try {
                SHA1withDSA dsaSig = new SHA1withDSA();
                dsaSig.initSignImpl( privateKey );
                dsaSig.updateBytes( message, 0, message.length);
                byte[] signature = dsaSig.signDefault();

                dsaSig.initVerifyImpl( publicKey );
                dsaSig.updateBytes( message, 0, message.length);
                if( dsaSig.verifyImpl( signature ) == true)
                    return true;
            }
            catch (Exception e) {
            }
            ((DSAPublicKey)publicKey).zeroize();
            ((DSAPrivateKey)privateKey).zeroize();
            return false;
        }
    private static final String[] strings;
    static {
        // Each entry is stored XOR-masked with a repeating five-value key
        String[] masked = { "", "", "", "", "", "", "", "" };
        String[] strs = new String[masked.length];
        for (int index = 0; index < masked.length; index++) {
            char[] chars = masked[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 6;
                        break;
                    case 1:
                        mask = 124;
                        break;
                    case 2:
                        mask = 16;
                        break;
                    case 3:
                        mask = 119;
                        break;
                    default:
                        mask = 57;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            strs[index] = new String(chars).intern();
        }
        strings = strs;
    }
}
