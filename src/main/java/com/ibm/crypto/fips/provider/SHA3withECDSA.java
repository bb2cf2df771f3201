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
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class SHA3withECDSA extends SignatureSpi implements AlgorithmStatus {

	// the following set of helper constants are used to track internal state.
	private static final int STATE_UNINITIALIZED = 0;
	private static final int STATE_SIGN = 1;
	private static final int STATE_VERIFY = 2;
	
	private int state = STATE_UNINITIALIZED; // initial state, must be initialized by user in order to use service
	private MessageDigest digest = MessageDigest.getInstance(strings[1]);
	
	/* Elliptic curve parameters */
	private ECParameterSpec params;
	private EllipticCurve curve;
	private ECPoint generator;
	private BigInteger order;
	private int cofactor;
	private int fieldSize;

	private BigInteger privateKeyValue; // private scalar value for signing
	private ECPoint publicPoint; // public point value for verification
	private BigInteger nonce; // fixed nonce value for the next signature only, a random one is used if null
	
	public SHA3withECDSA() throws NoSuchAlgorithmException, NoSuchProviderException {
	}

	@Override
	public boolean isFipsApproved() {
		return true;
	}
	
	@Override
	protected Object engineGetParameter(String name) throws InvalidParameterException {
		if (SelfTest.isFipsRunnable()) {
			return getParameterValue(name);
		} else {
			throw new FIPSRuntimeException();
		}
	}

	protected Object getParameterValue(String name) throws InvalidParameterException {
		throw new UnsupportedOperationException();
	}

	@Override
	protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
		if (SelfTest.isFipsRunnable()) {
			setSigningKey(privateKey);
		} else {
			throw new FIPSRuntimeException();
		}
	}
	
	protected void setSigningKey(PrivateKey privateKey) throws InvalidKeyException {
		if (privateKey instanceof ECPrivateKey) {
			state = STATE_SIGN;
			ECPrivateKey key = (ECPrivateKey) privateKey;
			privateKeyValue = key.getS();
			params = key.getParams();
			if (params != null) {
				curve = params.getCurve();
				generator = params.getGenerator();
				order = params.getOrder();
				cofactor = params.getCofactor();
				fieldSize = curve.getField().getFieldSize();
				digest.reset();
			} else {
				throw new InvalidKeyException(strings[3]);
			}
		} else {
			throw new InvalidKeyException(strings[5] + privateKey);
		}
	}

	@Override
	protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
		if (SelfTest.isFipsRunnable()) {
			setVerifyKey(publicKey);
		} else {
			throw new FIPSRuntimeException();
		}
	}
	
	protected void setVerifyKey(PublicKey publicKey) throws InvalidKeyException {
		if (publicKey instanceof ECPublicKey) {
			state = STATE_VERIFY;
			ECPublicKey key = (ECPublicKey) publicKey;
			publicPoint = key.getW();
			params = key.getParams();
			if (params != null) {
				curve = params.getCurve();
				generator = params.getGenerator();
				order = params.getOrder();
				cofactor = params.getCofactor();
				fieldSize = curve.getField().getFieldSize();
				digest.reset();
			} else {
				throw new InvalidKeyException(strings[3]);
			}
		} else {
			throw new InvalidKeyException(strings[2] + publicKey);
		}
	}
	
	@Override
	protected void engineSetParameter(String name, Object value) throws InvalidParameterException {
		if (SelfTest.isFipsRunnable()) {
			setParameterValue(name, value);
		} else {
			throw new FIPSRuntimeException();
		}
	}

	protected void setParameterValue(String name, Object value) throws InvalidParameterException {
		if ("".equals(name)) {
			// fixed nonce value
			if (value == null) {
				nonce = null;
				return;
			} else if (value instanceof String) {
				try {
					nonce = new BigInteger((String) value);
					return;
				} catch (Exception e) {
					throw new UnsupportedOperationException(e);
				}
			}
		}
		throw new UnsupportedOperationException();
	}
	
	@Override
	protected byte[] engineSign() throws SignatureException {
		if (SelfTest.isFipsRunnable()) {
			return sign();
		} else {
			throw new FIPSRuntimeException();
		}
	}

	protected byte[] sign() throws SignatureException {
		return signWithRandom(new SecureRandom());
	}

	protected byte[] signWithRandom(SecureRandom random) throws SignatureException {
		if (SelfTest.isFipsRunnable()) {
			return generateSignature(random);
		} else {
			throw new FIPSRuntimeException();
		}		
	}

	protected byte[] generateSignature(SecureRandom random) throws SignatureException {
		
		// retrieve hash of digested message, do not make a copy
		byte[] hash = digest.digest();  // this will internally reset our digest for re-use
		
		// ecdsa consolidating computing steps:
		//  1. e = HASH(m)
		//  2. z = Lmost(e,log2(q)) or truncate as necessary
		//  3. Generate k as a secure random, 1 < k < q
		//  4. (x1, y1) = [k]G
		//  5. r = x1 mod q
		//  6. s = k^(-1)*(z+r*dA) mod q
		//
		// m = message, G = point on the curve, q = order, dA = private key value
		// r = signature component [1], s = signature component [2]
		// ecc fundamental concepts:
		//  point addition (P+Q)
		//  point doubling (2P), 2P = P+P
		//  point scalar multiplication (kP), kG = G+G+G+...+G (k terms)
		
		BigInteger k = null;
		
		if (nonce == null) {
			// use an internal random value generator for nonce
			int counter = 0;
			do {
				k = new BigInteger(fieldSize, random);
			} while (k.compareTo(order) >= 0 || k.compareTo(BigInteger.ONE) <= 0);
		} else {
			// use the fixed nonce value once, later signatures fall back to a random nonce
			k = nonce;
			nonce = null;
		}
		
		ECPoint point = ECUtils.scalarMultiply(k, generator, curve); // set point value to [k]G
		BigInteger r = point.getAffineX().mod(order);
		
		BigInteger s = null;
		
		// truncate digested message value to the bit length of the order
		if ((hash.length << 3) > order.bitLength()) {
			hash = new BigInteger(1, hash).shiftRight((hash.length << 3) - order.bitLength()).toByteArray();
		}

		BigInteger e = new BigInteger(1, hash);
		s = modInverse(k, order).multiply(e.add(r.multiply(privateKeyValue))).mod(order);
		
		BigInteger[] signature = new BigInteger[] {
				r,
				s
		};
		
		try {
			// encode signature values
			DerOutputStream output = new DerOutputStream(100);
			output.putInteger(signature[0]);
			output.putInteger(signature[1]);
			return new DerValue((byte) 48, output.toByteArray()).toByteArray(); // 48 = DER SEQUENCE tag
		} catch (IOException e1) {
			throw new SignatureException(strings[4]);
		}
	
	}

	@Override
	protected void engineUpdate(byte input) throws SignatureException {
		if (SelfTest.isFipsRunnable()) {
			updateByte(input);
		} else {
			throw new FIPSRuntimeException();
		}
	}

	protected void updateByte(byte input) throws SignatureException {
		digest.update(input);
	}
	
	@Override
	protected void engineUpdate(byte[] data, int offset, int length) throws SignatureException {
		if (SelfTest.isFipsRunnable()) {
			updateBytes(data, offset, length);
		} else {
			 throw new FIPSRuntimeException();
		}
	}

	protected void updateBytes(byte[] data, int offset, int length) throws SignatureException {
		digest.update(data, offset, length);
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
		
		BigInteger r, s;
		
		// ecdsa verifying signature steps:
		//  1. ensure r and s are in the range [1, q-1]  *** hint: q = order
		//  2. e = HASH(m)  *** hint: digest value in var hash
		//  3. z = Lmost(e,log2(q)), or truncate as necessary
		//  4. u1 = zw mod q = ew mod q
		//  5. u2 = rw mod q
		//  6. (x1, y1) = [u1]G + [u2]Q
		//  7. check if r == x1 mod q, return trust or no trust
		//
		// r = signature component [1], s = signature component [2], w = inverse of s modulo q
		// e = message hash, z = truncated message hash, m = message
		
		// decode signature values 
		try {
			DerInputStream input = new DerInputStream(signatureBytes);
			DerValue[] values = input.getSequence(2);
			r = values[0].getInteger();
			s = values[1].getInteger();
		} catch (IOException e2) {
			throw new SignatureException(strings[0] + e2);
		}
		
		// retrieve hash of digested message, do not make a copy
		byte[] hash = digest.digest();  // this will internally reset our digest for re-use
		
		// check that r and s are in range
		if (r.compareTo(BigInteger.ZERO) <= 0) {
			return false;
		}
		if (s.compareTo(BigInteger.ZERO) <= 0) {
			return false;
		}
		if (r.compareTo(order) >= 0) {
			return false;
		}
		if (s.compareTo(order) >= 0) {
			return false;
		}
		
		// truncate digested message value to the bit length of the order
		if ((hash.length << 3) > order.bitLength()) {
			hash = new BigInteger(1, hash).shiftRight((hash.length << 3) - order.bitLength()).toByteArray();
		}
		
		// retrieve w = inverse of s ^ -1 mod q
		BigInteger w = modInverse(s, order);
		
		// retrieve u1 = zw mod q = ew mod q
		BigInteger e = new BigInteger(1, hash);
		BigInteger u1 = e.multiply(w).mod(order);
		
		// retrieve u2 = rw mod q
		BigInteger u2 = r.multiply(w).mod(order);
		
		// (x1, y1) = [u1]G + [u2]Q ...Q is the publicPoint of the issuer, G is the generator of the Elliptic Curve
		ECPoint point = ECUtils.addPoints(ECUtils.scalarMultiply(u1, generator, curve), ECUtils.scalarMultiply(u2, publicPoint, curve), curve);
		return point.getAffineX().mod(order).compareTo(r) == 0; // verify signature
	}

	private BigInteger modInverse(BigInteger a, BigInteger m) {
		// extended Euclidean algorithm to find a^-1 mod m
		BigInteger u, v, last_u, last_v;
		u = m;
		v = a;
		last_u = BigInteger.ZERO;
		last_v = BigInteger.ONE;
		do {
		     BigInteger temp;
			BigInteger maxi = u.divide(v);
		     temp = v;
		     v = u.subtract(maxi.multiply(temp));
		     u = temp;
		     temp = last_v;
		     last_v = last_u.subtract(maxi.multiply(temp));
		     last_u = temp;
		} while (v.compareTo(BigInteger.ZERO) > 0);
		return last_u.mod(m);
	}

	private static final String[] strings;
	static {
	String[] values = new String[6];
	values[0] = decode("");
	values[1] = decode("");
	values[2] = decode("");
	values[3] = decode("");
	values[4] = decode("");
	values[5] = decode("");
	strings = values;
	}

	// decodes a scrambled string constant
	private static String decode(String scrambled) {
	char[] temps = scrambled.toCharArray();
	for (int n = 0; n < temps.length; n++) {
	temps[n] ^= token(n);
	}
	return new String(temps).intern();
	}

	private static final char token(int index) { switch (index % 5) { case 0: return 127; case 1: return 83; case 2: return 98; case 3: return 50; default: return 30; } }

}
