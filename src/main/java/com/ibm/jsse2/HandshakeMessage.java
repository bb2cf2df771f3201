/*
 * Models the SSL 3.0 and TLS (up to 1.2) handshake messages as subclasses that know their type
 * code, report their body length, write their body and print a debug view. The base write method
 * frames every message as one type byte, a 24-bit body length and the body, so each subclass's
 * getBodyLength must count exactly the bytes its writeBody emits. Most message classes have one
 * constructor that builds the message for sending, signing it when given a private key, and one
 * that parses it from a HandshakeInput, checking a signature when given a key. The negotiated
 * ProtocolVersion chooses between wire layouts, chiefly whether TLS 1.2 hash/signature pairs
 * appear and how CertificateVerify and Finished digest the handshake.
 */
package com.ibm.jsse2;

import com.ibm.security.util.KeyUtil;

import ibm.security.internal.spec.TlsPrfParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.DHPublicKeySpec;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLProtocolException;
import javax.security.auth.x500.X500Principal;

public abstract class HandshakeMessage {

    /**
     * Handshake type codes as carried in the first header byte; each subclass's getType returns
     * the matching value as a plain int literal, so the two must be kept in step by hand.
     */
    static final byte HT_HELLO_REQUEST = (byte) 0;
    static final byte HT_CLIENT_HELLO = (byte) 1;
    static final byte HT_SERVER_HELLO = (byte) 2;
    static final byte HT_CERTIFICATE = (byte) 11;
    static final byte HT_SERVER_KEY_EXCHANGE = (byte) 12;
    static final byte HT_CERTIFICATE_REQUEST = (byte) 13;
    static final byte HT_SERVER_HELLO_DONE = (byte) 14;
    static final byte HT_CERTIFICATE_VERIFY = (byte) 15;
    static final byte HT_CLIENT_KEY_EXCHANGE = (byte) 16;
    static final byte HT_FINISHED = (byte) 20;
    /**
     * Shared by every subclass. When it is null, each print method that has details stops after
     * its one-line heading; detailed output also needs Debug.isOn for an option that differs per
     * subclass.
     */
    public static final Debug debug;
    /**
     * SSL 3.0 pad bytes, filled in the static block: PAD1 is 0x36 (54) and PAD2 is 0x5C (92), 48
     * bytes each for MD5 and 40 for SHA. They are used only on the below-TLS 1.0 paths of
     * CertificateVerify.updateSsl3Digest and Finished.updateDigest.
     */
    static final byte[] MD5_PAD1;
    static final byte[] MD5_PAD2;
    static final byte[] SHA_PAD1;
    static final byte[] SHA_PAD2;
    /**
     * Pieces of the oversize-message error built in write; they are unmasked once in the static
     * block.
     */
    private final static String[] strings;

    static {
        strings = new String[] {
            decode("", 48, 57, 120, 65, 78),
            decode("", 48, 57, 120, 65, 78)
        };
        debug = Debug.getInstance(decode("", 48, 57, 120, 65, 78));
        MD5_PAD1 = filledArray(54, 48);
        MD5_PAD2 = filledArray(92, 48);
        SHA_PAD1 = filledArray(54, 40);
        SHA_PAD2 = filledArray(92, 40);
    }

    /**
     * Package-private, so only classes in this package can add new message types.
     */
    HandshakeMessage() {
    }

    /**
     * String constants are stored masked; each character is XORed with one of
     * five values, chosen by its position modulo five.
     */
    private static String decode(final String masked, final int k0, final int k1, final int k2, final int k3,
            final int k4) {
        final char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = k0;
                    break;
                case 1:
                    mask = k1;
                    break;
                case 2:
                    mask = k2;
                    break;
                case 3:
                    mask = k3;
                    break;
                default:
                    mask = k4;
                    break;
            }
            // XOR with the same value undoes itself, so one routine serves to both mask and
            // unmask; the int result is narrowed back to a char.
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning lets equal unmasked strings from different classes share one instance.
        return new String(chars).intern();
    }

    /**
     * Turns a BigInteger into the unsigned big-endian bytes that TLS vectors carry. toByteArray
     * gives two's complement and prepends a 0x00 sign byte when the top bit of the magnitude is
     * set, and that byte is dropped here. For 255, toByteArray yields {0x00, 0xFF} and the result
     * is {0xFF}; 127 stays {0x7F}; zero stays {0x00}, because a one-byte array is kept as it is.
     */
    static byte[] toUnsignedByteArray(BigInteger bigInteger) {
        byte[] b = bigInteger.toByteArray();
        // Removing a single byte is enough, since toByteArray is minimal and never emits more than
        // one redundant leading zero.
        if (b.length > 1 && b[0] == (byte) 0) {
            byte[] newArray = new byte[b.length - 1];
            System.arraycopy(b, 1, newArray, 0, newArray.length);
            b = newArray;
        }
        return b;
    }

    /**
     * Returns size bytes, each set to the low eight bits of pad.
     */
    private static byte[] filledArray(final int pad, final int size) {
        final byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) pad);
        return bytes;
    }

    /**
     * Writes the header and then the body. The length is taken from getBodyLength before anything
     * is written, so the header always states what the subclass reports, not what writeBody
     * actually emits.
     */
    final void write(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
        int length = this.getBodyLength();
        // the body length is sent as a 24-bit value
        if (length >= 16777216) {
            // 16777216 is 2^24, the first length that no longer fits in three bytes. Such a
            // message throws SSLException, naming its type and length, and nothing reaches the
            // output.
            throw new SSLException(strings[1] + this.getType() + strings[0] + length);
        }
        out.write(this.getType());
        out.putInt24(length);
        this.writeBody(out);
    }

    /**
     * Returns one of the HT_ codes above.
     */
    abstract int getType();

    /**
     * Must equal the exact number of bytes writeBody emits, because write puts this value in the
     * header first.
     */
    abstract int getBodyLength();

    abstract void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException;

    abstract void print(final PrintStream out) throws IOException;

    /**
     * Has an empty body in both directions: the reading constructor consumes nothing, the length
     * is zero and writeBody emits nothing.
     */
    static final class HelloRequest extends HandshakeMessage {
        private final static String strings;

        static {
            strings = decode("", 11, 27, 119, 105, 35);
        }

        @Override
        int getType() {
            return 0;
        }

        HelloRequest() {
        }

        HelloRequest(final com.ibm.jsse2.HandshakeInput in) throws IOException {
        }

        @Override
        int getBodyLength() {
            return 0;
        }

        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
        }

        @Override
        void print(final PrintStream out) throws IOException {
            out.println(HelloRequest.strings);
        }
    }

    /**
     * Common parent of the three key-exchange variants below. They share only the type code 12,
     * and each lays out its own parameters and signature.
     */
    abstract static class ServerKeyExchange extends HandshakeMessage
    {
        @Override
        int getType() {
            return 12;
        }
    }
    
    /**
     * Carries an elliptic-curve public point on a named curve, signed or not. The sending
     * constructor signs only when given a private key. The reading constructor accepts only the
     * named-curve form and checks the signature only when given a verification key.
     */
    static final class ECDHServerKeyExchange extends ServerKeyExchange
    {
        private final static String[] strings;
        /**
         * Curve-type codes. Only NAMED_CURVE_TYPE's value 3 is ever read or written, and the code
         * uses it as the literal 3.
         */
        private static final int EXPLICIT_PRIME_CURVE = 1;
        private static final int EXPLICIT_CHAR2_CURVE = 2;
        private static final int NAMED_CURVE_TYPE = 3;
        private ECPublicKey publicKey;
        /**
         * Point bytes exactly as sent or received. Both updateSignature and writeBody use these
         * bytes, not a fresh encoding of publicKey.
         */
        private byte[] encodedPoint;
        /**
         * Named-group id, sent as a 16-bit value and signed as a high byte followed by a low byte.
         */
        private int namedCurveId;
        ProtocolVersion protocolVersion;
        /**
         * Stays null when the message is built without a private key or parsed without a
         * verification key. getBodyLength, writeBody and print then leave out the signature and
         * the algorithm pair.
         */
        private byte[] signature;
        private SignatureAndHashAlgorithm signatureAlgorithm;

        static {
            // Each masked message is unmasked once, at class load, with this class's five values;
            // the other message classes use the same loop with their own values.
            final String[] masked = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 108, 23, 38, 110, 111);
            }
            strings = decodedStrings;
        }
        
        /**
         * Sends the key held in ecKeyParams. The key's curve parameters are mapped back to a
         * named-group id, and the point is encoded against that curve. From TLS 1.2 on, the
         * caller's signature algorithm both drives the wrapper and is later written out. Earlier
         * versions pick a fixed scheme from the private key's algorithm, and no pair is written.
         */
        ECDHServerKeyExchange(final ECKeyParams ecKeyParams, final PrivateKey privateKey, final byte[] array, final byte[] array2, final SecureRandom secureRandom, final SignatureAndHashAlgorithm signatureAlgorithm, final ProtocolVersion protocolVersion) throws GeneralSecurityException {
            this.protocolVersion = protocolVersion;
            this.publicKey = (ECPublicKey)ecKeyParams.getPublicKey();
            final ECParameterSpec params = this.publicKey.getParams();
            final ECPoint w = this.publicKey.getW();
            this.encodedPoint = CryptoUtils.encodePoint(w, params.getCurve());
            this.namedCurveId = NamedGroups.getCurveIndex(params);
            // No private key means an unsigned message, so signature and signatureAlgorithm stay
            // null.
            if (privateKey == null) {
                return;
            }
            SignatureWrapper signatureWrapper;
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                this.signatureAlgorithm = signatureAlgorithm;
                signatureWrapper = new SignatureWrapper(this.signatureAlgorithm.getAlgorithmName(), protocolVersion);
            }
            else {
                signatureWrapper = createSignature(privateKey.getAlgorithm(), protocolVersion);
            }
            signatureWrapper.initSign(privateKey);
            // The steps run as initSign, then the inputs in updateSignature's order, then sign.
            // The reading constructor feeds the same bytes in the same order, so any change to
            // updateSignature affects both sides at once.
            this.updateSignature(signatureWrapper, array, array2);
            this.signature = signatureWrapper.sign();
        }
        
        /**
         * Parses ServerECDHParams and, when publicKey is non-null, the signature that follows. It
         * throws at the first failed check: the curve type, group support, OID lookup, parameter
         * lookup, algorithm pair or signature. array and array2 are fed to the verifier ahead of
         * the parameters, just as on the sending side, and c lists the pairs that may be accepted.
         */
        ECDHServerKeyExchange(final com.ibm.jsse2.HandshakeInput in, final PublicKey publicKey, final byte[] array, final byte[] array2, final Collection<SignatureAndHashAlgorithm> c, final ProtocolVersion protocolVersion) throws IOException, GeneralSecurityException {
            this.protocolVersion = protocolVersion;
            final int curveType = in.getInt8();
            // Only the named-curve form, type 3, is accepted, so explicit prime or char2 curve
            // descriptions are rejected here.
            if (curveType != 3) {
                throw new SSLHandshakeException(strings[4] + curveType);
            }
            this.namedCurveId = in.getInt16();
            if (!NamedGroups.isSupported(this.namedCurveId)) {
                throw new SSLHandshakeException(strings[0] + this.namedCurveId);
            }
            // Each step of the lookup chain, from supported id to OID to parameter spec, throws
            // SSLHandshakeException with its own message, so a null never reaches decodePoint.
            final String curveOid = NamedGroups.getCurveOid(this.namedCurveId);
            if (curveOid == null) {
                throw new SSLHandshakeException(strings[3] + this.namedCurveId);
            }
            final ECParameterSpec parameterSpec = CryptoUtils.getECParameterSpec(curveOid);
            if (parameterSpec == null) {
                throw new SSLHandshakeException(strings[5] + curveOid);
            }
            this.encodedPoint = in.getBytes8();
            // The received point is decoded against the looked-up curve and turned into an
            // ECPublicKey through a KeyFactory, so a point that is not valid for that curve fails
            // here.
            final ECPoint point = CryptoUtils.decodePoint(this.encodedPoint, parameterSpec.getCurve());
            final KeyFactory keyFactory = CryptoUtils.getKeyFactory(strings[6]);
            this.publicKey = (ECPublicKey)keyFactory.generatePublic(new ECPublicKeySpec(point, parameterSpec));
            // publicKey here is the constructor parameter, which hides the field set just above.
            // With no key to verify against, the message is taken to end after the point and no
            // signature bytes are read.
            if (publicKey == null) {
                return;
            }
            // From TLS 1.2 on, two bytes naming the hash and the signature come first, and that
            // pair must be one of those in c, otherwise parsing stops with SSLHandshakeException.
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                final int hash = in.getInt8();
                final int signatureValue = in.getInt8();
                this.signatureAlgorithm = SignatureAndHashAlgorithm.valueOf(hash, signatureValue, 0);
                if (!c.contains(this.signatureAlgorithm)) {
                    throw new SSLHandshakeException(strings[1]);
                }
            }
            // The signature is a vector with a 16-bit length.
            this.signature = in.getBytes16();
            SignatureWrapper signatureWrapper;
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                signatureWrapper = new SignatureWrapper(this.signatureAlgorithm.getAlgorithmName(), protocolVersion);
            }
            else {
                signatureWrapper = createSignature(publicKey.getAlgorithm(), protocolVersion);
            }
            signatureWrapper.initVerify(publicKey);
            this.updateSignature(signatureWrapper, array, array2);
            // A mismatch throws SSLKeyException rather than returning a flag; on success the
            // parsed signature stays in the field.
            if (!signatureWrapper.verify(this.signature)) {
                throw new SSLKeyException(strings[2]);
            }
        }
        
        ECPublicKey getPublicKey() {
            return this.publicKey;
        }
        
        /**
         * Chooses the wrapper used below TLS 1.2 from the key algorithm name. The hash code
         * narrows the candidates and equals confirms the match, so a name with a colliding hash
         * cannot take the wrong branch. Names other than the two recognized ones throw
         * NoSuchAlgorithmException.
         */
        private static SignatureWrapper createSignature(final String s, final ProtocolVersion protocolVersion) throws NoSuchAlgorithmException {
            int n = -1;
            switch (s.hashCode()) {
                case 2206: {
                    if (s.equals(strings[11])) {
                        n = 0;
                    }
                    break;
                }
                case 81440: {
                    if (s.equals(strings[10])) {
                        n = 1;
                    }
                    break;
                }
            }
            switch (n) {
                case 0: {
                    return new SignatureWrapper(strings[7], protocolVersion);
                }
                case 1: {
                    return new SignatureWrapper(strings[8], protocolVersion);
                }
                default: {
                    throw new NoSuchAlgorithmException(strings[9]);
                }
            }
        }
        
        /**
         * Feeds a and b, then the ServerECDHParams bytes in wire order: curve type 3, the curve
         * id's high byte and then its low byte, one length byte and the point. For curve id 0x0102
         * and a 65-byte point, the parameter part starts 03 01 02 41 and is followed by the 65
         * point bytes.
         */
        private void updateSignature(final SignatureWrapper signatureWrapper, final byte[] a, final byte[] b) throws SignatureException {
            signatureWrapper.update(a);
            signatureWrapper.update(b);
            signatureWrapper.update((byte)3);
            signatureWrapper.update((byte)(this.namedCurveId >> 8));
            signatureWrapper.update((byte)this.namedCurveId);
            signatureWrapper.update((byte)this.encodedPoint.length);
            signatureWrapper.update(this.encodedPoint);
        }

        /**
         * The 4 counts the curve-type byte, the two curve-id bytes and the point's length byte. A
         * signature adds its 2-byte length and, from TLS 1.2, the algorithm pair. A 65-byte point
         * with a 71-byte signature under TLS 1.1 gives 4 + 65 + 2 + 71 = 142.
         */
        @Override
        int getBodyLength() {
            int signatureLength = 0;
            if (this.signature != null) {
                signatureLength = 2 + this.signature.length;
                if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                    signatureLength += SignatureAndHashAlgorithm.sizeInRecord();
                }
            }
            return 4 + this.encodedPoint.length + signatureLength;
        }

        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            // The fields go out in the same order that getBodyLength counts them and
            // updateSignature signs them.
            out.putInt8(3);
            out.putInt16(this.namedCurveId);
            out.putBytes8(this.encodedPoint);
            if (this.signature == null) {
                return;
            }
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                out.putInt8(this.signatureAlgorithm.getHashValue());
                out.putInt8(this.signatureAlgorithm.getSignatureValue());
            }
            out.putBytes16(this.signature);
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[15]);
            if (debug == null) {
                return;
            }
            if (!Debug.isOn(strings[14])) {
                return;
            }
            // An unsigned message prints strings[12], and a signed TLS 1.2 message names its
            // algorithm; the public key is printed in every case that gets this far.
            if (this.signature == null) {
                printStream.println(strings[12]);
            }
            else if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                printStream.println(strings[16] + this.signatureAlgorithm.getAlgorithmName());
            }
            printStream.println(strings[13] + this.publicKey);
        }
    }
    
    /**
     * Carries finite-field Diffie-Hellman values, the prime, the generator and the public value,
     * each as an unsigned vector with a 16-bit length. The vectors are either sent bare
     * (anonymous) or followed by a signature.
     */
    static final class DHServerKeyExchange extends ServerKeyExchange
    {
        private final static String[] strings;
        private byte[] prime;
        private byte[] generator;
        private byte[] publicValue;
        private byte[] signature;
        private boolean anonymous;
        ProtocolVersion protocolVersion;
        private SignatureAndHashAlgorithm signatureAlgorithm;

        static {
            final String[] masked = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 17, 66, 98, 115, 45);
            }
            strings = decodedStrings;
        }
        
        /**
         * Anonymous form: signature and signatureAlgorithm stay null, so no pair and no signature
         * is ever written.
         */
        DHServerKeyExchange(final DHKeyParams dhKeyParams, final ProtocolVersion protocolVersion) {
            this.protocolVersion = protocolVersion;
            this.signatureAlgorithm = null;
            this.setParameters(dhKeyParams);
            this.signature = null;
        }
        
        /**
         * Signed form. Under TLS 1.2 the given algorithm drives the wrapper and is written out.
         * Below that, whether the private key's algorithm matches strings[15] (ignoring case)
         * picks one of two fixed wrappers, and no pair is written. The random source is passed to
         * initSign.
         */
        DHServerKeyExchange(final DHKeyParams dhKeyParams, final PrivateKey key, final byte[] array, final byte[] array2, final SecureRandom random, final SignatureAndHashAlgorithm signatureAlgorithm, final ProtocolVersion protocolVersion) throws GeneralSecurityException {
            this.protocolVersion = protocolVersion;
            this.setParameters(dhKeyParams);
            SignatureWrapper signatureWrapper;
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                this.signatureAlgorithm = signatureAlgorithm;
                signatureWrapper = new SignatureWrapper(signatureAlgorithm.getAlgorithmName(), protocolVersion);
            }
            else {
                this.signatureAlgorithm = null;
                if (key.getAlgorithm().equalsIgnoreCase(strings[15])) {
                    signatureWrapper = new SignatureWrapper(strings[16]);
                }
                else {
                    signatureWrapper = new SignatureWrapper(strings[17]);
                }
            }
            signatureWrapper.initSign(key, random);
            this.updateSignature(signatureWrapper, array, array2);
            this.signature = signatureWrapper.sign();
        }
        
        /**
         * Reads an unsigned message. The three values go to KeyUtil.validate as soon as they are
         * read, before the object is finished.
         */
        DHServerKeyExchange(final com.ibm.jsse2.HandshakeInput in, final ProtocolVersion protocolVersion, final boolean anonymous) throws IOException, GeneralSecurityException {
            this.protocolVersion = protocolVersion;
            this.signatureAlgorithm = null;
            this.prime = in.getBytes16();
            this.generator = in.getBytes16();
            this.publicValue = in.getBytes16();
            // BigInteger(1, ...) treats each vector as a non-negative magnitude, so a leading byte
            // of 0x80 or more is not taken as a sign.
            KeyUtil.validate(new DHPublicKeySpec(new BigInteger(1, this.publicValue), new BigInteger(1, this.prime), new BigInteger(1, this.generator)));
            this.signature = null;
            this.anonymous = anonymous;
        }
        
        /**
         * Reads the parameters, then the algorithm pair under TLS 1.2 (which must be listed in c),
         * then the signature. It verifies that signature over array, array2 and the parameters,
         * throwing SSLKeyException on a mismatch. Below TLS 1.2, the wrapper depends on the peer
         * key's algorithm.
         */
        DHServerKeyExchange(final com.ibm.jsse2.HandshakeInput in, final PublicKey key, final byte[] array, final byte[] array2, final int n, final Collection<SignatureAndHashAlgorithm> c, final ProtocolVersion protocolVersion, final boolean b) throws IOException, GeneralSecurityException {
            this.protocolVersion = protocolVersion;
            this.prime = in.getBytes16();
            this.generator = in.getBytes16();
            this.publicValue = in.getBytes16();
            KeyUtil.validate(new DHPublicKeySpec(new BigInteger(1, this.publicValue), new BigInteger(1, this.prime), new BigInteger(1, this.generator)));
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                final int hash = in.getInt8();
                final int signatureValue = in.getInt8();
                this.signatureAlgorithm = SignatureAndHashAlgorithm.valueOf(hash, signatureValue, 0);
                if (!c.contains(this.signatureAlgorithm)) {
                    throw new SSLHandshakeException(strings[9]);
                }
            }
            else {
                this.signatureAlgorithm = null;
            }
            final byte[] signatureBytes = in.getBytes16();
            final String algorithm = key.getAlgorithm();
            SignatureWrapper signatureWrapper;
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                signatureWrapper = new SignatureWrapper(this.signatureAlgorithm.getAlgorithmName(), protocolVersion);
            }
            else {
                // Uses the same hash-then-equals selection as
                // ECDHServerKeyExchange.createSignature, here over two key algorithms; any other
                // algorithm ends in SSLKeyException.
                int n3 = -1;
                switch (algorithm.hashCode()) {
                    case 67986: {
                        if (algorithm.equals(strings[8])) {
                            n3 = 0;
                        }
                        break;
                    }
                    case 81440: {
                        if (algorithm.equals(strings[14])) {
                            n3 = 1;
                        }
                        break;
                    }
                }
                switch (n3) {
                    case 0: {
                        signatureWrapper = new SignatureWrapper(strings[10]);
                        break;
                    }
                    case 1: {
                        signatureWrapper = new SignatureWrapper(strings[11]);
                        break;
                    }
                    default: {
                        throw new SSLKeyException(strings[13]);
                    }
                }
            }
            signatureWrapper.initVerify(key);
            this.updateSignature(signatureWrapper, array, array2);
            if (!signatureWrapper.verify(signatureBytes)) {
                throw new SSLKeyException(strings[12]);
            }
        }
        
        /**
         * Each getter builds a fresh non-negative BigInteger from the stored unsigned bytes.
         */
        BigInteger getPrime() {
            return new BigInteger(1, this.prime);
        }
        
        BigInteger getGenerator() {
            return new BigInteger(1, this.generator);
        }
        
        BigInteger getPublicValue() {
            return new BigInteger(1, this.publicValue);
        }
        
        /**
         * Feeds a and b, then the prime, the generator and the public value, each as a 2-byte
         * length (high byte first) followed by its bytes. This mirrors the three putBytes16 calls
         * in writeBody; a 256-byte prime, for example, is preceded by 0x01 0x00.
         */
        private void updateSignature(final SignatureWrapper signatureWrapper, final byte[] a, final byte[] b) throws SignatureException {
            signatureWrapper.update(a);
            signatureWrapper.update(b);
            final int length = this.prime.length;
            signatureWrapper.update((byte)(length >> 8));
            signatureWrapper.update((byte)(length & 0xFF));
            signatureWrapper.update(this.prime);
            final int length2 = this.generator.length;
            signatureWrapper.update((byte)(length2 >> 8));
            signatureWrapper.update((byte)(length2 & 0xFF));
            signatureWrapper.update(this.generator);
            final int length3 = this.publicValue.length;
            signatureWrapper.update((byte)(length3 >> 8));
            signatureWrapper.update((byte)(length3 & 0xFF));
            signatureWrapper.update(this.publicValue);
        }
        
        /**
         * Stores the three values without sign bytes, so the lengths that are sent, signed and
         * counted are those of the unsigned magnitudes.
         */
        private void setParameters(final DHKeyParams dhKeyParams) {
            this.prime = toUnsignedByteArray(dhKeyParams.getPrime());
            this.generator = toUnsignedByteArray(dhKeyParams.getGenerator());
            this.publicValue = toUnsignedByteArray(dhKeyParams.getPublicValue());
        }
        
        @Override
        int getBodyLength() {
            // The 6 counts the three 2-byte length prefixes. With a 256-byte prime, a 1-byte
            // generator and a 256-byte public value, the total is 6 + 513 = 519; a 256-byte
            // signature below TLS 1.2 adds 258, giving 777.
            int n = 6 + this.prime.length + this.generator.length + this.publicValue.length;
            if (this.signature != null) {
                if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                    n += SignatureAndHashAlgorithm.sizeInRecord();
                }
                n = n + this.signature.length + 2;
            }
            return n;
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            out.putBytes16(this.prime);
            out.putBytes16(this.generator);
            out.putBytes16(this.publicValue);
            // An anonymous message ends after the three vectors.
            if (this.signature == null) {
                return;
            }
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                final int hashValue = this.signatureAlgorithm.getHashValue();
                out.putInt8(hashValue);
                final int signatureValue = this.signatureAlgorithm.getSignatureValue();
                out.putInt8(signatureValue);
            }
            out.putBytes16(this.signature);
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[4]);
            if (debug == null) {
                return;
            }
            if (!Debug.isOn(strings[2])) {
                return;
            }
            Debug.println(printStream, strings[5], this.prime);
            Debug.println(printStream, strings[3], this.generator);
            Debug.println(printStream, strings[6], this.publicValue);
            if (this.signature == null) {
                printStream.println(strings[0]);
                return;
            }
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                printStream.println(strings[1] + this.signatureAlgorithm.getAlgorithmName());
            }
            printStream.println(strings[7]);
        }
    }
    
    /**
     * Carries an RSA modulus and exponent with a signature that is always present. Unlike the
     * other two variants, a received signature is checked only by a separate call to verify, which
     * uses the signer kept from construction.
     */
    static final class RSAServerKeyExchange extends ServerKeyExchange
    {
        private byte[] modulus;
        private byte[] exponent;
        /**
         * Created by either constructor and reused by updateSignature, so signing and verification
         * run on whichever wrapper was chosen when the object was built.
         */
        private SignatureWrapper signer;
        private byte[] signature;
        private final static String[] strings;

        static {
            final String[] masked = { "", "", "", "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 110, 42, 2, 37, 106);
            }
            strings = decodedStrings;
        }
        
        /**
         * Feeds a and b, then the modulus and the exponent, each as a 2-byte length (high byte
         * first) followed by its bytes, which is the layout writeBody sends with putBytes16.
         */
        private void updateSignature(final byte[] a, final byte[] b) throws SignatureException {
            this.signer.update(a);
            this.signer.update(b);
            final int length = this.modulus.length;
            this.signer.update((byte)(length >> 8));
            this.signer.update((byte)(length & 0xFF));
            this.signer.update(this.modulus);
            final int length2 = this.exponent.length;
            this.signer.update((byte)(length2 >> 8));
            this.signer.update((byte)(length2 & 0xFF));
            this.signer.update(this.exponent);
        }
        
        /**
         * Takes the modulus and exponent out of publicKey and signs them with privateKey. Whether
         * the private key's algorithm matches strings[5] (ignoring case) picks the wrapper, and
         * the two Random objects contribute their randomBytes in the order given.
         */
        RSAServerKeyExchange(final PublicKey publicKey, final PrivateKey privateKey, final Random random, final Random random2, final SecureRandom secureRandom) throws GeneralSecurityException {
            final RSAPublicKeySpec rsaPublicKeySpec = CryptoUtils.getRSAPublicKeySpec(publicKey);
            this.modulus = toUnsignedByteArray(rsaPublicKeySpec.getModulus());
            this.exponent = toUnsignedByteArray(rsaPublicKeySpec.getPublicExponent());
            if (privateKey.getAlgorithm().equalsIgnoreCase(strings[5])) {
                this.signer = new SignatureWrapper(strings[4]);
            }
            else {
                this.signer = new SignatureWrapper(strings[3]);
            }
            this.signer.initSign(privateKey, secureRandom);
            this.updateSignature(random.randomBytes, random2.randomBytes);
            this.signature = this.signer.sign();
        }
        
        /**
         * Only reads the three vectors; nothing is checked until verify is called. The wrapper is
         * picked now, by whether the key given is a DSAPublicKey.
         */
        RSAServerKeyExchange(final com.ibm.jsse2.HandshakeInput in, final PublicKey publicKey) throws IOException, NoSuchAlgorithmException {
            if (publicKey instanceof DSAPublicKey) {
                this.signer = new SignatureWrapper(strings[0]);
            }
            else {
                this.signer = new SignatureWrapper(strings[1]);
            }
            this.modulus = in.getBytes16();
            this.exponent = in.getBytes16();
            this.signature = in.getBytes16();
        }
        
        /**
         * Rebuilds the received key from the unsigned modulus and exponent; any failure becomes an
         * unchecked RuntimeException that keeps the cause.
         */
        PublicKey getPublicKey() {
            try {
                return CryptoUtils.getKeyFactory(strings[2]).generatePublic(new RSAPublicKeySpec(new BigInteger(1, this.modulus), new BigInteger(1, this.exponent)));
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        
        /**
         * Must receive the two Random objects in the same order the signer used. A wrong signature
         * returns false, while errors from initVerify or update still throw.
         */
        boolean verify(final PublicKey publicKey, final Random random, final Random random2) throws GeneralSecurityException {
            this.signer.initVerify(publicKey);
            this.updateSignature(random.randomBytes, random2.randomBytes);
            return this.signer.verify(this.signature);
        }
        
        @Override
        int getBodyLength() {
            // Three 2-byte length prefixes plus the three vectors. A 128-byte modulus, a 3-byte
            // exponent and a 128-byte signature give 6 + 259 = 265.
            return 6 + this.modulus.length + this.exponent.length + this.signature.length;
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            out.putBytes16(this.modulus);
            out.putBytes16(this.exponent);
            out.putBytes16(this.signature);
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[6]);
            if (debug == null) {
                return;
            }
            if (!Debug.isOn(strings[7])) {
                return;
            }
            Debug.println(printStream, strings[9], this.modulus);
            Debug.println(printStream, strings[8], this.exponent);
        }
    }
    
    /**
     * Holds a certificate chain, sent as a 24-bit total length followed by each DER certificate
     * with its own 24-bit length.
     */
    static final class CertificateMessage extends HandshakeMessage
    {
        private final static String[] strings;
        private X509Certificate[] certificates;
        /**
         * Null until the first getBodyLength call fills it; writeBody then walks this list.
         */
        private List<byte[]> encodedCertificates;
        /**
         * Cached total length: 3 for the outer length, plus 3 and the encoded size for each
         * certificate.
         */
        private int encodedLength;

        static {
            final String[] masked = { "", "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 17, 33, 101, 92, 116);
            }
            strings = decodedStrings;
        }
        
        @Override
        int getType() {
            return 11;
        }
        
        CertificateMessage(final X509Certificate[] certificates) {
            this.certificates = certificates;
        }
        
        CertificateMessage(final com.ibm.jsse2.HandshakeInput in) throws IOException {
            // The 24-bit total tells how many bytes of entries follow; each entry uses up 3 length
            // bytes plus its contents.
            int remaining = in.getInt24();
            final List list = new ArrayList(4);
            // The factory is fetched on the first entry, so an empty list (total 0) never asks for
            // one and yields an empty array.
            CertificateFactory instance = null;
            while (remaining > 0) {
                final byte[] encoded = in.getBytes24();
                remaining -= 3 + encoded.length;
                try {
                    if (instance == null) {
                        instance = CertificateFactory.getInstance(strings[6], strings[7]);
                    }
                    list.add(instance.generateCertificate(new ByteArrayInputStream(encoded)));
                }
                catch (CertificateException ex) {
                    // CertificateException becomes SSLProtocolException, and a missing provider
                    // becomes SSLException; both keep the original exception as the cause.
                    throw (SSLProtocolException)new SSLProtocolException(ex.getMessage()).initCause(ex);
                }
                catch (NoSuchProviderException ex2) {
                    throw (SSLException)new SSLException(ex2.getMessage()).initCause(ex2);
                }
            }
            // toArray into an X509Certificate[] requires every generated certificate to be an
            // X509Certificate.
            this.certificates = (X509Certificate[])list.toArray(new X509Certificate[list.size()]);
        }
        
        @Override
        int getBodyLength() {
            // Encodings are computed once and cached, and later calls, including the one from
            // writeBody, return encodedLength directly. Two certificates of 1000 and 800 bytes
            // give 3 + 1003 + 803 = 1809.
            if (this.encodedCertificates == null) {
                this.encodedLength = 3;
                this.encodedCertificates = new ArrayList<byte[]>(this.certificates.length);
                try {
                    for (final X509Certificate x509Certificate : this.certificates) {
                        final byte[] encoded = x509Certificate.getEncoded();
                        this.encodedCertificates.add(encoded);
                        this.encodedLength += encoded.length + 3;
                    }
                }
                catch (CertificateEncodingException ex) {
                    // The cache is dropped on failure, so a later call re-encodes from the start
                    // instead of using a partial list.
                    this.encodedCertificates = null;
                    throw new RuntimeException(strings[0], ex);
                }
            }
            return this.encodedLength;
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            // Calling getBodyLength here makes sure the cache exists, and subtracting 3 leaves
            // just the entries, 1806 in the example above.
            out.putInt24(this.getBodyLength() - 3);
            for (final byte[] c : this.encodedCertificates) {
                out.putBytes24(c);
            }
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[1]);
            if (debug == null || !Debug.isOn(strings[3])) {
                return;
            }
            for (int i = 0; i < this.certificates.length; ++i) {
                printStream.println(strings[2] + i + strings[4] + this.certificates[i]);
            }
            printStream.println(strings[5]);
        }
        
        /**
         * Returns a copy of the array, so a caller can reorder or replace entries without touching
         * this message, though the certificate objects themselves are shared.
         */
        X509Certificate[] getCertificates() {
            return this.certificates.clone();
        }
    }
    
    /**
     * Has an empty body in both directions; the reading constructor consumes nothing from its
     * input.
     */
    static final class ServerHelloDone extends HandshakeMessage
    {
        private final static String strings;

        static {
            strings = decode("", 33, 111, 54, 112, 42);
        }
        
        @Override
        int getType() {
            return 14;
        }
        
        ServerHelloDone() {
        }
        
        ServerHelloDone(final com.ibm.jsse2.HandshakeInput handshakeInput) {
        }
        
        @Override
        int getBodyLength() {
            return 0;
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput handshakeOutput) throws IOException {
        }
        
        @Override
        void print(final PrintStream out) throws IOException {
            out.println(ServerHelloDone.strings);
        }
    }
    
    /**
     * Holds the client's hello fields. The field named serverName is a CipherSuiteList, written
     * and counted at 2 bytes per entry, and the byte vector in cipherSuites is written after it
     * with a one-byte length.
     */
    static final class ClientHello extends HandshakeMessage
    {
        private final static String[] strings;
        ProtocolVersion protocolVersion;
        Random random;
        SessionId sessionId;
        CipherSuiteList serverName;
        byte[] cipherSuites;
        HelloExtensions extensions;
        /**
         * The one-byte array {0}. The sending constructor assigns it to cipherSuites, so every
         * ClientHello built that way shares this one array.
         */
        private final static byte[] compressionMethods;

        static {
            final String[] masked = { "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 115, 5, 101, 86, 40);
            }
            strings = decodedStrings;
            compressionMethods = new byte[] { 0 };
        }
        
        @Override
        int getType() {
            return 1;
        }
        
        /**
         * When the CipherSuiteList contains ECDH suites, the constructor adds a NamedGroups
         * extension and then ExtensionType.DEFAULT; otherwise it adds no extensions here. A fresh
         * Random is drawn from secureRandom.
         */
        ClientHello(final SecureRandom secureRandom, final ProtocolVersion protocolVersion, final SessionId sessionId, final CipherSuiteList serverName) {
            this.extensions = new HelloExtensions();
            this.protocolVersion = protocolVersion;
            this.sessionId = sessionId;
            this.serverName = serverName;
            if (serverName.containsEcdh()) {
                // From TLS 1.2 on, JsseFlags.ellipticCurveMode narrows the offered groups: 0 keeps
                // NamedGroups.DEFAULT, 1 offers 23 and 24, and any other value offers only 24.
                // Below TLS 1.2 the default set is used regardless of the mode.
                if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                    if (JsseFlags.ellipticCurveMode == 0) {
                        this.extensions.add(NamedGroups.DEFAULT);
                    }
                    else {
                        int[] array;
                        if (JsseFlags.ellipticCurveMode == 1) {
                            array = new int[] { 23, 24 };
                        }
                        else {
                            array = new int[] { 24 };
                        }
                        this.extensions.add(new NamedGroups(array));
                    }
                }
                else {
                    this.extensions.add(NamedGroups.DEFAULT);
                }
                this.extensions.add(ExtensionType.DEFAULT);
            }
            this.random = new Random(secureRandom);
            this.cipherSuites = ClientHello.compressionMethods;
        }
        
        /**
         * n is the declared body length. The fixed fields are read in wire order: two version
         * bytes, the random, the session id with an 8-bit length, the suite list and then the byte
         * vector with an 8-bit length.
         */
        ClientHello(final com.ibm.jsse2.HandshakeInput in, final int n) throws IOException {
            this.extensions = new HelloExtensions();
            this.protocolVersion = ProtocolVersion.valueOf(in.getInt8(), in.getInt8());
            this.random = new Random(in);
            this.sessionId = new SessionId(in.getBytes8());
            this.serverName = new CipherSuiteList(in);
            this.cipherSuites = in.getBytes8();
            // getBodyLength still sees the empty extension set created above, so it measures only
            // the fields read so far; if that differs from n, the rest is parsed as extensions.
            if (this.getBodyLength() != n) {
                this.extensions = new HelloExtensions(in);
            }
        }
        
        CipherSuiteList getServerName() {
            return this.serverName;
        }
        
        void setServerNames(final List<SNIServerName> list) {
            try {
                this.extensions.add(new SNIExtension(list));
            }
            catch (IOException ex) {
                // the extension is left out
            }
        }
        
        void setServerName(final CipherSuiteList serverName) {
            this.serverName = serverName;
        }
        
        /**
         * Adds a SignatureAlgorithmsExtension. The constructor never adds one itself, so each
         * caller decides whether it is present.
         */
        void addSignatureAlgorithms(final Collection<SignatureAndHashAlgorithm> collection) {
            this.extensions.add(new SignatureAlgorithmsExtension(collection));
        }
        
        @Override
        int getBodyLength() {
            // The 38 covers the two version bytes, a 32-byte random, the session id's 1-byte
            // length, the suite list's 2-byte length and the last vector's 1-byte length. A
            // 32-byte session id, 10 suites and the one-byte vector give 38 + 32 + 20 + 1 = 91,
            // plus the extensions.
            return 38 + this.sessionId.length() + this.serverName.size() * 2 + this.cipherSuites.length + this.extensions.length();
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            // The order here must match both the reading constructor and getBodyLength.
            out.putInt8(this.protocolVersion.major);
            out.putInt8(this.protocolVersion.minor);
            this.random.write(out);
            out.putBytes8(this.sessionId.getId());
            this.serverName.write(out);
            out.putBytes8(this.cipherSuites);
            this.extensions.write(out);
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[1] + this.protocolVersion);
            if (debug == null) {
                return;
            }
            if (!Debug.isOn(strings[6])) {
                return;
            }
            printStream.print(strings[3]);
            this.random.print(printStream);
            printStream.print(strings[2]);
            printStream.println(this.sessionId);
            printStream.println(strings[0] + this.serverName);
            Debug.println(printStream, strings[5], this.cipherSuites);
            this.extensions.print(printStream);
            printStream.println(strings[4]);
        }
    }
    
    static final class ServerHello extends HandshakeMessage
    {
        private final static String[] strings;
        ProtocolVersion protocolVersion;
        Random random;
        SessionId sessionId;
        CipherSuite cipherSuite;
        byte compressionMethod;
        HelloExtensions extensions;
        int extensionsLength;

        static {
            final String[] masked = { "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 118, 106, 70, 37, 40);
            }
            strings = decodedStrings;
        }
        
        @Override
        int getType() {
            return 2;
        }
        
        /**
         * Sets only extensions. The caller must set protocolVersion, random, sessionId and
         * cipherSuite before write, because writeBody and getBodyLength dereference them.
         */
        ServerHello() {
            this.extensions = new HelloExtensions();
        }
        
        ServerHello(final com.ibm.jsse2.HandshakeInput in, final int n) throws IOException {
            this.extensions = new HelloExtensions();
            // Reads two version bytes, the random, the session id with an 8-bit length, two
            // cipher-suite bytes and one compression byte, then uses the same length comparison as
            // ClientHello to decide whether extensions follow.
            this.protocolVersion = ProtocolVersion.valueOf(in.getInt8(), in.getInt8());
            this.random = new Random(in);
            this.sessionId = new SessionId(in.getBytes8());
            this.cipherSuite = CipherSuite.valueOf(in.getInt8(), in.getInt8());
            this.compressionMethod = (byte)in.getInt8();
            if (this.getBodyLength() != n) {
                this.extensions = new HelloExtensions(in);
            }
        }
        
        @Override
        int getBodyLength() {
            // The 38 is 2 version bytes, a 32-byte random, a 1-byte session-id length, 2
            // cipher-suite bytes and 1 compression byte. A 32-byte session id gives 70 plus the
            // extensions.
            return 38 + this.sessionId.length() + this.extensions.length();
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            out.putInt8(this.protocolVersion.major);
            out.putInt8(this.protocolVersion.minor);
            this.random.write(out);
            out.putBytes8(this.sessionId.getId());
            // The suite id is split into its high and low bytes, so 0x1234 goes out as 12 34.
            out.putInt8(this.cipherSuite.id >> 8);
            out.putInt8(this.cipherSuite.id & 0xFF);
            out.putInt8(this.compressionMethod);
            this.extensions.write(out);
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[0] + this.protocolVersion);
            if (debug == null) {
                return;
            }
            if (!Debug.isOn(strings[5])) {
                return;
            }
            printStream.print(strings[3]);
            this.random.print(printStream);
            printStream.print(strings[4]);
            printStream.println(this.sessionId);
            printStream.println(strings[2] + this.cipherSuite);
            printStream.println(strings[1] + this.compressionMethod);
            this.extensions.print(printStream);
            printStream.println(strings[6]);
        }
    }
    
    /**
     * Wraps one DER-encoded X.500 name as carried in a CertificateRequest, with a 16-bit length in
     * front of the encoding.
     */
    static final class DistinguishedName
    {
        byte[] encoded;
        
        DistinguishedName(final com.ibm.jsse2.HandshakeInput in) throws IOException {
            this.encoded = in.getBytes16();
        }
        
        DistinguishedName(final X500Principal x500Principal) {
            this.encoded = x500Principal.getEncoded();
        }
        
        /**
         * The bytes are decoded only when asked; malformed bytes surface as SSLProtocolException
         * with the IllegalArgumentException as its cause.
         */
        X500Principal toPrincipal() throws IOException {
            try {
                return new X500Principal(this.encoded);
            }
            catch (IllegalArgumentException cause) {
                throw (SSLProtocolException)new SSLProtocolException(cause.getMessage()).initCause(cause);
            }
        }
        
        /**
         * Adds 2 for the length prefix, so a 100-byte name counts 102.
         */
        int getLength() {
            return 2 + this.encoded.length;
        }
        
        void write(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            out.putBytes16(this.encoded);
        }
        
        void print(final PrintStream printStream) throws IOException {
            final X500Principal x500Principal = new X500Principal(this.encoded);
            final StringBuilder sb = new StringBuilder("");
            sb.append(x500Principal.toString()).append("");
            printStream.println(sb.toString());
        }
    }
    
    /**
     * Lists the accepted certificate types, then, from TLS 1.2, the accepted hash/signature pairs,
     * then the distinguished names of acceptable authorities.
     */
    static final class CertificateRequest extends HandshakeMessage
    {
        private final static String[] strings;
        static final int CT_RSA_SIGN = 1;
        static final int CT_DSS_SIGN = 2;
        static final int CT_RSA_FIXED_DH = 3;
        static final int CT_DSS_FIXED_DH = 4;
        static final int CT_RSA_EPHEMERAL_DH = 5;
        static final int CT_DSS_EPHEMERAL_DH = 6;
        static final int CT_ECDSA_SIGN = 64;
        static final int CT_RSA_FIXED_ECDH = 65;
        static final int CT_ECDSA_FIXED_ECDH = 66;
        byte[] certificateTypes;
        DistinguishedName[] certificateAuthorities;
        ProtocolVersion protocolVersion;
        /**
         * Shared type lists picked by the sending constructor; EMPTY_CERT_TYPES is chosen when
         * CryptoUtils.isRestricted() holds.
         */
        private final static byte[] RSA_DSS_CERT_TYPES;
        private final static byte[] EMPTY_CERT_TYPES;
        private final static byte[] ECDSA_CERT_TYPES;
        private final static byte[] NO_CERT_TYPES;
        private Collection<SignatureAndHashAlgorithm> signatureAlgorithms;
        /**
         * Byte count of the algorithm list, sent as its 16-bit length. When the message is parsed
         * it holds the declared value.
         */
        private int signatureAlgorithmsLength;

        static {
            final String[] masked = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 12, 104, 81, 10, 18);
            }
            strings = decodedStrings;
            RSA_DSS_CERT_TYPES = new byte[] { 1, 2 };
            EMPTY_CERT_TYPES = new byte[0];
            ECDSA_CERT_TYPES = new byte[] { 64 };
            NO_CERT_TYPES = new byte[0];
        }
        
        /**
         * Builds the request from the given certificates, taking each one's subject as an
         * authority name, in array order.
         */
        CertificateRequest(final X509Certificate[] array, final CipherSuite.KeyExchange keyExchange, final Collection<SignatureAndHashAlgorithm> c, final ProtocolVersion protocolVersion) throws IOException {
            this.protocolVersion = protocolVersion;
            this.certificateAuthorities = new DistinguishedName[array.length];
            for (int i = 0; i < array.length; ++i) {
                this.certificateAuthorities[i] = new DistinguishedName(array[i].getSubjectX500Principal());
            }
            // An ellipticCurveMode of 1 or 2 asks only for type 64; otherwise the request asks for
            // types 1 and 2, or for none at all when CryptoUtils.isRestricted() is true.
            if (JsseFlags.ellipticCurveMode != 1 && JsseFlags.ellipticCurveMode != 2) {
                this.certificateTypes = ((CryptoUtils.isRestricted()) ? CertificateRequest.EMPTY_CERT_TYPES : CertificateRequest.RSA_DSS_CERT_TYPES);
            }
            else {
                this.certificateTypes = CertificateRequest.ECDSA_CERT_TYPES;
            }
            // TLS 1.2 needs at least one algorithm, so a null or empty collection throws
            // SSLProtocolException. The collection is copied, so later changes to c do not reach
            // this message, and the length is sizeInRecord per entry.
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                if (c == null || c.isEmpty()) {
                    throw new SSLProtocolException(strings[22]);
                }
                this.signatureAlgorithms = new ArrayList<SignatureAndHashAlgorithm>(c);
                this.signatureAlgorithmsLength = SignatureAndHashAlgorithm.sizeInRecord() * this.signatureAlgorithms.size();
            }
            else {
                // Earlier versions carry no algorithm list; an empty list and a zero length keep
                // getSignatureAlgorithms and print working.
                this.signatureAlgorithms = new ArrayList<SignatureAndHashAlgorithm>();
                this.signatureAlgorithmsLength = 0;
            }
        }
        
        CertificateRequest(final com.ibm.jsse2.HandshakeInput in, final ProtocolVersion protocolVersion) throws IOException {
            this.protocolVersion = protocolVersion;
            this.certificateTypes = in.getBytes8();
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                this.signatureAlgorithmsLength = in.getInt16();
                // A declared length under 2 cannot hold even one pair, so it is rejected.
                if (this.signatureAlgorithmsLength < 2) {
                    throw new SSLProtocolException(strings[0]);
                }
                this.signatureAlgorithms = new ArrayList<SignatureAndHashAlgorithm>();
                int signatureAlgorithmsLength = this.signatureAlgorithmsLength;
                // Pairs are read while at least two bytes remain. A declared length of 6 gives
                // three pairs; 5 gives two pairs and leaves one byte, which the check below
                // rejects.
                while (signatureAlgorithmsLength > 1) {
                    final int hash = in.getInt8();
                    final int signatureValue = in.getInt8();
                    // The third valueOf argument is the entry's 1-based position in the list,
                    // whereas the other callers in this file pass 0.
                    this.signatureAlgorithms.add(SignatureAndHashAlgorithm.valueOf(hash, signatureValue, this.signatureAlgorithms.size() + 1));
                    signatureAlgorithmsLength -= 2;
                }
                if (signatureAlgorithmsLength != 0) {
                    throw new SSLProtocolException(strings[2]);
                }
            }
            else {
                this.signatureAlgorithms = new ArrayList<SignatureAndHashAlgorithm>();
                this.signatureAlgorithmsLength = 0;
            }
            int remaining = in.getInt16();
            final List<DistinguishedName> list = new ArrayList<DistinguishedName>();
            // A name needs at least 3 bytes (a 2-byte length and one content byte), so fewer
            // remaining bytes end the loop. A name that runs past the declared total drives
            // remaining negative, and the check below catches that just as it catches 1 or 2 stray
            // bytes.
            while (remaining >= 3) {
                final DistinguishedName distinguishedName = new DistinguishedName(in);
                list.add(distinguishedName);
                remaining -= distinguishedName.getLength();
            }
            if (remaining != 0) {
                throw new SSLProtocolException(strings[1]);
            }
            this.certificateAuthorities = list.toArray(new DistinguishedName[list.size()]);
        }
        
        /**
         * Converts every stored name; the first malformed one throws SSLProtocolException and no
         * array is returned.
         */
        X500Principal[] getAuthorities() throws IOException {
            final X500Principal[] array = new X500Principal[this.certificateAuthorities.length];
            for (int i = 0; i < this.certificateAuthorities.length; ++i) {
                array[i] = this.certificateAuthorities[i].toPrincipal();
            }
            return array;
        }
        
        /**
         * Returns the stored collection itself, not a copy.
         */
        Collection<SignatureAndHashAlgorithm> getSignatureAlgorithms() {
            return this.signatureAlgorithms;
        }
        
        @Override
        int getType() {
            return 13;
        }
        
        @Override
        int getBodyLength() {
            // Counts 1 for the types length byte, the types themselves and 2 for the authorities
            // length; TLS 1.2 adds the algorithm list and its 2-byte length. Types {1, 2}, an
            // 8-byte algorithm list and one 100-byte name give 1 + 2 + 2 + 2 + 8 + 102 = 117.
            int n = 1 + this.certificateTypes.length + 2;
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                n = n + this.signatureAlgorithmsLength + 2;
            }
            for (int i = 0; i < this.certificateAuthorities.length; ++i) {
                n += this.certificateAuthorities[i].getLength();
            }
            return n;
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            out.putBytes8(this.certificateTypes);
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                // Each entry is written as two bytes, so the declared length matches the pairs
                // only when it equals twice the entry count. Parsing keeps that true, because it
                // reads one entry per two bytes and rejects any leftover byte.
                out.putInt16(this.signatureAlgorithmsLength);
                for (final SignatureAndHashAlgorithm signatureAndHashAlgorithm : this.signatureAlgorithms) {
                    out.putInt8(signatureAndHashAlgorithm.getHashValue());
                    out.putInt8(signatureAndHashAlgorithm.getSignatureValue());
                }
            }
            // The authorities' total is recomputed from each name's getLength rather than stored.
            int n = 0;
            for (int i = 0; i < this.certificateAuthorities.length; ++i) {
                n += this.certificateAuthorities[i].getLength();
            }
            out.putInt16(n);
            for (int j = 0; j < this.certificateAuthorities.length; ++j) {
                this.certificateAuthorities[j].write(out);
            }
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[18]);
            if (debug == null || !Debug.isOn(strings[14])) {
                return;
            }
            printStream.print(strings[9]);
            for (int i = 0; i < this.certificateTypes.length; ++i) {
                switch (this.certificateTypes[i]) {
                    case 1: {
                        printStream.print(strings[11]);
                        break;
                    }
                    case 2: {
                        printStream.print(strings[12]);
                        break;
                    }
                    case 3: {
                        printStream.print(strings[13]);
                        break;
                    }
                    case 4: {
                        printStream.print(strings[16]);
                        break;
                    }
                    case 5: {
                        printStream.print(strings[5]);
                        break;
                    }
                    case 6: {
                        printStream.print(strings[7]);
                        // falls through
                    }
                    case 64: {
                        printStream.print(strings[15]);
                        break;
                    }
                    case 65: {
                        printStream.print(strings[6]);
                        break;
                    }
                    case 66: {
                        printStream.print(strings[10]);
                        break;
                    }
                    default: {
                        printStream.print(strings[4] + this.certificateTypes[i]);
                        // An unknown type prints both the signed byte and its unsigned value, so
                        // 0xC0 shows as -64 and as 192.
                        printStream.print(strings[20] + (this.certificateTypes[i] & 0xFF));
                        break;
                    }
                }
                // A separator follows every type except the last.
                if (i != this.certificateTypes.length - 1) {
                    printStream.print(strings[19]);
                }
            }
            printStream.println();
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                boolean b = false;
                final StringBuffer sb = new StringBuffer();
                // The first algorithm name is appended bare and each later one after strings[8],
                // which joins them into a single line.
                for (final SignatureAndHashAlgorithm signatureAndHashAlgorithm : this.signatureAlgorithms) {
                    if (b) {
                        sb.append(strings[8] + signatureAndHashAlgorithm.getAlgorithmName());
                    }
                    else {
                        sb.append(signatureAndHashAlgorithm.getAlgorithmName());
                        b = true;
                    }
                }
                printStream.println(strings[21] + sb);
            }
            printStream.println(strings[17]);
            // An empty authority list prints strings[3] in place of names.
            if (this.certificateAuthorities.length == 0) {
                printStream.println(strings[3]);
                return;
            }
            for (int j = 0; j < this.certificateAuthorities.length; ++j) {
                this.certificateAuthorities[j].print(printStream);
            }
        }
    }
    
    /**
     * Carries a signature over the handshake so far, preceded from TLS 1.2 on by the
     * hash/signature pair that was used.
     */
    static final class CertificateVerify extends HandshakeMessage
    {
        private final static String[] strings;
        ProtocolVersion protocolVersion;
        private byte[] signature;
        private SignatureAndHashAlgorithm signatureAlgorithm;

        static {
            final String[] masked = { "", "", "", "", "", "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 2, 66, 123, 20, 66);
            }
            strings = decodedStrings;
        }
        
        /**
         * Signs with privateKey. TLS 1.2 uses the given algorithm, and earlier versions pick a
         * wrapper from the key's algorithm. secretKey is used only by the pad steps below TLS 1.0.
         */
        CertificateVerify(final ProtocolVersion protocolVersion, final HandshakeHash handshakeHash, final PrivateKey privateKey, final SecretKey secretKey, final SecureRandom secureRandom, final SignatureAndHashAlgorithm signatureAlgorithm) throws GeneralSecurityException {
            this.signatureAlgorithm = null;
            this.protocolVersion = protocolVersion;
            final String algorithm = privateKey.getAlgorithm();
            SignatureWrapper signatureWrapper;
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                this.signatureAlgorithm = signatureAlgorithm;
                signatureWrapper = new SignatureWrapper(this.signatureAlgorithm.getAlgorithmName(), protocolVersion);
            }
            else {
                signatureWrapper = createSignature(protocolVersion, algorithm);
            }
            signatureWrapper.initSign(privateKey, secureRandom);
            updateSignature(signatureWrapper, protocolVersion, handshakeHash, algorithm, secretKey);
            this.signature = signatureWrapper.sign();
        }
        
        /**
         * Only parses the message, and checking happens in verify. Under TLS 1.2, the pair read
         * must appear in c, otherwise SSLHandshakeException is thrown.
         */
        CertificateVerify(final com.ibm.jsse2.HandshakeInput in, final Collection<SignatureAndHashAlgorithm> c, final ProtocolVersion protocolVersion) throws IOException {
            this.signatureAlgorithm = null;
            this.protocolVersion = protocolVersion;
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                final int hash = in.getInt8();
                final int signatureValue = in.getInt8();
                this.signatureAlgorithm = SignatureAndHashAlgorithm.valueOf(hash, signatureValue, 0);
                if (!c.contains(this.signatureAlgorithm)) {
                    throw new SSLHandshakeException(strings[7]);
                }
            }
            this.signature = in.getBytes16();
        }
        
        SignatureAndHashAlgorithm getSignatureAlgorithm() {
            return this.signatureAlgorithm;
        }
        
        /**
         * Rebuilds the signer's input from handshakeHash and secretKey. The protocolVersion
         * argument, not the stored one, picks the path, and under TLS 1.2 it uses the parsed pair,
         * so the message must have been read with TLS 1.2 layout. Below TLS 1.2 the wrapper comes
         * from publicKey's algorithm.
         */
        boolean verify(final ProtocolVersion protocolVersion, final HandshakeHash handshakeHash, final PublicKey publicKey, final SecretKey secretKey) throws GeneralSecurityException {
            final String algorithm = publicKey.getAlgorithm();
            SignatureWrapper signatureWrapper;
            if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                signatureWrapper = new SignatureWrapper(this.signatureAlgorithm.getAlgorithmName(), protocolVersion);
            }
            else {
                signatureWrapper = createSignature(protocolVersion, algorithm);
            }
            signatureWrapper.initVerify(publicKey);
            updateSignature(signatureWrapper, protocolVersion, handshakeHash, algorithm, secretKey);
            return signatureWrapper.verify(this.signature);
        }
        
        /**
         * Uses hash-then-equals selection over three key algorithm names; any other name throws
         * SignatureException that carries the name.
         */
        private static SignatureWrapper createSignature(final ProtocolVersion protocolVersion, final String s) throws GeneralSecurityException {
            int n = -1;
            switch (s.hashCode()) {
                case 2206: {
                    if (s.equals(strings[1])) {
                        n = 2;
                    }
                    break;
                }
                case 67986: {
                    if (s.equals(strings[0])) {
                        n = 1;
                    }
                    break;
                }
                case 81440: {
                    if (s.equals(strings[3])) {
                        n = 0;
                    }
                    break;
                }
            }
            switch (n) {
                case 0: {
                    return new SignatureWrapper(strings[2], protocolVersion);
                }
                case 1: {
                    return new SignatureWrapper(strings[4], protocolVersion);
                }
                case 2: {
                    return new SignatureWrapper(strings[6], protocolVersion);
                }
                default: {
                    throw new SignatureException(strings[5] + s);
                }
            }
        }
        
        /**
         * For the key algorithm equal to strings[8], TLS 1.2 signs the raw handshake messages,
         * while earlier versions pass both the MD5 and the SHA digest to the wrapper through
         * setHashes, after the pad steps when the version is below TLS 1.0. For any other
         * algorithm, TLS 1.2 again signs the raw messages, while earlier versions sign only the
         * SHA digest's output.
         */
        private static void updateSignature(final SignatureWrapper signatureWrapper, final ProtocolVersion protocolVersion, final HandshakeHash handshakeHash, final String s, final SecretKey secretKey) throws SignatureException {
            if (s.equals(strings[8])) {
                if (protocolVersion.version >= ProtocolVersion.TLS12.version) {
                    signatureWrapper.update(handshakeHash.getMessages());
                    return;
                }
                final MessageDigest messageDigest = handshakeHash.getMD5();
                final MessageDigest messageDigest2 = handshakeHash.getSHA();
                if (protocolVersion.version < ProtocolVersion.TLS10.version) {
                    updateSsl3Digest(messageDigest, MD5_PAD1, MD5_PAD2, secretKey);
                    updateSsl3Digest(messageDigest2, SHA_PAD1, SHA_PAD2, secretKey);
                }
                // The two digests reach the wrapper as objects through setHashes rather than as
                // bytes through update.
                signatureWrapper.setHashes(messageDigest, messageDigest2);
            }
            else if (protocolVersion.version < ProtocolVersion.TLS12.version) {
                final MessageDigest messageDigest3 = handshakeHash.getSHA();
                if (protocolVersion.version < ProtocolVersion.TLS10.version) {
                    updateSsl3Digest(messageDigest3, SHA_PAD1, SHA_PAD2, secretKey);
                }
                signatureWrapper.update(messageDigest3.digest());
            }
            else {
                signatureWrapper.update(handshakeHash.getMessages());
            }
        }
        
        /**
         * Expects the digest to hold the handshake messages already. It computes inner =
         * H(messages + key + pad1), then feeds key + pad2 + inner to the same, now reset, digest
         * and leaves it unfinished. When the caller finishes it, the result is H(key + pad2 +
         * H(messages + key + pad1)).
         */
        static void updateSsl3Digest(final MessageDigest messageDigest, final byte[] input, final byte[] input2, final SecretKey key) {
            final byte[] encoded = key.getEncoded();
            messageDigest.update(encoded);
            messageDigest.update(input);
            // digest() both finishes the hash and resets it, which is why the outer hash can reuse
            // the same object.
            final byte[] digest = messageDigest.digest();
            messageDigest.update(encoded);
            messageDigest.update(input2);
            messageDigest.update(digest);
        }
        
        @Override
        int getType() {
            return 15;
        }
        
        @Override
        int getBodyLength() {
            // Counts 2 for the signature's length prefix plus, from TLS 1.2, the algorithm pair; a
            // 256-byte signature under TLS 1.1 gives 258.
            int n = 2;
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                n += SignatureAndHashAlgorithm.sizeInRecord();
            }
            return n + this.signature.length;
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                final int hashValue = this.signatureAlgorithm.getHashValue();
                out.putInt8(hashValue);
                final int signatureValue = this.signatureAlgorithm.getSignatureValue();
                out.putInt8(signatureValue);
            }
            out.putBytes16(this.signature);
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[10]);
            if (debug == null) {
                return;
            }
            if (!Debug.isOn(strings[9])) {
                return;
            }
            if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                printStream.println(strings[11] + this.signatureAlgorithm.getAlgorithmName());
            }
        }
    }
    
    /**
     * Holds the verify data for one role: 12 bytes from the TLS PRF from TLS 1.0 on, or 36 bytes
     * (16 from MD5, then 20 from SHA) for SSL 3.0.
     */
    static final class Finished extends HandshakeMessage
    {
        private final static String[] strings;
        private byte[] verifyData;
        /**
         * Values for the role argument n of the constructor, verify and computeVerifyData; any
         * other value throws RuntimeException.
         */
        static final int CLIENT_ROLE = 1;
        static final int SERVER_ROLE = 2;
        private ProtocolVersion protocolVersion;
        private CipherSuite cipherSuite;
        /**
         * Per-role bytes fed into each SSL 3.0 digest ahead of the pad steps.
         */
        private final static byte[] CLIENT_SENDER;
        private final static byte[] SERVER_SENDER;

        static {
            final String[] masked = { "", "", "", "", "", "", "", "", "", "", "", "", "" };
            final String[] decodedStrings = new String[masked.length];
            for (int i = 0; i < masked.length; i++) {
                decodedStrings[i] = decode(masked[i], 93, 16, 111, 48, 114);
            }
            strings = decodedStrings;
            CLIENT_SENDER = new byte[0];
            SERVER_SENDER = new byte[0];
        }
        
        /**
         * Computes this side's verify data at once, so the value reflects the handshake hash as it
         * stands at construction.
         */
        Finished(final ProtocolVersion protocolVersion, final HandshakeHash handshakeHash, final int n, final SecretKey secretKey, final CipherSuite cipherSuite) {
            this.protocolVersion = protocolVersion;
            this.cipherSuite = cipherSuite;
            this.verifyData = this.computeVerifyData(handshakeHash, n, secretKey);
        }
        
        Finished(final ProtocolVersion protocolVersion, final com.ibm.jsse2.HandshakeInput in, final CipherSuite cipherSuite) throws IOException {
            this.protocolVersion = protocolVersion;
            this.cipherSuite = cipherSuite;
            // The length is fixed by the version rather than read from the stream: 12 from TLS 1.0
            // on, 36 below.
            this.verifyData = new byte[(protocolVersion.version >= ProtocolVersion.TLS10.version) ? 12 : 36];
            in.read(this.verifyData);
        }
        
        /**
         * Recomputes the expected data for role n from the current hash and key and compares every
         * byte with MessageDigest.isEqual.
         */
        boolean verify(final HandshakeHash handshakeHash, final int n, final SecretKey secretKey) {
            return MessageDigest.isEqual(this.computeVerifyData(handshakeHash, n, secretKey), this.verifyData);
        }
        
        /**
         * Returns the stored array itself, not a copy.
         */
        byte[] getVerifyData() {
            return this.verifyData;
        }
        
        private byte[] computeVerifyData(final HandshakeHash handshakeHash, final int n, final SecretKey secretKey) {
            byte[] array;
            String s;
            if (n == 1) {
                array = Finished.CLIENT_SENDER;
                s = strings[12];
            }
            else {
                if (n != 2) {
                    throw new RuntimeException(strings[11] + n);
                }
                array = Finished.SERVER_SENDER;
                s = strings[10];
            }
            if (this.protocolVersion.version >= ProtocolVersion.TLS10.version) {
                try {
                    byte[] array2;
                    String s2;
                    CipherSuite.BulkCipher bulkCipher;
                    // TLS 1.2 takes its seed from the handshake hash's finished hash and its PRF
                    // hash settings from the suite's bulkCipher. TLS 1.0 and 1.1 use the MD5
                    // output followed by the SHA output, 36 bytes in all, with BulkCipher.P_NONE
                    // settings.
                    if (this.protocolVersion.version >= ProtocolVersion.TLS12.version) {
                        array2 = handshakeHash.getFinishedHash();
                        s2 = strings[6];
                        bulkCipher = this.cipherSuite.bulkCipher;
                    }
                    else {
                        final MessageDigest messageDigest = handshakeHash.getMD5();
                        final MessageDigest messageDigest2 = handshakeHash.getSHA();
                        array2 = new byte[36];
                        // Puts 16 MD5 bytes at offset 0 and 20 SHA bytes at offset 16. A
                        // DigestException here is a GeneralSecurityException, so it lands in the
                        // catch below.
                        messageDigest.digest(array2, 0, 16);
                        messageDigest2.digest(array2, 16, 20);
                        s2 = strings[4];
                        bulkCipher = CipherSuite.BulkCipher.P_NONE;
                    }
                    final String hashAlgorithm = bulkCipher.getHashAlgorithm();
                    final int hashLength = bulkCipher.getHashLength();
                    final int blockSize = bulkCipher.getBlockSize();
                    // The spec asks for 12 output bytes, keyed by secretKey and using the role's
                    // string and the seed chosen above.
                    final TlsPrfParameterSpec tlsPrfParameterSpec = new TlsPrfParameterSpec(secretKey, s, array2, 12, hashAlgorithm, hashLength, blockSize);
                    final KeyGenerator keyGenerator = CryptoUtils.getKeyGenerator(s2);
                    keyGenerator.init(tlsPrfParameterSpec);
                    // The provider line goes to System.out, not to a caller's stream.
                    if (debug != null && Debug.isOn(strings[9])) {
                        System.out.println(strings[7] + keyGenerator.getProvider());
                    }
                    // The encoding of the generated key is the verify data.
                    return keyGenerator.generateKey().getEncoded();
                }
                catch (GeneralSecurityException ex) {
                    throw new RuntimeException(strings[8], ex);
                }
            }
            // SSL 3.0: each digest takes the role's sender bytes, then the pad steps, and the two
            // results are joined into 36 bytes.
            final MessageDigest messageDigest3 = handshakeHash.getMD5();
            final MessageDigest messageDigest4 = handshakeHash.getSHA();
            updateDigest(messageDigest3, array, HandshakeMessage.MD5_PAD1, HandshakeMessage.MD5_PAD2, secretKey);
            updateDigest(messageDigest4, array, HandshakeMessage.SHA_PAD1, HandshakeMessage.SHA_PAD2, secretKey);
            final byte[] array3 = new byte[36];
            try {
                messageDigest3.digest(array3, 0, 16);
                messageDigest4.digest(array3, 16, 20);
                return array3;
            }
            catch (DigestException ex) {
                throw new RuntimeException(strings[5], ex);
            }
        }
        
        /**
         * Puts the sender bytes ahead of the SSL 3.0 inner hash and reuses CertificateVerify's pad
         * routine for the rest.
         */
        private static void updateDigest(final MessageDigest messageDigest, final byte[] input, final byte[] input2, final byte[] input3, final SecretKey key) {
            messageDigest.update(input);
            CertificateVerify.updateSsl3Digest(messageDigest, input2, input3, key);
        }
        
        @Override
        int getType() {
            return 20;
        }
        
        @Override
        int getBodyLength() {
            return this.verifyData.length;
        }
        
        @Override
        void writeBody(final com.ibm.jsse2.HandshakeOutput out) throws IOException {
            // The body is the raw verify data without a length prefix, which is why the reading
            // constructor sizes it from the version.
            out.write(this.verifyData);
        }
        
        @Override
        void print(final PrintStream printStream) throws IOException {
            printStream.println(strings[3]);
            if (debug == null) {
                return;
            }
            if (!Debug.isOn(strings[2])) {
                return;
            }
            Debug.println(printStream, strings[1], this.verifyData);
            printStream.println(strings[0]);
        }
    }
}
