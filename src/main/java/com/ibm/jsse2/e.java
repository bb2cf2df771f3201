/*
 * Presents bytes from a connection object as an InputStream. Reads drain an internal buffer, ask
 * the connection to refill it when it is empty, and return -1 once connection.k() reports true.
 * The single-byte read and skip both go through the synchronized bulk read, so they share its
 * refill loop. Exceptions inside the loop are handed to connection.a(e) and become an
 * end-of-stream result. A static block reads a system property in a privileged action and sets
 * debugEnabled, which changes what available() reports.
 */
package com.ibm.jsse2;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

class e
        extends InputStream {
    private as connection;
    /**
     * Package-visible, and handed to connection.a whenever it runs dry.
     */
    a buffer;

    /**
     * Reused by read() to avoid allocating, and the synchronized methods keep two threads on one
     * instance from sharing it at once.
     */
    private final byte[] singleByte = new byte[1];

    e(as handshakeContext) {
        buffer = new a();
        connection = handshakeContext;
    }

    @Override
    public int available() throws IOException {
        // Reports zero when k() is true or buffer.c() is false. Otherwise it reports the buffered
        // count, plus connection.r() when debugEnabled is set, so 10 buffered with r() of 5 gives
        // 15.
        if (connection.k() || !buffer.c())
            return 0;

        int result = buffer.available();
        return debugEnabled
                ? result + connection.r()
                : result;
    }

    @Override
    public synchronized int read() throws IOException {
        int read = read(singleByte, 0, 1);
        // Masking with 0xFF turns the byte -1 into 255 so data is never confused with the end
        // marker, and a zero or negative count gives -1.
        return (read <= 0
                ? -1
                : singleByte[0] & 0xFF);
    }

    @Override
    public synchronized int read(byte[] buf, int off, int len) throws IOException {

        if (buf == null)
            throw new NullPointerException();

        // Arguments are checked before k(), so bad ones throw even at end of stream. Writing len >
        // buf.length - off avoids the overflow that off + len could hit.
        if ((off < 0) || (len < 0) || (len > buf.length - off))
            throw new IndexOutOfBoundsException();

        if (connection.k())
            return -1;
        try {
            // An empty buffer triggers a refill, and k() is checked again because a refill can end
            // the stream instead of adding bytes.
            for (;;) {

                if (buffer.available() == 0) {

                    connection.a(buffer);

                    if (connection.k())
                        return -1;
                } else {

                    // count caps the copy at both len and what is buffered. Once data is buffered,
                    // len zero returns 0, while a zero read for a non-zero len may print a trace
                    // and then loops again.
                    int count = Math.min(len, buffer.available());

                    int read = buffer.read(buf, off, count);

                    if ((0 == len) && (0 == read))
                        return 0;

                    if ((0 == read) && (debug != null) && Debug.isOn(strings[0]))
                        System.out.println(strings[1]);

                    if (0 != read)
                        return read;
                }
            }
        } catch (Exception e) {
            // Any exception, IOException included, goes to connection.a(e), and then -1 is
            // returned.
            connection.a(e);

            return -1;
        }
    }

    /**
     * Shared scratch space across instances whose contents are discarded, so concurrent use by two
     * streams does not affect results.
     */
    private static final byte[] skipBuffer = new byte[1024];

    @Override
    public synchronized long skip(long n) throws IOException {
        long rest = n;

        // Each pass reads at most 1024 bytes and stops early at end of stream, so the result can
        // be less than n. For n of 3000 the passes are 1024, 1024 and 952, and an n of zero or
        // less returns 0.
        while (rest > 0) {
            int skipped = (int)Math.min(rest, skipBuffer.length);

            int read = read(skipBuffer, 0, skipped);
            if (read <= 0)
                break;

            rest -= read;
        }
        return n - rest;
    }

    @Override
    public void close() throws IOException {
        connection.close();
    }

    private static final Debug debug;
    /**
     * Written only by the static block below and read by available().
     */
    private static boolean debugEnabled;

    private static final String[] strings;

    static {
        strings = new String[] { xorString(xorChars("")), xorString(xorChars("")) };
        debug = Debug.getInstance(xorString(xorChars("")));
        // The lookup runs in doPrivileged so it uses this class's own permissions, and
        // propertyStrings[0] is returned when the property is unset.
        String propertyValue = (String)AccessController.doPrivileged(new PrivilegedAction() {

                    private final String[] propertyStrings = { decodeProperty(""), decodeProperty("") };

                    @Override
                    public Object run() {
                        return System.getProperty(propertyStrings[1], propertyStrings[0]);
                    }

                    // Reverses the XOR applied to the property strings.
                    private String decodeProperty(String s) {
                        // Same scheme as the outer helpers but with its own five key values,
                        // cycled by index.
                        char[] chars = s.toCharArray();
                        int i = 0;
                        do {
                            int key;
                            switch (i % 5) {
                            case 0:
                                key = 62;
                                break;
                            case 1:
                                key = 33;
                                break;
                            case 2:
                                key = 99;
                                break;
                            case 3:
                                key = 73;
                                break;
                            default:
                                key = 93;
                                break;
                            }
                            chars[i] ^= key;
                            i++;
                        } while (i < chars.length);
                        return new String(chars).intern();
                    }
                });

        // The comparison ignores case, and a null property simply fails to match. debugEnabled
        // becomes true only on a match, after an optional message.
        if (xorString(xorChars("")).equalsIgnoreCase(propertyValue)) {
            if (debug != null) {
                if (Debug.isOn(xorString(xorChars("")))) {
                    System.out.println(xorString(xorChars("")));
                }
            }
            debugEnabled = true;
        } else {
            debugEnabled = false;
        }
    }

    // First decoding step: a single-character string gets its character flipped.
    private static char[] xorChars(String original) {
        // Strings of two or more characters come back as an unchanged char array, leaving all
        // further work to xorString.
        char[] result = original.toCharArray();
        int length;
        do {
            length = result.length;
            if (length >= 2) {
                return result;
            }
        } while (length == 0);
        result[0] ^= 0x75;
        return result;
    }

    // Second decoding step: XOR every character with a five-value key.
    private static String xorString(char[] original) {
        // The key cycles by index modulo five and XOR is its own inverse. Interning makes equal
        // results share one instance.
        int i = 0;
        do {
            int key;
            switch (i % 5) {
            case 0:
                key = 6;
                break;
            case 1:
                key = 38;
                break;
            case 2:
                key = 21;
                break;
            case 3:
                key = 60;
                break;
            default:
                key = 117;
                break;
            }
            original[i] ^= key;
            i++;
        } while (i < original.length);
        return (new String(original)).intern();
    }

}
