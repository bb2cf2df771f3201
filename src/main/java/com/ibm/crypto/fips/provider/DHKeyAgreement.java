/*
 * Implements the Diffie-Hellman key agreement engine for the JCE. engineInit stores the local
 * private value together with its prime and generator. engineDoPhase checks the peer public key
 * against those parameters and its value range, then marks a secret as ready. The
 * engineGenerateSecret variants compute peerY^x mod p and return it as a new array, write it into
 * a caller buffer, or wrap it as a SecretKey. Every engine entry point runs its protected worker
 * only when SelfTest.isFipsRunnable() is true, and otherwise throws FIPSRuntimeException. The
 * secretReady flag enforces the order init, doPhase, then one secret generation: init and each
 * successful generation clear it, so a new doPhase is needed before the next secret.
 */
package com.ibm.crypto.fips.provider;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class provides the implementation for Diffie-Hellman
 * Key Agreement
 */

public final class DHKeyAgreement extends KeyAgreementSpi
	implements AlgorithmStatus
{
	/**
	 * Prime p of the group; set by initKey and required non-null by doPhase before any peer key is
	 * accepted.
	 */
	private BigInteger prime = null;
	private BigInteger generator = null;
	/**
	 * Peer public value Y, stored by doPhase only after the peer key passes the parameter and
	 * range checks.
	 */
	private BigInteger publicValue;
	/**
	 * Local private exponent x, taken from the DHPrivateKey in initKey and used as the modPow
	 * exponent.
	 */
	private BigInteger privateValue;
	/**
	 * True only between a successful doPhase and the next secret generation; generateSecret and
	 * generateSecretInto throw IllegalStateException when it is false.
	 */
	private boolean	   secretReady = false;

	/**
	 * Runs checkInit, then refuses construction with SecurityException when this class is not
	 * reported operational.
	 */
	public DHKeyAgreement()
	{
		IBMJCEFIPS.checkInit();
		if (!IBMJCEFIPS.isOperational(this.getClass()))
			throw new SecurityException (strings[6]);
	}

	/**
	 * Always reports the algorithm as FIPS approved, whatever key or parameters are used.
	 */
	public boolean isFipsApproved()
	{
		return true;
	}

	protected void engineInit(Key key, SecureRandom random)
		throws InvalidKeyException
	{
		if (SelfTest.isFipsRunnable())
		{
			// initKey throws InvalidAlgorithmParameterException only when params is non-null and
			// not a DHParameterSpec, so with null params this empty catch is never reached.
			try {
				initKey (key, null, random);
			} catch (InvalidAlgorithmParameterException e) {}
		} else throw new FIPSRuntimeException ();
	}

	protected void engineInit(Key key, AlgorithmParameterSpec params,
							  SecureRandom random)
		throws InvalidKeyException, InvalidAlgorithmParameterException
	{
		if (SelfTest.isFipsRunnable())
			initKey (key, params, random);
		else throw new FIPSRuntimeException();
	}

	/**
	 * Resets secretReady first, so a secret from an earlier doPhase cannot be generated after
	 * re-initialisation. Where both params and the key supply p or g, the two must be equal; at
	 * least one source must supply each. The key's own values are what get stored.
	 */
	protected void initKey(Key key, AlgorithmParameterSpec params,
						   SecureRandom random)
		throws InvalidKeyException, InvalidAlgorithmParameterException
	{
		secretReady	= false;
		prime 			= null;
		generator		= null;

		if (params != null && (params instanceof DHParameterSpec == false))
			throw new InvalidAlgorithmParameterException(strings[3]);
		if (!(key instanceof javax.crypto.interfaces.DHPrivateKey))
			throw new InvalidKeyException(strings[4]);
		javax.crypto.interfaces.DHPrivateKey privKey	= (javax.crypto.interfaces.DHPrivateKey)key;

		// Check params against key
		if (params != null)
		{
			prime 		= ((DHParameterSpec)params).getP();
			generator	= ((DHParameterSpec)params).getG();
		}
		BigInteger p	= privKey.getParams().getP();
		BigInteger g	= privKey.getParams().getG();
		// Example: params with p=23 and a key with p=29 are rejected. If either side has a null p,
		// no comparison is made.
		if (prime != null && p != null && !prime.equals(p))
			throw new InvalidKeyException(strings[1]);
		if (generator != null && g != null && !generator.equals(g))
			throw new InvalidKeyException(strings[1]);
		// Rejects the key when neither params nor the key supplies p, or when neither supplies g.
		if ((prime == null && p == null) ||
			generator == null && g == null)
			throw new InvalidKeyException(strings[5]);

		// Save the info
		prime = p;
		generator = g;
		privateValue	= privKey.getX();
	}

	protected Key engineDoPhase(Key inputKey, boolean lastPhase)
		throws InvalidKeyException, IllegalStateException
	{
		if (SelfTest.isFipsRunnable())
			return doPhase (inputKey, lastPhase);
		else throw new FIPSRuntimeException();
	}

	protected Key doPhase(Key inputKey, boolean lastPhase)
		throws InvalidKeyException, IllegalStateException
	{
		// Check the key params against the prime and generator
		if (!(inputKey instanceof javax.crypto.interfaces.DHPublicKey))
			throw new InvalidKeyException(strings[0]);
		javax.crypto.interfaces.DHPublicKey key = (javax.crypto.interfaces.DHPublicKey)inputKey;
		// A null prime or generator means initKey has not completed, so this is reported as a
		// state error rather than a key error.
		if (prime == null || generator == null)
			throw new IllegalStateException(strings[2]);

		BigInteger p	= key.getParams().getP();
		BigInteger g	= key.getParams().getG();
		if (p != null && !prime.equals(p))
			throw new InvalidKeyException(strings[1]);
		if (g != null && !generator.equals(g))
			throw new InvalidKeyException(strings[1]);

		// The peer public value must lie in the range 1 < Y < p-1
		BigInteger y = key.getY();
		// With p=23, only Y from 2 to 21 passes, while null, 0, 1 and 22 are rejected. Y=1 and
		// Y=p-1 would give a secret of 1 or p-1 whatever x is.
		if (y == null || y.compareTo(BigInteger.ONE) <= 0
			|| y.compareTo(prime.subtract(BigInteger.ONE)) >= 0)
			throw new InvalidKeyException(strings[0]);

		// Stored only after every check passes, so a rejected key does not replace the stored peer
		// value.
		publicValue = y;
		secretReady = true;

		if (!lastPhase)
		{
			// If the caller wants us to generate a public key we must
			// compute the secret and encode it as the public. This
			// must be treated as a "positive" value so set sign to 1.
			byte[] zzz = engineGenerateSecret();
			// engineGenerateSecret has already cleared secretReady, so after a non-final phase no
			// further secret can be generated until another doPhase. The secret bytes, read as an
			// unsigned number, become the Y of the returned key, which keeps the same p and g.
			return (new DHPublicKey(new BigInteger(1, zzz), prime, generator));
		}

		// No further action is needed.
		return null;
	}

	protected byte[] engineGenerateSecret()
		throws IllegalStateException
	{
		if (SelfTest.isFipsRunnable())
			return generateSecret();
		else throw new FIPSRuntimeException();
	}

	/**
	 * Computes peerY^x mod p with BigInteger.modPow. The result is the minimal big-endian unsigned
	 * encoding and is not padded to the length of p, so a value with leading zero bytes comes out
	 * shorter.
	 */
	protected byte[] generateSecret()
		throws IllegalStateException
	{
		if (!secretReady)
			throw new IllegalStateException(strings[7]);
		// Cleared before computing, so each doPhase yields at most one secret through this method.
		secretReady = false;

		// The shared secret is the positive BigInteger value A.
		BigInteger p = prime;
		BigInteger a = publicValue.modPow(privateValue, p);
		// toByteArray uses two's complement, so it adds a leading zero byte whenever the top bit
		// of the highest value byte is set, which is exactly when the bit length is a multiple of
		// 8.
		byte[] baZZZ = a.toByteArray();

		// The BigInteger A is converted to the context of the
		// Diffie Hellman Key Agreement by stripping out the
		// sign byte when the bit length of A is an integral multiple
		// of 8.
		if (((a.bitLength()%8) == 0) ) {
			// Example: A=255 has bit length 8, toByteArray gives {0x00, 0xFF}, and the copy keeps
			// {0xFF}. A=127 has bit length 7, gives {0x7F}, and is returned whole.
			byte[] tempZZZ = new byte[baZZZ.length - 1];
			System.arraycopy(baZZZ, 1, tempZZZ, 0, tempZZZ.length);

			return tempZZZ;
		}

		return baZZZ;
	}

	protected int engineGenerateSecret(byte[] sharedSecret, int offset)
		throws IllegalStateException, ShortBufferException
	{
		if (SelfTest.isFipsRunnable())
			return generateSecretInto (sharedSecret, offset);
		else throw new FIPSRuntimeException();
	}

	/**
	 * Performs the same computation and sign-byte stripping as generateSecret, but writes at
	 * offset and returns the number of bytes written. secretReady is cleared only after a
	 * successful copy, so a ShortBufferException leaves the secret available for a retry with a
	 * larger buffer.
	 */
	protected int generateSecretInto(byte[] sharedSecret, int offset)
		throws IllegalStateException, ShortBufferException
	{
		if (!secretReady)
			throw new IllegalStateException(strings[7]);
		// A null buffer is reported as ShortBufferException rather than NullPointerException.
		if (sharedSecret == null)
			throw new ShortBufferException(strings[10]);

		BigInteger p = prime;
		BigInteger a = publicValue.modPow(privateValue,p);
		byte[] baZZZ = a.toByteArray();

		// Strip the sign byte when the bit length of A is an
		// integral multiple of 8, as generateSecret does.
		if ((a.bitLength() % 8) == 0)
		{
			// Validate that the application has provided sufficient storage
			if ( (sharedSecret.length - offset) < (baZZZ.length - 1) )
				throw new ShortBufferException(strings[9]);

			// Example: a 129-byte encoding that starts with a sign byte needs 128 free bytes from
			// offset onward.
			System.arraycopy(baZZZ, 1, sharedSecret, offset, baZZZ.length - 1);
			secretReady = false;
			return baZZZ.length - 1;
		}
		else	
		{
			// Validate that the application has provided sufficient storage
			if ((sharedSecret.length - offset) < baZZZ.length)
 				throw new ShortBufferException(strings[8]);

			System.arraycopy(baZZZ, 0, sharedSecret, offset, baZZZ.length);
			secretReady = false;
	
			return baZZZ.length;
		}
	}

	protected SecretKey engineGenerateSecret(String algorithm)
		throws IllegalStateException, NoSuchAlgorithmException,
			   InvalidKeyException
	{
		if (SelfTest.isFipsRunnable())
			return generateSecretKey (algorithm);
		else throw new FIPSRuntimeException();
	}

	/**
	 * Takes a fresh secret through engineGenerateSecret, so the self-test gate and the secretReady
	 * check apply again. Only a null name is rejected before that call, so any other unknown name
	 * consumes the secret before NoSuchAlgorithmException is thrown.
	 */
	protected SecretKey generateSecretKey(String algorithm)
		throws IllegalStateException, NoSuchAlgorithmException,
			   InvalidKeyException
	{
		if (algorithm == null)
			throw new NoSuchAlgorithmException(strings[11]);

		byte[] zzz = engineGenerateSecret();
		// Either of two names, compared case-insensitively, gives a DESedeKey built from the whole
		// secret.
		if (algorithm.equalsIgnoreCase(strings[17]) ||
			algorithm.equalsIgnoreCase(strings[16]))
			return (new DESedeKey(zzz));
		else if (algorithm.equalsIgnoreCase(strings[14]))
		{
			//now check if zzz is a valid AES key
			int keySize = zzz.length;
			SecretKeySpec retKey = null;
			// Scans AES_KEYSIZES from the last entry to the first and stops at the first size not
			// larger than the secret, keeping that many leading bytes. Example: a 128-byte secret
			// takes the last listed size if that size is at most 128.
			for(int i = AESConstants.AES_KEYSIZES.length -1; retKey == null && i >= 0; i--)
			{
				if(keySize >= AESConstants.AES_KEYSIZES[i])
				{
					keySize = AESConstants.AES_KEYSIZES[i];
					retKey = new SecretKeySpec(zzz, 0, keySize, strings[14]);
				}
			}
			if(retKey == null) //if none of them is valid
			{
				// Reached only when the secret is shorter than every listed size.
				throw new InvalidKeyException(strings[15]);
			}
			else return retKey;
		}
		else if (algorithm.equals(strings[13]))
			return (new SecretKeySpec(zzz, strings[13]));
		// Reached by any name not matched above, including a case variant of the name compared
		// with equals, which is matched case-sensitively unlike the others.
		throw new NoSuchAlgorithmException(strings[12] + algorithm);
	}

        //strings[]--> Array holding non-class literals

	private static final String[] strings = new String[18];
        /**
         * Fills strings in index order. Each pass of the decode loop transforms the characters of
         * s0 in place, interns the result and stores it at v, and the switch on state then
         * advances v. The default case fills the last slot, 17, and leaves the loop.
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
                                                case 8:
                                                        s[v] = a2; s = strings; v = 9; s0 = "";continue decode;
                                                case 9:
                                                        s[v] = a2; s = strings; v = 10; s0 = "";continue decode;
                                                case 10:
                                                        s[v] = a2; s = strings; v = 11; s0 = "";continue decode;
												case 11:
                                                        s[v] = a2; s = strings; v = 12; s0 = "";continue decode;
												case 12:
                                                        s[v] = a2; s = strings; v = 13; s0 = "";continue decode;
												case 13:
                                                        s[v] = a2; s = strings; v = 14; s0 = "";continue decode;
												case 14:
                                                        s[v] = a2; s = strings; v = 15; s0 = "";continue decode;
												case 15:
                                                        s[v] = a2; s = strings; v = 16; s0 = "";continue decode;
												case 16:
                                                        s[v] = a2; s = strings; v = 17; s0 = "";continue decode;
                                                default:
                                                        s[v] = a2; break decode;
                                        }
                                }
                                // The position j mod 5 picks which of five constants is XORed into
                                // the character at j.
                                switch (j % 5) {
                                        case 0:
                                                a[j] = (char)(a[j] ^ 85);
                                                break;
                                        case 1:
                                                a[j] = (char)(a[j] ^ 63);
                                                break;
                                        case 2:
                                                a[j] = (char)(a[j] ^ 58);
                                                break;
                                        case 3:
                                                a[j] = (char)(a[j] ^ 41);
                                                break;
                                        default:
                                                a[j] = (char)(a[j] ^ 72);
                                }
                        }
                }
        }
}
