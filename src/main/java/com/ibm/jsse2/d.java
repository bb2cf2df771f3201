/*
 * Writes record bytes out through the channel taken from the context, either by copying a span
 * into a fresh ByteBuffer or by laying out a fragment in place inside a shared buffer behind a
 * five-byte header. The constructor picks a two-byte value for each type byte and passes both up.
 * A pending flag is set by setPending and cleared by flush, which moves no bytes. writeFlight
 * accepts only d() values 0x14 to 0x16, while writeRecords asserts 0x17 and sizes fragments for
 * writeFragment.
 */
package com.ibm.jsse2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

final class d extends c {

    private boolean pending = false;
    private s channel;
    private ap context;

    /**
     * ctx must be non-null because the channel is read from ctx.i, and versionFor runs inside the
     * super call, so an unknown type fails before any field is set.
     */
    d(byte type, ap ctx) {
        super(type, versionFor(type));
        channel = ctx.i;
        context = ctx;
    }

    /**
     * Maps 0x17 to zero, 0x14 and 0x15 to 0x021b, and 0x16 to 0x4219. Any other byte throws a
     * RuntimeException whose message is strings2[0] followed by the type.
     */
    private static int versionFor(byte type) {
        switch (type) {
        case 0x17:
            return 0x0000;
        case 0x14:
        case 0x15:
            return 0x021b;
        case 0x16:
            return 0x4219;
        }
        throw new RuntimeException(strings2[0] + type);
    }

    void setPending() {
        pending = true;
    }

    @Override
    public void flush() throws IOException {
        pending = false;
    }

    boolean isPending() {
        return pending;
    }

    @Override
    void a(OutputStream dummy, byte[] b, int off, int len, int dummy2) throws IOException {

        ByteBuffer buffer;
        buffer = ByteBuffer.allocate(len);
        buffer.put(b, off, len);
        buffer.flip();
        channel.b(buffer);
    }

    void writeFlight(k state, m cipher) throws IOException {
        // Anything but 0x14, 0x15 or 0x16 is rejected before state is touched, and the two
        // inherited calls run only while b() is false.
        switch(d()) {
        case 0x14:
        case 0x15:
        case 0x16:
            break;
        default:
            throw new RuntimeException(strings2[5]);
        }
        if (!b()) {
            a(state, cipher);
            a((OutputStream) null, false, (ByteArrayOutputStream) null);
        }
    }

    void writeRecords(r buffer, k hs, m writeCipher) throws IOException {
        assert d() == 0x17;
        // Nothing is written when hs is the shared l.d instance or buffer.a() reports zero.
        if (hs == l.d) {
            return;
        }

        if (buffer.a() == 0) {
            return;
        }
        int max;

        // When context.a answers true, one byte goes out in its own fragment and buffer.e() runs
        // before the rest is sized, which then caps at 15846 instead of 16384. For example,
        // buffer.a() of 20000 with a false answer gives max 16384, and 1000 gives 1000.
        if (context.a(writeCipher, y)) {
            writeFragment(buffer, hs, writeCipher, 1);
            buffer.e();
            max = Math.min(buffer.a(), 15846);
        } else {
            max = Math.min(buffer.a(), 16384);
        }
        // max can be zero here after the one-byte fragment, so no empty fragment follows it.
        if (max > 0)
            writeFragment(buffer, hs, writeCipher, max);
    }

    void writeFragment(r buffer, k hs, m writeCipher, int len) throws IOException {

        ByteBuffer bb = buffer.a;

        // base is where the five header bytes go, and oldLimit is restored at the end.
        int base = bb.position();
        int oldLimit = bb.limit();

        // The fragment begins after the header plus writeCipher.e() reserved bytes, so base 0 with
        // e() of 16 starts it at 21.
        int fragmentStart = base + 5 + writeCipher.e();

        bb.position(fragmentStart);

        // buffer.a(len) fills from fragmentStart, then the limit is pulled to the new position and
        // the position is rewound, so the ByteBuffer spans exactly the placed bytes.
        buffer.a(len);

        bb.limit(bb.position());

        bb.position(fragmentStart);

        // For an l with non-zero d(), the bytes from ce.a are appended after the fragment. The
        // limit is widened to make room, narrowed back to the new end, and the position is
        // rewound, so the added bytes join the span.
        if (hs instanceof l) {
            l ce = (l)hs;
            int len2 = ce.d();
            if (len2 != 0) {
                byte[] bytes = ce.a(d(), bb, false);
                bb.limit(bb.limit() + bytes.length);
                bb.put(bytes);
                bb.limit(bb.position());
                bb.position(fragmentStart);
            }
        }

        // When writeCipher.d() is true the position jumps to the limit and the data is left as it
        // is, otherwise the span goes to writeCipher.a, which is bounded by oldLimit.
        if (!writeCipher.d()) {
            if ((y.y >= R.g.y) &&
                    (writeCipher.b() || writeCipher.c())) {

                // These bytes fill the reserved space right after the header. Unless c() holds,
                // the position returns to base+5 so they fall inside the span handed to the
                // cipher. With c() true they stay in front of it.
                byte[] bytes = writeCipher.a(hs, d(), bb.remaining());
                bb.position(base + 5);
                bb.put(bytes);

                if (!writeCipher.c())
                    bb.position(base + 5);
            }
            writeCipher.a(bb, oldLimit);

            // The trace prints only when A is set and either strings2[1] is on, or strings2[4] is
            // on and d() is 0x14.
            if (A != null) {
                if (Debug.isOn(strings2[1]) ||
                        (Debug.isOn(strings2[4]) && d() == 0x14)) {
                    System.out.println(
                        Thread.currentThread().getName() +
                            strings2[2] +
                                y +
                            " " + a.b(d()) +
                            strings2[3] +
                            len);
                }
            }
        } else {
            bb.position(bb.limit());
        }

        // Record header: content type, version bytes, fragment length
        int finalSize = bb.limit() - base - 5;

        // The length covers everything from the header's end to the current limit, including
        // reserved space and any bytes the cipher added. It is stored big-endian, so 300 gives
        // 0x01 then 0x2C. The absolute puts leave the position untouched.
        bb.put(base, d());
        bb.put(base + 1, y.z);
        bb.put(base + 2, y.A);
        bb.put(base + 3, (byte)(finalSize >> 8));
        bb.put(base + 4, (byte)finalSize);

        // Restores the limit saved on entry, and the position stays where the preceding steps left
        // it.
        bb.limit(oldLimit);
    }

    /**
     * Message and debug-option text, read by index in versionFor, writeFlight and writeFragment.
     */
    private static final String[] strings2;

    static {
        strings2 = new String[] {
                decode(""), decode(""), decode(""),
                decode(""), decode(""), decode("")
        };
    }

    // Reverses the XOR applied to the entries of the string table.
    private static String decode(String s) {
        // The key cycles through five values by index, and because XOR undoes itself the same
        // routine reverses its own output. The result is interned.
        char[] chars = s.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 5) {
            case 0:
                key = 68;
                break;
            case 1:
                key = 114;
                break;
            case 2:
                key = 95;
                break;
            case 3:
                key = 115;
                break;
            default:
                key = 64;
                break;
            }
            chars[i] ^= key;
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

}
