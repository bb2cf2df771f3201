package com.ibm.jsse2;

import com.ibm.pkcs11.P11Key;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

/**
 * Computes record MACs with a JCA Mac whose algorithm is chosen from
 * the MAC parameters and the protocol version.
 */
final class HmacPrf extends Fragment {

    private static final Debug debug = Debug.getInstance(decode(""));

    static final HmacPrf instance = new HmacPrf();

    /** The MAC parameters */
    private final CipherSuite.MacParams hashParams;

    /** The underlying HMAC */
    private final Mac mac;
    /** The HMAC's secret key */
    private final SecretKey key;

    int getMacLength() {
        return hashParams.macLength;
    }

    int getBlockLength() { return hashParams.blockLength; }
    int getOutputLength() { return hashParams.outputLength; }

    private HmacPrf() {
        hashParams = CipherSuite.NULL_MAC;
        mac = null;
        key = null;
    }

    /**
     * Creates the HMAC object, using the specified MAC parameters and key.
     *
     * @param hash Specifies which MAC parameters to use
     * @param c protocol version of the connection
     * @param key Used to finish initializing the MAC
     *
     * @exception NoSuchAlgorithmException when the JCA underlying
     *              this implementation can't be found.
     */
    HmacPrf(CipherSuite.MacParams hash, ProtocolVersion c, SecretKey key)
            throws NoSuchAlgorithmException, InvalidKeyException {
        super(c);
        String alg = null;
        int version = c.version;
        boolean TLS = version >= ProtocolVersion.TLS10.version;

        hashParams = hash;
        this.key = key;

        if (hash == CipherSuite.DUAL_MAC_PRIMARY) {
            alg = TLS ? strings[0] : strings[3];
        } else if (hash == CipherSuite.DUAL_MAC_SECONDARY) {
            alg = TLS ? strings[1] : strings[2];
        } else if (hash == CipherSuite.TLS_MAC_PRIMARY) {
            alg = strings[5];
        } else if (hash == CipherSuite.TLS_MAC_SECONDARY) {
            alg = strings[9];
        } else {
            throw new RuntimeException(strings[6] + hash);
        }

        mac = CryptoUtils.getMac(alg);
        mac.init(key);
        if (debug != null && Debug.isOn(strings[4])) {
            System.out.println(strings[7] + alg + strings[8] + mac.getProvider());
        }
    }


    private static final byte[] emptyBytes = new byte[0];

    /*
     * Computes the MAC over the given bytes; unless includeDigest is set,
     * the record header is fed to the MAC first.
     */
    final byte[] computeMac(byte type, byte[] buf, int off, int len,
                                                boolean includeDigest) {
        try {
            if (hashParams.macLength == 0) {
                return emptyBytes;
            }
            if (!includeDigest) {
                byte[] msgHdr = computeMac(type, len);
                mac.update(msgHdr);
            }
            mac.update(buf, off, len);
            return mac.doFinal();
        } catch (RuntimeException rte) {
            throw rte;
        }
    }

    final byte[] computeMac(byte type, ByteBuffer buf, boolean includeDigest) {
        try {
            if (hashParams.macLength == 0) {
                return emptyBytes;
            }
            if (!includeDigest) {
                byte[] msgHdr = computeMac(type, buf.remaining());
                mac.update(msgHdr);
            }
            mac.update(buf);
            return mac.doFinal();
        } catch (RuntimeException rte) {
            throw rte;
        }
    }

    void destroy() {
        try {
            if (key == null) {
                return;
            }

            // Only PKCS#11 keys hold resources that must be released.
            if (key instanceof P11Key == false) {
                return;
            }
            if (debug != null && Debug.isOn(strings[10])) {
                System.out.println(strings[11]);
            }
            P11Key p11Key = (P11Key) key;
            p11Key.rm();
        } catch (Exception ex) {
        }
    }

    private static final String[] strings = {
        decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode("")
    };

    // Strings are stored masked with a five-value XOR key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int offset = 0; offset < chars.length; offset++) {
            int state = offset % 5;
            chars[offset] = (char)(chars[offset] ^
                (state == 0 ? 92 : state == 1 ? 18 : state == 2 ?
                90 : state == 3 ? 91 : 37));
        }
        return new String(chars).intern();
    }
}
