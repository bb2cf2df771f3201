package com.ibm.jsse2;

import java.net.Socket;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * An X509 trust manager which rejects every peer certificate chain.
 * 
 */
final class RejectingTrustManager extends X509ExtendedTrustManager implements
X509TrustManager {

	private RejectingTrustManager() {
	}

	/**
	 * Singleton instance.
	 */
	static final javax.net.ssl.X509TrustManager instance = new RejectingTrustManager();

	/**
	 * Rejects the client certificate chain without any validation.
	 * 
	 * @param chain
	 *            is ignored.
	 * @param authType
	 *            is ignored.
	 * @throws CertificateException
	 *             always.
	 */
	@Override
	public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
			throws CertificateException {
		throw new java.security.cert.CertificateException(strings[4]);
	}

	/**
	 * Rejects the server certificate chain without any validation.
	 * 
	 * @param chain
	 *            is ignored.
	 * @param authType
	 *            is ignored.
	 * @throws CertificateException
	 *             always.
	 */
	@Override
	public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
			throws CertificateException {
		throw new java.security.cert.CertificateException(strings[3]);
	}

	/**
	 * Returns an empty list of acceptable issuers.
	 * 
	 * @return an empty list.
	 */
	@Override
	public java.security.cert.X509Certificate[] getAcceptedIssuers() {
		return new java.security.cert.X509Certificate[0];
	}

	/**
	 * Rejects the client certificate chain without any validation.
	 * 
	 * @param chain
	 *            is ignored.
	 * @param authType
	 *            is ignored.
	 * @param socket
	 *            is ignored.
	 * @throws CertificateException
	 *             is always thrown.
	 */
	@Override
	public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType,
			Socket socket) throws CertificateException {
		throw new java.security.cert.CertificateException(strings[1]);
	}

	/**
	 * Rejects the server certificate chain without any validation.
	 * 
	 * @param chain
	 *            is ignored.
	 * @param authType
	 *            is ignored.
	 * @param socket
	 *            is ignored.
	 * @throws CertificateException
	 *             is always thrown.
	 */
	@Override
	public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType,
			Socket socket) throws CertificateException {
		throw new java.security.cert.CertificateException(strings[5]);
	}

	/**
	 * Rejects the client certificate chain without any validation.
	 * 
	 * @param chain
	 *            is ignored.
	 * @param authType
	 *            is ignored.
	 * @param engine
	 *            is ignored.
	 * @throws CertificateException
	 *             is always thrown.
	 */
	@Override
	public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType,
			SSLEngine engine) throws CertificateException {
		throw new java.security.cert.CertificateException(strings[2]);
	}

	/**
	 * Rejects the server certificate chain without any validation.
	 * 
	 * @param chain
	 *            is ignored.
	 * @param authType
	 *            is ignored.
	 * @param engine
	 *            is ignored.
	 * @throws CertificateException
	 *             is always thrown.
	 */
	@Override
	public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType,
			SSLEngine engine) throws java.security.cert.CertificateException {
		throw new java.security.cert.CertificateException(strings[0]);
	}

	/**
	 * Exception messages, decoded when the class is loaded.
	 */
	private static final String[] strings;

	static {
		final String[] encoded = { "", "", "", "", "", "" };
		final String[] decoded = new String[encoded.length];
		for (int stringIndex = 0; stringIndex < encoded.length; stringIndex++) {
			decoded[stringIndex] = decode(encoded[stringIndex]);
		}
		strings = decoded;
	}

	/**
	 * XORs every character with a repeating five-value key and interns the
	 * result. The first character is always processed.
	 */
	private static String decode(String string) {
		char[] chars = string.toCharArray();
		int decryptIndex = 0;
		do {
			int xorConstant;
			switch (decryptIndex % 5) {
			case 0:
				xorConstant = 83;
				break;
			case 1:
				xorConstant = 127;
				break;
			case 2:
				xorConstant = 11;
				break;
			case 3:
				xorConstant = 73;
				break;
			default:
				xorConstant = 107;
				break;
			}
			chars[decryptIndex] = (char) (chars[decryptIndex] ^ xorConstant);
			decryptIndex++;
		} while (decryptIndex < chars.length);
		return new String(chars).intern();
	}
}
