/*
 * Implements the JCE key factory for Diffie-Hellman keys. It builds DHPublicKey and DHPrivateKey
 * objects from component specs or from X.509 and PKCS#8 encodings, turns DH keys back into those
 * spec types, and accepts any DH key as already translated. Every engine method except
 * engineTranslateKey runs its protected worker only when SelfTest.isFipsRunnable() is true, and
 * otherwise throws FIPSRuntimeException. Failures in the key constructors surface as
 * InvalidKeySpecException, and no state is kept between calls.
 */
package com.ibm.crypto.fips.provider;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPrivateKeySpec;
import javax.crypto.spec.DHPublicKeySpec;

/**
 * This class is the factory for Diffie Hellman Public/Private
 * keys.
 */

public final class DHKeyFactory extends KeyFactorySpi
	implements AlgorithmStatus
{
	/**
	 * Runs checkInit, then refuses construction with SecurityException when this class is not
	 * reported operational.
	 */
	public DHKeyFactory()
	{
		IBMJCEFIPS.checkInit();
		if (!IBMJCEFIPS.isOperational (this.getClass()))
			throw new SecurityException (strings[1]);
	}

	/**
	 * Always reports the algorithm as FIPS approved.
	 */
	public boolean isFipsApproved()
	{
		return true;
	}

	protected PublicKey engineGeneratePublic(KeySpec keySpec)
		throws InvalidKeySpecException
	{
		if (SelfTest.isFipsRunnable())
			return publicKeyFromSpec (keySpec);
		else throw new FIPSRuntimeException();
	}

	/**
	 * Accepts only a DHPublicKeySpec (Y, p, g) or an X.509 encoding. Any other spec type, or an
	 * InvalidKeyException from a DHPublicKey constructor, becomes an InvalidKeySpecException
	 * carrying the same fixed message, so the constructor's own message is dropped.
	 */
	protected PublicKey publicKeyFromSpec(KeySpec keySpec)
		throws InvalidKeySpecException
	{
		try {
			if (keySpec instanceof DHPublicKeySpec)
			{
				DHPublicKeySpec spec = (DHPublicKeySpec)keySpec;
				return new DHPublicKey		(spec.getY(), spec.getP(), spec.getG());
			}
	
			if (keySpec instanceof X509EncodedKeySpec)
			{
				X509EncodedKeySpec spec = (X509EncodedKeySpec)keySpec;
				return new DHPublicKey(spec.getEncoded());
			}

			throw new InvalidKeySpecException(strings[0]);
		} catch (InvalidKeyException e) {
			throw new InvalidKeySpecException(strings[0]);
		}
	}

	protected PrivateKey engineGeneratePrivate(KeySpec keySpec)
		throws InvalidKeySpecException
	{
		if (SelfTest.isFipsRunnable())
			return privateKeyFromSpec (keySpec);
		else throw new FIPSRuntimeException();
	}

	/**
	 * Mirrors publicKeyFromSpec for private keys: a DHPrivateKeySpec supplies X, p and g, and a
	 * PKCS#8 spec supplies an encoding. Other spec types and constructor failures share one
	 * InvalidKeySpecException message.
	 */
	protected PrivateKey privateKeyFromSpec(KeySpec keySpec)
		throws InvalidKeySpecException
	{
		try {
			if (keySpec instanceof DHPrivateKeySpec)
			{
				DHPrivateKeySpec spec = (DHPrivateKeySpec)keySpec;
				return new DHPrivateKey		(spec.getX(), spec.getP(), spec.getG());
			}
	
			if (keySpec instanceof PKCS8EncodedKeySpec)
			{
				PKCS8EncodedKeySpec spec = (PKCS8EncodedKeySpec)keySpec;
				return new DHPrivateKey(spec.getEncoded());
			}

			throw new InvalidKeySpecException(strings[0]);
		} catch (InvalidKeyException e) {
			throw new InvalidKeySpecException(strings[0]);
		}
	}

	protected KeySpec engineGetKeySpec(Key key, Class keySpec)
		throws InvalidKeySpecException
	{
		if (SelfTest.isFipsRunnable())
			return keySpecFrom (key, keySpec);
		else throw new FIPSRuntimeException();
	}

	/**
	 * Chooses by key type first, then by the requested spec class, which is compared against
	 * classes loaded by name. Component specs copy Y or X together with the key's p and g, while
	 * encoded specs wrap key.getEncoded(). A non-DH key, an unsupported spec class or a failed
	 * class load all end in InvalidKeySpecException.
	 */
	protected KeySpec keySpecFrom(Key key, Class keySpec)
		throws InvalidKeySpecException
	{
		try {
			if (key instanceof javax.crypto.interfaces.DHPublicKey)
			{
				Class dhPublicKeySpecClass = Class.forName(strings[4]);
				Class x509EncodedKeySpecClass = Class.forName(strings[3]);
				// Matches when the requested class is the class named by strings[4] or a subclass
				// of it.
				if (dhPublicKeySpecClass.isAssignableFrom (keySpec))
				{
					javax.crypto.interfaces.DHPublicKey key2 = (javax.crypto.interfaces.DHPublicKey)key;
					DHParameterSpec params = key2.getParams();
					return new DHPublicKeySpec (key2.getY(), params.getP(), params.getG());
				}
	
				if (x509EncodedKeySpecClass.isAssignableFrom (keySpec))
					return new X509EncodedKeySpec(key.getEncoded());

				throw new InvalidKeySpecException(strings[0]);
			}
	
			if (key instanceof javax.crypto.interfaces.DHPrivateKey)
			{
				Class dhPrivateKeySpecClass = Class.forName(strings[5]);
				Class pkcs8EncodedKeySpecClass = Class.forName(strings[8]);
				// Matches when the requested class is the class named by strings[5] or a subclass
				// of it. Otherwise the class named by strings[8] is tried.
				if (dhPrivateKeySpecClass.isAssignableFrom (keySpec))
				{
					javax.crypto.interfaces.DHPrivateKey key2 = (javax.crypto.interfaces.DHPrivateKey)key;
					DHParameterSpec params = key2.getParams();
					return new DHPrivateKeySpec(key2.getX(), params.getP(), params.getG());
				}
	
				if (pkcs8EncodedKeySpecClass.isAssignableFrom (keySpec))
					return new PKCS8EncodedKeySpec(key.getEncoded());

				throw new InvalidKeySpecException(strings[0]);
			}

			throw new InvalidKeySpecException(strings[7]);
		} catch (ClassNotFoundException e) {
			// Appends the ClassNotFoundException message to the fixed prefix.
			throw new InvalidKeySpecException(strings[6] + e.getMessage());
		}
	}

	/**
	 * Returns the same object for any DH public or private key, without converting it to this
	 * provider's key classes. Null and every other key type raise InvalidKeyException. No
	 * self-test gate is checked here.
	 */
	protected Key engineTranslateKey(Key key)
		throws InvalidKeyException
	{
		if (key == null)
			throw new InvalidKeyException(strings[2]);

		if (key instanceof javax.crypto.interfaces.DHPublicKey
			|| key instanceof javax.crypto.interfaces.DHPrivateKey)
			return key;
		
		throw new InvalidKeyException(strings[2]);
	}

        //strings[]--> Array holding non-class literals

	private static final String[] strings = new String[9];
        /**
         * Fills strings in index order, in the same way as the agreement class. Each pass
         * transforms s0 in place, interns the result and stores it at v, and the state switch
         * advances v. The default case fills slot 8 and ends the loop.
         */
        static
        {
                String[] s = strings; int v = 0;
                String s0 = "";
                int state = -1;

		decode:
		while (true) {
                        state++;
                        char[] a0 = s0.toCharArray();
                        char[] a = a0;
                        int i = a.length;
                        for (int j = 0;; j++) {
                                if (i <= j)
                                {
                                        String a2 = new String(a0).intern();
                                        switch (state) {
                                                case 0:
                                                        s[v] = a2; s = strings; v = 1; s0 = "";continue decode;
                                                case 1:
                                                        s[v] = a2; s = strings; v = 2; s0 = "";continue decode;
                                                case 2:
                                                        s[v] = a2; s = strings; v = 3; s0 = "";continue decode;
                                                case 3:
                                                        s[v] = a2; s = strings; v = 4; s0 = "";continue decode;
                                                case 4:
                                                        s[v] = a2; s = strings; v = 5; s0 = "";continue decode;
                                                case 5:
                                                        s[v] = a2; s = strings; v = 6; s0 = "";continue decode;
                                                case 6:
                                                        s[v] = a2; s = strings; v = 7; s0 = "";continue decode;
                                                case 7:
                                                        s[v] = a2; s = strings; v = 8; s0 = "";continue decode;
                                                default:
                                                        s[v] = a2; break decode;
                                        }
                                }
                                // The position j mod 5 picks which of five constants is XORed into
                                // the character at j.
                                switch (j % 5) {
                                        case 0:
                                                a[j] = (char)(a[j] ^ 110);
                                                break;
                                        case 1:
                                                a[j] = (char)(a[j] ^ 113);
                                                break;
                                        case 2:
                                                a[j] = (char)(a[j] ^ 28);
                                                break;
                                        case 3:
                                                a[j] = (char)(a[j] ^ 104);
                                                break;
                                        default:
                                                a[j] = (char)(a[j] ^ 107);
                                }
                        }
                }
        }
}
