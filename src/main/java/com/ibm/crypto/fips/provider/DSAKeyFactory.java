/*
 * Converts between DSA key objects and key specifications for a JCA provider. It builds private
 * and public keys from component specs (p, q, g with x or y) or from DER encodings, extracts specs
 * back out of keys, and accepts existing DSA keys for translation unchanged. Each engine method
 * first asks SelfTest.isFipsRunnable and throws FIPSRuntimeException when it is false, then hands
 * off to a protected helper that does the work without that check. Error messages and class names
 * come from the strings table, which a static initializer fills once at class load by unmasking
 * each stored entry.
 */
package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.DSAParams;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * The protected helpers can be called from this package or from subclasses without the self-test
 * gate that the engine methods apply.
 */
public class DSAKeyFactory
    extends KeyFactorySpi
    implements AlgorithmStatus
{
    /**
     * Approval is unconditional here; whether work may run is decided per call by
     * SelfTest.isFipsRunnable.
     */
    @Override
    public boolean isFipsApproved() {
        return true;
    }

    /**
     * Generates a private key from the given key specification, provided
     * the FIPS self tests allow it.
     */
    @Override
    protected PrivateKey engineGeneratePrivate(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // When the module is not runnable, no key is built and the unchecked FIPSRuntimeException
        // is thrown instead of the declared InvalidKeySpecException.
        if (SelfTest.isFipsRunnable())
            return privateKeyFromSpec( keySpec );
        else
            throw new FIPSRuntimeException( );
    }


    /**
     * Creates a private key from the given Spec object.
     */
    protected PrivateKey privateKeyFromSpec(
        KeySpec keySpec )
        throws InvalidKeySpecException
    {

        try
        {
            // DSAPrivateKeySpec is handled below; among other specs only PKCS8EncodedKeySpec is
            // accepted, and any other type, null included, fails with InvalidKeySpecException.
            if (!(keySpec instanceof DSAPrivateKeySpec))
            {
                if ((keySpec instanceof PKCS8EncodedKeySpec))
                {
                    byte[] encodedKey = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
                    // The encoded-form constructor is the only call that can throw the checked
                    // InvalidKeyException caught by the outer handler, which rewraps it as
                    // InvalidKeySpecException.
                    return new DSAPrivateKey(
                                         encodedKey );
                } else
                    throw new InvalidKeySpecException(strings[2]
                                                  );
            }

            DSAPrivateKeySpec dsaKeySpec = (DSAPrivateKeySpec)keySpec;
            BigInteger p = dsaKeySpec.getP();
            BigInteger q = dsaKeySpec.getQ();
            BigInteger g = dsaKeySpec.getG();
            BigInteger x = dsaKeySpec.getX();
            // Any failure from the component constructor, checked or not, is wrapped with its
            // toString appended to the message, so callers only ever see InvalidKeySpecException.
            try {
                return new DSAPrivateKey(x, p, q, g);
            } catch (Exception e) {
                throw new InvalidKeySpecException( strings[1]
                                                   + e);
            }
        } catch (InvalidKeyException e) {
            throw new InvalidKeySpecException( strings[1]
                                               + e);
        }
    }

    /**
     * Generates a public key from the given key specification, provided
     * the FIPS self tests allow it.
     */
    @Override
    protected PublicKey engineGeneratePublic(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (SelfTest.isFipsRunnable())
            return publicKeyFromSpec( keySpec );
        else
            throw new FIPSRuntimeException( );
    }

    /**
     * Creates a public key from the given Spec object.
     */
    protected PublicKey publicKeyFromSpec(
        KeySpec keySpec )
        throws InvalidKeySpecException
    {

        try
        {
            // Mirrors privateKeyFromSpec, with X509EncodedKeySpec as the only accepted encoded
            // form and y in place of x.
            if (!(keySpec instanceof DSAPublicKeySpec))
            {
                if ((keySpec instanceof X509EncodedKeySpec))
                {
                    byte[] encodedKey = ((X509EncodedKeySpec)keySpec).getEncoded();
                    return new DSAPublicKey(
                                         encodedKey );
                } else
                    throw new InvalidKeySpecException(strings[2]
                                                  );
            }

            DSAPublicKeySpec dsaKeySpec = (DSAPublicKeySpec)keySpec;
            BigInteger p = dsaKeySpec.getP();
            BigInteger q = dsaKeySpec.getQ();
            BigInteger g = dsaKeySpec.getG();
            BigInteger y = dsaKeySpec.getY();
            try {
                return new DSAPublicKey(y, p, q, g);
            } catch (Exception e) {
                throw new InvalidKeySpecException( strings[1]
                                                   + e);
            }
        } catch (InvalidKeyException e) {
            throw new InvalidKeySpecException( strings[1]
                                               + e);
        }
    }


    /**
     * The same self-test gate as the generate methods, applied before any key inspection.
     */
    @Override
    protected KeySpec engineGetKeySpec(
        Key key,
        Class spec)
        throws InvalidKeySpecException
    {
        if (SelfTest.isFipsRunnable())
            return keySpecFromKey( key, spec );
        else
            throw new FIPSRuntimeException( );
    }


    protected KeySpec keySpecFromKey(
        Key key,
        Class spec)
        throws InvalidKeySpecException
    {
        try
        {
            // Public keys are tested first, so a key implementing both DSA interfaces is exported
            // as a public spec.
            if (key instanceof java.security.interfaces.DSAPublicKey)
            {
                Class pubKeySpec = Class.forName(strings[9]
                                                 );
                Class encodedKeyClass = Class.forName( strings[3]
                                                       );
                // isAssignableFrom accepts the requested class when it is the loaded class or a
                // subtype of it. The component spec is tried before the encoded one, and a request
                // matching neither fails.
                if (pubKeySpec.isAssignableFrom(spec))
                {
                    java.security.interfaces.DSAPublicKey dsaKey = (java.security.interfaces.DSAPublicKey)key;
                    DSAParams dsaParams = dsaKey.getParams();
                    // Component values are read through the standard DSA interfaces, so keys from
                    // any provider that implement them work, not only this provider's classes.
                    return new DSAPublicKeySpec( dsaKey.getY(),
                                                 dsaParams.getP(),
                                                 dsaParams.getQ(),
                                                 dsaParams.getG());
                }
                else if (encodedKeyClass.isAssignableFrom(spec))
                    return new X509EncodedKeySpec(key.getEncoded());
                else
                    throw new InvalidKeySpecException(strings[8]
                                                  );
            }
            else if (key instanceof java.security.interfaces.DSAPrivateKey)
            {
                // The private branch follows the same order: the component spec first, then the
                // encoded spec built from getEncoded.
                Class privKeySpec = Class.forName( strings[4]
                                                   );
                Class encodedKeyClass = Class.forName( strings[7]
                                                       );
                if (privKeySpec.isAssignableFrom(spec))
                {
                    java.security.interfaces.DSAPrivateKey dsaKey = (java.security.interfaces.DSAPrivateKey)key;
                    DSAParams dsaParams = dsaKey.getParams();
                    return new DSAPrivateKeySpec( dsaKey.getX(),
                                                  dsaParams.getP(),
                                                  dsaParams.getQ(),
                                                  dsaParams.getG());
                }
                else if (encodedKeyClass.isAssignableFrom(spec))
                    return new PKCS8EncodedKeySpec(key.getEncoded());
                else
                    throw new InvalidKeySpecException(strings[8]
                                                  );
            }
            else
                throw new InvalidKeySpecException( strings[6]
                                               );
        }
        catch (ClassNotFoundException e)
        {
            // Only the Class.forName lookups can throw this; their message is appended to the
            // fixed prefix.
            throw new InvalidKeySpecException(strings[5]
                                          + e.getMessage());
        }
    }

    @Override
    protected Key engineTranslateKey(
        Key key )
        throws InvalidKeyException
    {
        // Translation performs no conversion. A non-null key implementing either DSA interface is
        // returned as the same object, and null or any other key type fails with
        // InvalidKeyException.
        if (key == null )
            throw new InvalidKeyException( strings[0]
                                           );
        else if ( ((key instanceof java.security.interfaces.DSAPublicKey) == false) &&
                  ((key instanceof java.security.interfaces.DSAPrivateKey) == false) )
            throw new InvalidKeyException( strings[0]
                                           );
        else
            return key;
    }
    /**
     * Indexed table shared by all methods. Each index is a fixed position in the masked array, so
     * reordering entries would change every lookup.
     */
    private static final String[] strings;
    static {
        // Each entry is stored XOR-masked with a repeating five-value key
        String[] masked = { "", "", "", "", "", "", "", "", "", "" };
        String[] strs = new String[masked.length];
        for (int index = 0; index < masked.length; index++) {
            char[] chars = masked[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                // The mask cycles every five characters: position 7 gives 7 % 5 = 2 and mask 32,
                // and position 10 starts the cycle again at 67.
                switch (pos % 5) {
                    case 0:
                        mask = 67;
                        break;
                    case 1:
                        mask = 7;
                        break;
                    case 2:
                        mask = 32;
                        break;
                    case 3:
                        mask = 123;
                        break;
                    default:
                        mask = 104;
                        break;
                }
                // XOR with the same mask reverses the masking, and each character depends only on
                // its own position.
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            // intern makes equal results share one instance from the JVM string pool.
            strs[index] = new String(chars).intern();
        }
        // The final field is assigned once after the loop, so it only ever holds the complete
        // table.
        strings = strs;
    }
}
