/*
 * Builds a Kerberos AS request for one client principal, sends it to the KDC of the client's
 * realm, and decodes the reply, using either a password or a keytab as the client's secret. A
 * state field gates every public call: the constructors leave it at INIT, where the setters may be
 * used. action() moves it to REQ_OK, after which the credential getters work, and destroy() moves
 * it to DESTROYED and overwrites the password. sendRequest() tries once more with a key for the
 * KDC's preferred etype when the KDC returns code 24 or 25. Pre-authentication data from that
 * error and from the reply accumulates in preAuthData, which getKeys() then uses to pick salts.
 */
package com.ibm.security.krb5;

import com.ibm.security.jgss.i18n.I18NException;
import com.ibm.security.jgss.mech.krb5.Krb5Util;
import com.ibm.security.krb5.internal.KRBError;
import com.ibm.security.krb5.internal.KerberosTime;
import com.ibm.security.krb5.internal.PAData;
import com.ibm.security.krb5.internal.crypto.o;

import java.io.IOException;
import java.util.Arrays;

import javax.security.auth.kerberos.KeyTab;

/**
 * Builder class to get credential using the Kerberos AS protocol.
 */
public class KrbAsReqBuilder {

    private static final String[] strings = {
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode("")
    };

    /**
     * Built once when the class is initialized, so the label holds the name of the thread that
     * loaded the class, not the thread calling a method.
     */
    private static Krb5Debug debug =
            new Krb5Debug(strings[14]
                          + Thread.currentThread().getName()
                          + strings[15]);

    private KDCOptions options;
    private PrincipalName clientPrincipal;
    private PrincipalName serverPrincipal;
    private KerberosTime startTime;
    private KerberosTime endTime;
    private KerberosTime renewTillTime;
    private HostAddresses addresses;

    /**
     * A private copy of the caller's password; it is null exactly when a keytab was given, and
     * every password/keytab branch below tests it.
     */
    private final char[] password;
    private final KeyTab keyTab;
    /**
     * Starts null; sendRequest() replaces it with the PA data of a KDC error, and processAsRep()
     * appends the reply's data to it.
     */
    private PAData[] preAuthData;
    int[] requestETypes;

    private KrbAsReq asReq;
    private KrbAsRep asRep;

    /**
     * Moves INIT to REQ_OK in action() and to DESTROYED in destroy(); it is never set back to
     * INIT.
     */
    private b state;

    public KrbAsReqBuilder(PrincipalName client, KeyTab keyTab)
            throws KrbException {
        setClient(client);
        this.keyTab = keyTab;
        password = null;
    }

    public KrbAsReqBuilder(PrincipalName client, char[] psswd)
            throws KrbException {
        setClient(client);
        // Cloned so destroy() can blank this copy without touching the caller's array; a null
        // argument fails here with NullPointerException.
        password = psswd.clone();
        keyTab = null;
    }

    /**
     * Reads out the keys
     * @param del true to require the REQ_OK state,
     *            false to require the INIT state
     * @return the keys
     * @exception IllegalStateException if at wrong state or no password is set
     * @throws KrbException
     */
    public EncryptionKey[] getKeys(boolean del) throws KrbException {
        // With del false the keys can be read before any request; with del true only after
        // action(), when preAuthData may hold KDC salts.
        checkState(del?b.REQ_OK:b.INIT, strings[6]);

        if (password != null) {
            int[] eTypes = o.a(strings[7]);
            EncryptionKey[] keys = new EncryptionKey[eTypes.length];
            String salt = null;
            try {
                for (int i = 0; i < eTypes.length; i++) {
                    // A null result means the KDC data names no salt or parameters for this etype,
                    // so the slot is left for the second loop.
                    PAData.SaltAndParams sp = PAData.getSaltAndParams(eTypes[i], preAuthData);
                    if (sp != null) {
                        // the salt of etype 23 (RC4-HMAC) is not taken over
                        if (eTypes[i] != 23
                            && sp.salt != null) {
                            salt = sp.salt;
                        }
                        keys[i] = EncryptionKey.acquireSecretKey(clientPrincipal, password, eTypes[i], sp);
                    }
                }
                // The salt kept is the last non-RC4 one found in KDC data. For example, if only
                // the second of three etypes has KDC data, its salt is reused for the other two;
                // with no KDC data at all, the principal's own salt is used.
                if (salt == null)
                    salt = clientPrincipal.getSalt();
                // Fills only the slots the first loop left null, deriving each from the password
                // and the chosen salt with no parameters.
                for (int i = 0; i < eTypes.length; i++) {
                    if (keys[i] == null) {
                        keys[i] = EncryptionKey.acquireSecretKey(password, salt,
                                eTypes[i], null);
                    }
                }
                return keys;
            } catch (IOException ioe) {
                // Key derivation I/O errors are reported as a KrbException with code 909, keeping
                // the original exception as the cause.
                KrbException ke = new KrbException(909);
                ke.initCause(ioe);
                throw ke;
            }
        } else {
            // A keytab-based builder has no password to derive keys from, so this path raises
            // IllegalStateException instead.
            I18NException.throwIllegalStateException(strings[5]);
            return null;
        }
    }

    /**
     * Set the KDC options
     * @param options the KDC options
     * @exception IllegalStateException if at wrong state
     */
    public void setOptions(KDCOptions options) {
        checkState(b.INIT, strings[11]);
        this.options = options;
    }

    /**
     * Set the server principal name
     * @param serverPrincipal the server principal name
     * @exception IllegalStateException if at wrong state
     */
    public void setTarget(PrincipalName serverPrincipal) {
        checkState(b.INIT, strings[10]);
        this.serverPrincipal = serverPrincipal;
    }

    /**
     * Set the client IP addresses
     * @param addresses the IP addresses
     * @exception IllegalStateException if at wrong state
     */
    public void setAddresses(HostAddresses addresses) {
        checkState(b.INIT, strings[12]);
        this.addresses = addresses;
    }

    /**
     * Both constructors go through here, which is what puts a new builder in the INIT state.
     */
    private void setClient(PrincipalName client) throws KrbException {
        clientPrincipal = client;
        state = b.INIT;
    }

    /**
     * Make the AS-REQ call and prepare for the AS-REP decrypting
     *
     * @return this
     * @throws KrbException
     * @throws Asn1Exception
     * @throws IOException
     */
    public KrbAsReqBuilder action()
            throws KrbException, Asn1Exception, IOException {
        checkState(b.INIT, strings[3]);
        // The state changes before anything is sent, so if sending or decoding throws, action()
        // cannot be called again on this builder.
        state = b.REQ_OK;
        return sendRequest()
                .processAsRep();
    }

    /**
     * Gets the final credentials
     * @return the credentials
     * @throws Exception
     * @exception IllegalStateException if at wrong state
     */
    public Credentials getCreds()
            throws Exception {
        checkState(b.REQ_OK, strings[13]);
        return asRep.getCreds();
    }

    /**
     * Get the final credentials
     * @return the ccreds
     * @exception IllegalStateException if at wrong state
     */
    public com.ibm.security.krb5.internal.ccache.c getCCreds() {
        checkState(b.REQ_OK, strings[4]);
        return asRep.getCCreds();
    }

    /**
     * State to DESTROYED, the password wiped
     */
    public void destroy() {
        // Only this builder's copy of the password is overwritten with spaces; the keytab is left
        // as it is.
        state = b.DESTROYED;
        if (password != null) {
            Arrays.fill(password, ' ');
        }
    }

    private void checkState(b s, String method) {
        // The message gets the method label, followed by the expected state's name with strings[0]
        // appended.
        if (state != s) {
            I18NException.throwIllegalStateException(method,
                    new String[]{s + strings[0]});
        }
    }

    /**
     * The key is null on the first attempt and, after a 24 or 25 error, is the key that
     * sendRequest() derived for the retry.
     */
    private KrbAsReq buildAsReq(EncryptionKey key)
        throws KrbException, IOException {
        int[] eTypes;
        if (password != null) {
            eTypes = o.a(
                    strings[1]);
        } else {
            // For a keytab, the requested etypes come from the client's keys in it; those keys are
            // destroyed once the etypes are taken.
            EncryptionKey[] keys
                    = Krb5Util.keysFromJavaxKeyTab(keyTab, clientPrincipal);
            eTypes = o.a(strings[2], keys);
            for (EncryptionKey k: keys) k.destroy();
        }
        return new KrbAsReq(key,
                options, clientPrincipal, serverPrincipal,
                startTime, endTime, renewTillTime, eTypes, addresses);
    }

    private KrbAsReqBuilder processAsRep() throws KrbException, Asn1Exception, IOException {
        if (keyTab != null) {
            asRep.a(keyTab, asReq, clientPrincipal);
        } else {
            asRep.a(password, asReq, clientPrincipal);
        }

        // If this yields null, preAuthData is left exactly as sendRequest() set it.
        if (asRep.a() == null) {
            return this;
        }
        // Existing entries keep their order and the reply's entries follow, so two old and three
        // new give five. An empty array from the reply changes nothing, but an empty existing
        // array is simply replaced.
        if (preAuthData != null
            && preAuthData.length != 0) {
            int len = asRep.a().length;
            if (len > 0) {
                int len0 = preAuthData.length;
                preAuthData = Arrays.copyOf(preAuthData, preAuthData.length + len);
                System.arraycopy(asRep.a(), 0, preAuthData, len0, len);
            }
        } else {
            preAuthData = asRep.a();
        }
        return this;
    }

    private KrbAsReqBuilder sendRequest()
            throws KrbException, IOException {

        boolean retry = false;
        // One connection object serves both the first attempt and the retry.
        KdcComm comm = new KdcComm(clientPrincipal.getRealmAsString());
        EncryptionKey key = null;

        // Ends either by break on a decoded reply or by a rethrown exception, so there are at most
        // two attempts.
        do {
            try {
                asReq = buildAsReq(key);
                byte[] response = comm.send(asReq.a());
                asRep = new KrbAsRep(response);
                break;
            } catch (KrbException ke) {
                if (!retry && (ke.returnCode() == 24
                               || ke.returnCode() == 25)) {
                    // retry once with a key of the etype preferred by the KDC
                    debug.out(4, strings[8]);
                    retry = true;
                    KRBError error = ke.getError();
                    // Takes the etype that the error's PA data prefers, falling back to the first
                    // etype that o.a returns for strings[9].
                    int use = PAData.getPreferredEType(error.getPA(),
                            o.a(
                                    strings[9])[0]);
                    if (password != null) {
                        key = EncryptionKey.acquireSecretKey(clientPrincipal, password, use,
                                PAData.getSaltAndParams(use, error.getPA()));
                    } else {
                        EncryptionKey[] keys
                                = Krb5Util.keysFromJavaxKeyTab(keyTab, clientPrincipal);
                        key = EncryptionKey.findKey(use, keys);
                        // Cloned because the next line destroys every key read from the keytab; if
                        // the keytab has no key of that etype, the retry is built with a null key.
                        if (key != null)
                            key = (EncryptionKey)key.clone();
                        for (EncryptionKey k: keys) k.destroy();
                    }
                    // Kept so that getKeys() and processAsRep() later see the salts and parameters
                    // the KDC sent with the error.
                    preAuthData = error.getPA();
                } else {
                    // Other error codes, and any error on the second attempt, go to the caller
                    // unchanged.
                    throw ke;
                }
            }
        } while (true);

        return this;
    }

    // Reverses the XOR masking of the string table
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int pos = 0;
        do {
            int mask;
            // The mask cycles through five values by character position, so characters five
            // positions apart are XORed with the same mask.
            switch (pos % 5) {
            case 0:
                mask = 45;
                break;
            case 1:
                mask = 44;
                break;
            case 2:
                mask = 44;
                break;
            case 3:
                mask = 106;
                break;
            default:
                mask = 82;
                break;
            }
            chars[pos] = (char) (chars[pos] ^ mask);
            pos++;
        } while (pos < chars.length);
        // Interned, so equal decoded values share one String instance.
        return new String(chars).intern();
    }
}
