/*
 * Builds and parses the RSA client key exchange message of a TLS or SSL 3.0 handshake. On the
 * client, the first constructor generates a premaster secret stamped with the client's offered
 * version and wraps it under the server's RSA public key. On the server, the second constructor
 * reads the encrypted bytes and decrypts them with the private key, then passes the result to
 * recoverSecret, which checks length and version and substitutes random bytes on failure. Both
 * paths switch to fallback providers from CryptoUtils when the primary key generator or cipher
 * fails. The version field then decides whether writeBody and getBodyLength use a two-byte length
 * prefix.
 */
package com.ibm.jsse2;

import ibm.security.internal.spec.TlsRsaPremasterSecretParameterSpec;

import java.io.IOException;
import java.io.PrintStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLProtocolException;

/**
 * Client key exchange message carrying an RSA-encrypted premaster secret.
 */
final class RsaPremasterSecret extends HandshakeMessage
{
    /**
     * Lookup table of message, algorithm and debug-option strings filled by the static
     * initializer; the code only ever indexes it by position.
     */
    private static final String[] strings;
    /**
     * Version that selects the wire format: the negotiated version on the client, and on the
     * server the version recoverSecret settles on.
     */
    private ProtocolVersion version;
    /**
     * RSA-encrypted secret bytes exactly as carried in the message body, without any length
     * prefix.
     */
    private byte[] encryptedSecret;
    /**
     * Resulting premaster secret, set by either constructor and package-visible so other classes
     * in the package can read it.
     */
    SecretKey premasterSecret;
    
    // constructor used by Client
    RsaPremasterSecret(final ProtocolVersion version, final ProtocolVersion clientVersion, final SecureRandom secureRandom, final PublicKey publicKey) throws IOException {
        // Rejects any public key whose algorithm name differs from the expected one before any
        // secret is generated.
        if (!publicKey.getAlgorithm().equals(RsaPremasterSecret.strings[44])) {
            throw new SSLKeyException(RsaPremasterSecret.strings[31]);
        }
        this.version = version;
        // The premaster secret is stamped with the client's offered version, not the negotiated
        // one, and the server checks these bytes in recoverSecret.
        final byte major = clientVersion.major;
        final byte minor = clientVersion.minor;
        final String algorithm;
        // TLS 1.2 and later use a different generator algorithm name from earlier versions;
        // deriveSecret applies the same rule.
        if (version.value >= ProtocolVersion.TLS12.value) {
            algorithm = RsaPremasterSecret.strings[33];
        }
        else {
            algorithm = RsaPremasterSecret.strings[40];
        }
        try {
            KeyGenerator keyGenerator;
            // SSL 3.0 goes straight to the fallback key generator instead of the primary one.
            if (version.value == ProtocolVersion.SSL30.value) {
                keyGenerator = CryptoUtils.getFallbackKeyGenerator(algorithm);
            }
            else {
                keyGenerator = CryptoUtils.getKeyGenerator(algorithm);
            }
            keyGenerator.init(new TlsRsaPremasterSecretParameterSpec(major, minor), secureRandom);
            this.premasterSecret = keyGenerator.generateKey();
            final Cipher cipher = CryptoUtils.getCipher(RsaPremasterSecret.strings[32]);
            // Mode 3 is Cipher.WRAP_MODE, so the secret key is encrypted through wrap rather than
            // doFinal.
            cipher.init(3, publicKey, secureRandom);
            if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[35])) {
                System.out.println(RsaPremasterSecret.strings[30] + cipher.getProvider());
            }
            this.encryptedSecret = cipher.wrap(this.premasterSecret);
        }
        // key generation or wrapping failed: retry with the fallback providers
        catch (RuntimeException | GeneralSecurityException ex) {
            try {
                // If generation succeeded and only wrapping failed, the existing secret is kept
                // and only the cipher is retried.
                if (this.premasterSecret == null) {
                    if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[42])) {
                        System.out.println(RsaPremasterSecret.strings[34]);
                    }
                    final KeyGenerator keyGenerator = CryptoUtils.getFallbackKeyGenerator(algorithm);
                    keyGenerator.init(new TlsRsaPremasterSecretParameterSpec(major, minor), secureRandom);
                    this.premasterSecret = keyGenerator.generateKey();
                }
                if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[43])) {
                    System.out.println(RsaPremasterSecret.strings[41]);
                }
                final Cipher cipher = CryptoUtils.getFallbackCipher(RsaPremasterSecret.strings[37]);
                cipher.init(3, publicKey, secureRandom);
                if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[39])) {
                    System.out.println(RsaPremasterSecret.strings[38] + cipher.getProvider());
                }
                this.encryptedSecret = cipher.wrap(this.premasterSecret);
            }
            catch (Exception ex2) {
                // The attached cause is the first failure, not the fallback's.
                throw (SSLKeyException) new SSLKeyException(RsaPremasterSecret.strings[36]).initCause(ex);
            }
        }
    }
    
    // constructor used by Server
    RsaPremasterSecret(final ProtocolVersion protocolVersion, final ProtocolVersion clientVersion, final SecureRandom secureRandom, final HandshakeInput handshakeInput, final int length, final PrivateKey privateKey) throws IOException {
        try {
            if (!privateKey.getAlgorithm().equalsIgnoreCase(RsaPremasterSecret.strings[0])) {
                throw new SSLKeyException(RsaPremasterSecret.strings[6]);
            }
            if (protocolVersion.value >= ProtocolVersion.TLS10.value) {
                // From TLS 1.0 on the secret carries a two-byte length prefix; SSL 3.0 sends it
                // raw, filling the whole body length given by the caller.
                this.encryptedSecret = handshakeInput.getBytes16();
            }
            else {
                this.encryptedSecret = new byte[length];
                // A short read means the body ended early; for example, a length of 128 with only
                // 100 bytes available is rejected.
                if (handshakeInput.read(this.encryptedSecret) != length) {
                    throw new SSLProtocolException(RsaPremasterSecret.strings[7]);
                }
            }
            byte[] decrypted;
            BadPaddingException paddingException = null;
            try {
                final Cipher cipher = CryptoUtils.getCipher(RsaPremasterSecret.strings[4]);
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, privateKey);
                if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[9])) {
                    System.out.println(RsaPremasterSecret.strings[5] + cipher.getProvider());
                }
                decrypted = cipher.doFinal(this.encryptedSecret);
            }
            catch (BadPaddingException ex) {
                // A padding failure is recorded rather than thrown, so recoverSecret answers with
                // a random secret just as it does for a bad length or version.
                paddingException = ex;
                decrypted = null;
            }
            catch (IllegalBlockSizeException ex) {
                throw new SSLProtocolException(RsaPremasterSecret.strings[2]);
            }
            catch (Exception ex) {
                if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[8])) {
                    System.out.println(RsaPremasterSecret.strings[3]);
                    ex.printStackTrace(System.out);
                }
                throw new RuntimeException(RsaPremasterSecret.strings[1], ex);
            }
            this.premasterSecret = this.recoverSecret(protocolVersion, clientVersion, secureRandom, decrypted, paddingException);
        }
        catch (Throwable t) {
            // Rethrows whatever was thrown unchanged, including the checked SSL exceptions above,
            // without wrapping it.
            throw sneakyRethrow(t);
        }
    }
    
    private SecretKey recoverSecret(final ProtocolVersion protocolVersion, final ProtocolVersion version, SecureRandom random, final byte[] key, final Exception exception) {
        // Defaults to the client's offered version; only the compatibility case below replaces it
        // with the negotiated version.
        this.version = version;
        if (random == null) {
            // A null random from the caller falls back to the shared source in CryptoUtils.
            random = CryptoUtils.getSecureRandom();
        }
        // A random secret is used whenever decryption or the version check fails,
        // so that the peer cannot tell which error occurred.
        final byte[] randomSecret = new byte[48];
        // The random bytes are drawn before any check, so the same work is done on every branch.
        random.nextBytes(randomSecret);
        if (exception == null && key != null) {
            // A correctly decrypted premaster secret is 48 bytes, two version bytes followed by 46
            // random bytes; any other length is replaced.
            if (key.length != 48) {
                if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[27])) {
                    System.out.println(RsaPremasterSecret.strings[25] + key.length);
                }
                return deriveSecret(version, randomSecret, random);
            }
            // The first two bytes must match the client's offered version.
            if (version.major != key[0] || version.minor != key[1]) {
                // For client versions up to TLS 1.0 the negotiated version is also accepted. A
                // client offering TLS 1.0 (3,1) on an SSL 3.0 (3,0) connection whose secret begins
                // 3,0 passes, while a client offering TLS 1.2 (3,3) whose secret begins 3,1 gets
                // random bytes.
                if (version.value <= ProtocolVersion.TLS10.value && protocolVersion.major == key[0] && protocolVersion.minor == key[1]) {
                    this.version = protocolVersion;
                }
                else {
                    if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[24])) {
                        System.out.println(RsaPremasterSecret.strings[28] + version + RsaPremasterSecret.strings[23] + ProtocolVersion.valueOf(key[0], key[1]));
                    }
                    return deriveSecret(version, randomSecret, random);
                }
            }
            // The decrypted bytes pass unchanged into the key as its material.
            return deriveSecret(version, key, random);
        }
        // Reached when decryption failed or yielded no bytes; the exception is printed only under
        // debug.
        if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[29]) && exception != null) {
            System.out.println(RsaPremasterSecret.strings[26]);
            exception.printStackTrace(System.out);
        }
        return deriveSecret(version, randomSecret, random);
    }
    
    /**
     * Wraps raw bytes as a premaster SecretKey by passing them as key material in the parameter
     * spec, together with the version's major and minor bytes.
     */
    static SecretKey deriveSecret(final ProtocolVersion protocolVersion, final byte[] array, final SecureRandom secureRandom) {
        try {
            if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[21])) {
                System.out.println(RsaPremasterSecret.strings[22]);
            }
            final String algorithm;
            // Same algorithm-name rule as the client constructor: one name from TLS 1.2 on,
            // another below it.
            if (protocolVersion.value >= ProtocolVersion.TLS12.value) {
                algorithm = RsaPremasterSecret.strings[15];
            }
            else {
                algorithm = RsaPremasterSecret.strings[18];
            }
            try {
                KeyGenerator keyGenerator;
                // SSL 3.0 uses the fallback generator from the start.
                if (protocolVersion.value == ProtocolVersion.SSL30.value) {
                    keyGenerator = CryptoUtils.getFallbackKeyGenerator(algorithm);
                }
                else {
                    keyGenerator = CryptoUtils.getKeyGenerator(algorithm);
                }
                keyGenerator.init(new TlsRsaPremasterSecretParameterSpec(protocolVersion.major, protocolVersion.minor, array), secureRandom);
                return keyGenerator.generateKey();
            }
            // retry with the fallback key generator
            catch (InvalidAlgorithmParameterException ex) {
                // Only a rejected parameter spec triggers this retry; the cause wrapped below is
                // that original rejection, not the fallback's failure.
                try {
                    if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[19])) {
                        System.out.println(RsaPremasterSecret.strings[12]);
                    }
                    final KeyGenerator keyGenerator = CryptoUtils.getFallbackKeyGenerator(algorithm);
                    keyGenerator.init(new TlsRsaPremasterSecretParameterSpec(protocolVersion.major, protocolVersion.minor, array), secureRandom);
                    return keyGenerator.generateKey();
                }
                catch (Exception ex2) {
                    if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[14])) {
                        System.out.println(RsaPremasterSecret.strings[20]);
                        ex.printStackTrace(System.out);
                    }
                    throw new RuntimeException(RsaPremasterSecret.strings[16], ex);
                }
            }
            catch (NoSuchAlgorithmException ex) {
                // A missing algorithm is not retried and surfaces as an unchecked exception.
                if (RsaPremasterSecret.debug != null && Debug.isOn(RsaPremasterSecret.strings[13])) {
                    System.out.println(RsaPremasterSecret.strings[17]);
                    ex.printStackTrace(System.out);
                }
                throw new RuntimeException(RsaPremasterSecret.strings[11], ex);
            }
        }
        catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }
    
    @Override
    int getType() {
        // Returns handshake message type 16, the TLS client_key_exchange code.
        return 16;
    }
    
    @Override
    int getBodyLength() {
        // Adds the two-byte length prefix from TLS 1.0 on; for example, a 256-byte encrypted
        // secret gives 258 bytes, or 256 under SSL 3.0.
        if (this.version.value >= ProtocolVersion.TLS10.value) {
            return 2 + this.encryptedSecret.length;
        }
        return this.encryptedSecret.length;
    }
    
    @Override
    void writeBody(final HandshakeOutput handshakeOutput) throws IOException {
        // Must agree with getBodyLength: the secret is prefixed from TLS 1.0 on and written as raw
        // bytes before that.
        if (this.version.value >= ProtocolVersion.TLS10.value) {
            handshakeOutput.putBytes16(this.encryptedSecret);
            return;
        }
        handshakeOutput.write(this.encryptedSecret);
    }
    
    @Override
    void print(final PrintStream printStream) throws IOException {
        // Prints only the version; the secret bytes are not printed.
        printStream.println(RsaPremasterSecret.strings[10] + this.version);
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at call sites, so callers can
        // write throw sneakyRethrow(t) and never actually receive the return value.
        throw (T) thrown;
    }
    
    static {
        // Forty-five slots, matching the highest index used, which is 44.
        final String[] array = new String[45];
        // Each entry is stored XOR-encoded and decoded once at class load.
        for (int n = 0; n < array.length; n++) {
            final char[] charArray = "".toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                final int key;
                // The key cycles through five values according to the character position.
                switch (i % 5) {
                    case 0:
                        key = 26;
                        break;
                    case 1:
                        key = 77;
                        break;
                    case 2:
                        key = 36;
                        break;
                    case 3:
                        key = 22;
                        break;
                    default:
                        key = 114;
                        break;
                }
                charArray[i] = (char) (charArray[i] ^ key);
            }
            // Interning makes each decoded entry share the canonical String instance.
            array[n] = new String(charArray).intern();
        }
        strings = array;
    }
}
