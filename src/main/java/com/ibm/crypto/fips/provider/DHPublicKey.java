package com.ibm.crypto.fips.provider;

import com.ibm.security.util.DerInputStream;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;
import com.ibm.security.util.ObjectIdentifier;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.spec.DHParameterSpec;

/**
 * DH public key.
 *
 * This is the X.509 ASN.1 encoded public key for the Diffie-Hellman key
 * exchange protocol.
 * <p>
 *
 * The SubjectPublicKey is encoded into the following format -
 * 
 * <pre>
 *         Signed-{tag,len,data} :: tag = 48
 *         AlgorithmIdentifier ::= Signed-{tag,len,data}
 *                 :: oid ::
 *         DHParameter ::= Signed-{tag,len,data}
 *                 :: p ::= INTEGER, Tag=02, Len=XX, value=YYYYY
 *                 :: g ::= INTEGER, Tag=02, Len=XX, value=YYYYY
 *                 :: l ::= INTEGER OPTIONAL (private key bit length)
 *         public_key ::= BIT STRING, Tag=03, holding y as a DER INTEGER
 * </pre>
 */
public final class DHPublicKey implements PublicKey, javax.crypto.interfaces.DHPublicKey, Serializable {
    private int[] DH_data = { 1, 2, 840, 113549, 1, 3, 1 }; // PKCS #3 dhKeyAgreement
    static final long serialVersionUID = 2607870640963059136L;
    private static final String[] strings;
    static {
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] array = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            array[index] = decodeString(encoded[index]);
        }
        strings = array;
    }

    /** XOR-decodes an entry of the obfuscated string table. */
    private static String decodeString(String text) {
        char[] chars = text.toCharArray();
        int charCount = 0;
        do {
            int mask;
            switch (charCount % 5) {
                case 0:
                    mask = 57;
                    break;
                case 1:
                    mask = 125;
                    break;
                case 2:
                    mask = 53;
                    break;
                case 3:
                    mask = 41;
                    break;
                default:
                    mask = 83;
                    break;
            }
            chars[charCount] = (char) (chars[charCount] ^ mask);
            charCount++;
        } while (charCount < chars.length);
        return new String(chars).intern();
    }

    /** The DH parameters used for this key. */
    private BigInteger p, g;

    /** The bit length of private key, if present. (Optional) */
    private int l;

    /** raw DH public key value: y = g^x mod p in as @ ASN.1 binary */
    private byte[] key;

    /** Raw DH public key value, an integer. */
    private BigInteger y;

    /** Cache to the calculated ASN.1 encoding. */
    private byte[] encodedKey;

    /**
     * Make a public key object from its value and DH parameters.
     * 
     * @param y the public value, y
     * @param p the prime
     * @param g the generator
     * @exception InvalidKeyException if the key cannot be encoded.
     */
    public DHPublicKey(BigInteger y, BigInteger p, BigInteger g) throws InvalidKeyException {
        this(y, p, g, 0);
    }

    /**
     * Make a public key object from its value and DH parameters. If non-zero,
     * the bit-length parameter (l) is kept and encoded.
     * 
     * @param y the public value, y
     * @param p the prime
     * @param g the generator
     * @param l if non-zero, the bit-size of the private key
     * @exception InvalidKeyException if the key cannot be encoded.
     */
    public DHPublicKey(BigInteger y, BigInteger p, BigInteger g, int l) throws InvalidKeyException {
        this.y = y;
        this.p = p;
        this.g = g;
        this.l = l;

        try {
            this.key = (new DerValue((byte) DerValue.tag_Integer, this.y.toByteArray())).toByteArray();
            this.encodedKey = getEncoded();
            if (this.encodedKey == null)
                throw new InvalidKeyException(strings[14]);
        } catch (IOException ioe) {
            throw new InvalidKeyException(strings[14]);
        }
    }

    /**
     * Make a public key object from its encoding. There are several
     * requirements for the structure of the encoded key material. The key
     * parameters must be in DH public key format.
     * 
     * @param b the encoding of the key.
     * @exception InvalidKeyException if the key encoding is invalid.
     */
    public DHPublicKey(byte[] b) throws InvalidKeyException {
        ByteArrayInputStream bais = new ByteArrayInputStream(b);

        try {
            DerValue derVal = new DerValue(bais);
            if (derVal.getTag() != DerValue.tag_Sequence)
                throw new InvalidKeyException(strings[7]);

            // get the AlgorithmIdentifier
            DerValue algId = derVal.getData().getDerValue();
            if (algId.getTag() != DerValue.tag_Sequence)
                throw new InvalidKeyException(strings[5]);

            DerInputStream algInfo = algId.toDerInputStream();

            // skip the algorithm OID
            algInfo.getOID();

            // be sure to have at least one more tag
            if (algInfo.available() == 0)
                throw new InvalidKeyException(strings[11]);

            // get the parameters passed
            DerValue thisVal = algInfo.getDerValue();
            if (thisVal.getTag() == DerValue.tag_Null)
                throw new InvalidKeyException(strings[10]);

            if (thisVal.getTag() != DerValue.tag_Sequence)
                throw new InvalidKeyException(strings[4]);

            // get the two integers
            thisVal.getData().reset();

            // first is the DH prime
            this.p = thisVal.getData().getInteger();
            // this is followed by the generator
            this.g = thisVal.getData().getInteger();

            // The bit size (bit length) of the private key might follow
            if (thisVal.getData().available() != 0)
                this.l = thisVal.getData().getInteger().intValue();

            // we should now be at end
            if (thisVal.getData().available() != 0)
                throw new InvalidKeyException(strings[8]);

            // now we can finally access the key
            this.key = derVal.getData().getBitString();
            decodeY();

            // there should be nothing else left...
            if (derVal.getData().available() != 0)
                throw new InvalidKeyException(strings[9]);

            // clone internal copy of encoded key material
            encodedKey = b.clone();
        } catch (NumberFormatException nfe) {
            throw new InvalidKeyException(strings[6]);
        } catch (IOException ioe) {
            throw new InvalidKeyException(ioe.toString());
        }
    }

    @Override
    public String getFormat() {
        return strings[12];
    }

    /**
     * Returns the standard algorithm name for this key.
     *
     * @return the name of the algorithm associated with this key.
     */
    @Override
    public String getAlgorithm() {
        return strings[13];
    }

    /**
     * Get the ASN.1 encoding for this key. <br>
     * The ASN.1 raw encoded format is :
     * 
     * <pre>
     * Signed-{tag,len,data}(SubjectPublicKeyInfo)::tag=48, 
     *    0x30 LEN (
     *       AlgorithmIdentifier ::= Signed-{tag,len,data} 
     *          Tag=06, oid
     *          DHParameters ::= tag=48
     *             Tag=02, value P,
     *             Tag=02, value G,
     *             Tag=02, optional private key bitlength L
     *       BitString(DH Public Key) :: tag=03
     *          Tag=02(subjectPublicKey value)::0x02+LEN+DHPublicValueAsInteger
     *    ) 
     * </pre>
     * 
     * @return the ASN.1 encoding, or null if the key cannot be encoded.
     */
    @Override
    public synchronized byte[] getEncoded() {
        if (encodedKey == null) {
            try {
                DerOutputStream algidder = new DerOutputStream();

                algidder.putOID(new ObjectIdentifier(DH_data));

                // Encode the DH parameters into a DER value
                DerOutputStream contents = new DerOutputStream();
                contents.putInteger(this.p);
                contents.putInteger(this.g);

                // Put optional private key bit-length
                if (this.l != 0)
                    contents.putInteger(BigInteger.valueOf((long) this.l));

                algidder.putDerValue(new DerValue(DerValue.tag_Sequence, contents.toByteArray()));

                // Now, we create an SPKI encoding
                DerOutputStream spki = new DerOutputStream();

                // algorithm identifier sequence
                spki.write(DerValue.tag_Sequence, algidder);

                // the key as a bit string
                spki.putBitString(this.key);

                // wrap everything into the outer sequence
                DerOutputStream SPKSequence = new DerOutputStream();
                SPKSequence.write(DerValue.tag_Sequence, spki);
                encodedKey = SPKSequence.toByteArray();
            } catch (IOException ioe) {
                return null;
            }
        }
        return encodedKey.clone();
    }

    /**
     * Queries and returns the public key y.
     */
    @Override
    public BigInteger getY() {
        return y;
    }

    /**
     * Returns a DHParameterSpec that describes this keys' parameters. If this
     * keys' "l" bit-size field is populated, then the DHParameterSpec object
     * also has this field populated.
     * 
     * @return the DH parameters of this key.
     */
    @Override
    public DHParameterSpec getParams() {
        if (this.l != 0)
            return new DHParameterSpec(p, g, l);
        else
            return new DHParameterSpec(p, g);

    }

    /** Returns a convenient String representation of the key object. */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(strings[3]
                + this.y.toString() + "\n"
                + strings[0]
                + this.p.toString() + "\n"
                + strings[2]
                + this.g.toString());

        if (this.l != 0)
            sb.append(strings[1]
                    + this.l);

        return sb.toString();
    }

    /**
     * Calculate y from the raw binary data of the encoded key.
     * 
     * @exception InvalidKeyException if the key encoding is invalid.
     */
    private void decodeY() throws InvalidKeyException {
        try {
            DerInputStream der = new DerInputStream(this.key);
            this.y = der.getInteger();
        } catch (IOException ioe) {
            throw new InvalidKeyException(ioe.toString());
        }
    }

    /** Convert to hashcode */
    @Override
    public int hashCode() {
        int hash = 0;
        byte key[] = getEncoded();
        for (int i = 1; i < key.length; i++) {
            hash += key[i] * i;
        }
        return hash;
    }

    /** Verify if the passed in Java Object is the same. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicKey)) {
            return false;
        }

        return (Arrays.equals(this.getEncoded(), ((PublicKey) obj).getEncoded()));
    }

    public void zeroize() {
        this.y = BigInteger.ZERO;
        this.p = BigInteger.ZERO;
        this.g = BigInteger.ZERO;
        this.l = 0;
    }

    @Override
    protected void finalize() {
        zeroize();
    }

}
