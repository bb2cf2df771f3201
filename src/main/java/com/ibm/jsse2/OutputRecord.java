package com.ibm.jsse2;

import com.ibm.misc.HexDumpEncoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import javax.net.ssl.SSLException;

/**
 * Translate data to records and write them to the output stream.
 */
class OutputRecord extends ByteArrayOutputStream implements RecordLayer {

    private final byte contentType;

    ProtocolVersion version = ProtocolVersion.DEFAULT;
    private ProtocolVersion pendingVersion = ProtocolVersion.DEFAULT_HELLO;

    /**
     * Offset in buf where the header of the current record starts.
     */
    private int headerOffset;

    /**
     * Offset in buf of the first byte that has not been passed to the
     * handshake hash yet.
     */
    private int flushOffset;

    private boolean handshaking = true;

    private HandshakeHash sink;

    OutputRecord(byte contentType) {
        this(contentType, bufferSizeFor(contentType));
    }

    private static int bufferSizeFor(byte contentType) {
        // change_cipher_spec and alert records are small
        if (contentType == 20 || contentType == 21) {
            return 539;
        }
        return 16921;
    }

    OutputRecord(byte contentType, int bufferSize) {
        super(bufferSize);
        // room for the record header and an explicit IV in front of the data
        super.count = 261;
        this.contentType = contentType;
        this.flushOffset = super.count;
        this.headerOffset = 256;
    }

    synchronized void setVersion(ProtocolVersion version) {
        this.version = version;
    }

    synchronized void setPendingVersion(ProtocolVersion version) {
        pendingVersion = version;
    }

    @Override
    public synchronized void reset() {
        super.reset();
        super.count = 261;
        this.flushOffset = super.count;
        this.headerOffset = 256;
    }

    void setSink(HandshakeHash sink) {
        assert contentType == 22;
        this.sink = sink;
    }

    /**
     * Passes the bytes between 'flushOffset' (inclusive) and 'count'
     * (exclusive) to the handshake hash.
     */
    void flushBuffered() {
        int fragmentSize = super.count - flushOffset;
        if (fragmentSize > 0) {
            writeRecord(buf, flushOffset, fragmentSize);
            flushOffset = super.count;
        }
    }

    private void writeRecord(byte b[], int off, int len) {
        try {
            if (debug != null && Debug.isOn(strings[1])) {
                try {
                    HexDumpEncoder encoder = new HexDumpEncoder();
                    System.out.println(strings[2] + len);
                    ByteArrayOutputStream temp = new ByteArrayOutputStream();
                    encoder.encodeBuffer(new ByteArrayInputStream(b, flushOffset, len), temp);

                    System.out.println(temp.toString(strings[0]));
                } catch (IOException e) {
                    // debug output only
                }
            }
            sink.update(b, flushOffset, len);
            flushOffset = super.count;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Test if this stream holds no record data.
     */
    boolean isEmpty() {
        return count == 261;
    }

    /**
     * Test if this is an alert record whose second payload byte has the
     * specified value.
     */
    boolean matchesPayloadByte(byte b) {
        return count > 262 && contentType == 21 && buf[262] == b;
    }

    /**
     * Adds the MAC and encrypts the data in the buffer, as the
     * authenticator and the cipher require.
     *
     * @param payload the authenticator
     * @param cipherSpec the current Cipher from the ConnectionState
     */
    void encodeRecord(Payload payload, CipherState cipherSpec) throws IOException {
        if (contentType == 22) {
            flushBuffered();
        }

        if (payload instanceof HmacPrf) {
            HmacPrf mac = (HmacPrf) payload;
            if (mac.macLength() != 0) {
                write(mac.compute(contentType, buf, 261, count - 261, false));
            }
        }

        if (cipherSpec.isNullCipher()) {
            return;
        }

        if ((version.v >= ProtocolVersion.TLS11.v)
                && (cipherSpec.isCbcMode() || cipherSpec.isAeadMode())) {
            // Put the explicit nonce right in front of the data
            byte[] sourceMacHash = cipherSpec.createExplicitNonce(payload, contentType, count - 261);
            int nonceOffset = 261 - sourceMacHash.length;
            System.arraycopy(sourceMacHash, 0, buf, nonceOffset, sourceMacHash.length);
            headerOffset = nonceOffset - 5;
        } else {
            headerOffset = 256;
        }

        // In AEAD mode the nonce is not encrypted.
        int encryptOffset = cipherSpec.isAeadMode() ? 261 : headerOffset + 5;

        // Encrypt the fragment and wrap up a record.
        count = encryptOffset + cipherSpec.encrypt(buf, encryptOffset, count - encryptOffset);
    }

    /**
     * Returns how much more space is available in this stream before the
     * next write will exceed the limit for the maximum allowed record size.
     */
    final int remainingCapacity() {
        return 16384 - (count - 261);
    }

    /**
     * Ensure that the capacity is at least the specified size.
     */
    private void ensureCapacity(int newSize) {
        if (newSize > buf.length) {
            buf = Arrays.copyOf(buf, newSize);
        }
    }

    final byte getContentType() {
        return contentType;
    }

    /**
     * Write a TLS/SSL record header to the buffer, then send the contents.
     *
     *  @param os the OutputStream to send the data
     *  @param atomicData true if the record is to be held in 'holes' instead of being sent
     *  @param holes records held back earlier, sent in front of this one
     */
    void sendRecord(OutputStream os, boolean atomicData, ByteArrayOutputStream holes) throws IOException {
        if (count == 261) {
            // nothing to send
            return;
        }
        int fragLen = count - headerOffset - 5;
        if (fragLen < 0) {
            throw new SSLException(strings[8] + fragLen);
        }

        if (debug != null && (Debug.isOn(strings[9]) || Debug.isOn(strings[10]))
                && (Debug.isOn(strings[11]) || getContentType() == 20)) {
            System.out.println(Thread.currentThread().getName() + strings[13] + version + " "
                    + ContentTypeNames.nameOf(getContentType()) + strings[6] + fragLen);
        }

        // The first ClientHello may have to be sent in the V2 format.
        if (handshaking && isClientHello()) {
            byte[] temp = new byte[fragLen - 4]; // skip four bytes for the handshake header
            System.arraycopy(buf, 265, temp, 0, temp.length);
            headerOffset = 0;
            writeV2Hello(temp);
            sink.reset();
            flushOffset = 2;
            flushBuffered();

            if (debug != null) {
                if (Debug.isOn(strings[14])) {
                    System.out.println(Thread.currentThread().getName() + strings[7] + strings[12] + (count - 2));
                }
            }
        } else {
            buf[headerOffset + 0] = contentType;
            buf[headerOffset + 1] = version.major;
            buf[headerOffset + 2] = version.minor;
            buf[headerOffset + 3] = (byte) (fragLen >> 8);
            buf[headerOffset + 4] = (byte) fragLen;
        }

        if (handshaking) {
            handshaking = false;
        }

        int holeEnd = 0;

        if (atomicData) {
            // hold the record back instead of sending it
            writeTo(holes, buf, headerOffset, count - headerOffset, holeEnd);
        } else {
            if (holes != null && holes.size() > 0) {
                int holesSize = holes.size();

                // set a new position
                int newSize = holesSize + count - headerOffset;
                ensureCapacity(newSize);

                // put the held records in front of this one
                System.arraycopy(buf, headerOffset, buf, holesSize, count - headerOffset);
                System.arraycopy(holes.toByteArray(), 0, buf, 0, holesSize);

                // update the sizes
                count = newSize;
                headerOffset = 0;
                holes.reset();
                holeEnd = holesSize;
            }

            writeTo(os, buf, headerOffset, count - headerOffset, holeEnd);
        }

        // reset the internal variables so we can reuse the 'buf' space
        reset();
    }

    void writeTo(OutputStream os, byte[] buf, int ofs, int len, int skip) throws IOException {
        os.write(buf, ofs, len);
        os.flush();

        if (debug == null || !Debug.isOn(strings[4])) {
            return;
        }
        try {
            HexDumpEncoder encoder = new HexDumpEncoder();
            System.out.println(strings[3] + (len - skip));
            ByteArrayOutputStream temp = new ByteArrayOutputStream();
            encoder.encodeBuffer(new ByteArrayInputStream(buf, ofs + skip, len - skip), temp);

            System.out.println(temp.toString(strings[5]));
        } catch (IOException e) {
            // debug output only
        }
    }

    /*
     * Is this a ClientHello to be sent in the V2 format?
     */
    private boolean isClientHello() {
        return handshaking && pendingVersion == ProtocolVersion.SSL20_HELLO && contentType == 22 && buf[261] == 1 // client_hello
                && buf[299] == 0; // no session id
    }

    /*
     * Repackage a V3 Client Hello in a V2-style hello record
     */
    private void writeV2Hello(byte[] helloFragment) throws SSLException {
        int msgIndex = 34;
        msgIndex += 1 + helloFragment[msgIndex]; // skip session id
        int suiteLen = ((helloFragment[msgIndex] & 0xff) << 8) + (helloFragment[msgIndex + 1] & 0xff);
        int suiteNum = suiteLen / 2;

        msgIndex += 2;
        count = 11;
        // Ciphersuite, SSL V2 uses three bytes, AND SSL 3.0 uses two
        int legacy_suiteLen = 0;
        for (int i = 0; i < suiteNum; i++) {
            legacy_suiteLen += writeCipherSuite(helloFragment[msgIndex++], helloFragment[msgIndex++]);
        }
        buf[2] = 1; // client_hello
        buf[3] = helloFragment[0];
        buf[4] = helloFragment[1];
        buf[5] = (byte) (legacy_suiteLen >>> 8);
        buf[6] = (byte) legacy_suiteLen;

        // Session id length, always zero
        buf[7] = 0;
        buf[8] = 0;

        // Challenge length, always 32
        buf[9] = 0;
        buf[10] = 32;

        // Challenge
        System.arraycopy(helloFragment, 2, buf, count, 32);
        count += 32;

        // the length does not count its own two bytes
        count -= 2;

        // Store the header
        buf[0] = (byte) (count >>> 8);
        buf[0] |= 0x80; // high bit indicates a V2 record
        buf[1] = (byte) count;
        count += 2;
    }

    private int writeCipherSuite(byte cipher1, byte cipher2) {
        int written = 0;
        buf[count++] = 0;
        buf[count++] = cipher1;
        buf[count++] = cipher2;
        written += 3;
        if ((((int) cipher2) & 0x000000ff) > 10) {
            return written;
        }
        if (suiteMajor[cipher2] == -1) {
            return written;
        }
        buf[count++] = (byte) (suiteMajor[cipher2]);
        buf[count++] = 0;
        buf[count++] = (byte) (suiteMinor[cipher2]);
        written += 3;
        return written;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 92;
                    break;
                case 2:
                    key = 4;
                    break;
                case 3:
                    key = 10;
                    break;
                default:
                    key = 90;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode("") };

    static final Debug debug = Debug.getInstance(decode(""));

    private static int[] suiteMajor = new int[] {};

    private static int[] suiteMinor = new int[] {};

}
