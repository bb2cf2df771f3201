/*
 * Holds an ordered list of cipher suites and converts it between forms: names supplied by callers,
 * two-byte IDs read from or written to handshake messages, and default lists built from every
 * known suite. The default and strong lists are built once and kept in static fields under the
 * class lock. getNames and containsEcdh compute their results from the current suites on first
 * call and cache them in instance fields. reorder can replace the backing list with a filtered
 * one.
 */
package com.ibm.jsse2;

import java.io.IOException;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

/**
 * This class encapsulates a list of SSL/TLS cipher suites, built from
 * names, a single suite, handshake bytes or the available defaults.
 */
final class CipherSuiteList {
    /** Returns an Iterator over the suites */
    Iterator<CipherSuite> iterator() {
        return suites.iterator();
    }

    /**
     * Returns the live backing list, not a copy, so callers share it with this object.
     */
    Collection<CipherSuite> getSuiteCollection() {
        return suites;
    }

    int size() {
        return suites.size();
    }

    private String[] names;

    /*
     * Returns the names of the suites in this list; the array is built
     * once and a copy is returned on each call.
     */
    synchronized String[] getNames() {
        // The array is built on the first call, and each caller gets a clone so the cached array
        // cannot be changed from outside.
        if (names == null) {
            names = new String[suites.size()];
            int index = 0;
            for (CipherSuite c : suites) {
                names[index++] = c.name;
            }
        }
        return names.clone();
    }

    /**
     * Returns the suites in their printable format.
     */
    @Override
    public String toString() {
        return suites.toString();
    }


    private ArrayList<CipherSuite> suites;

    /** Constructs a list backed by the given suites */
    CipherSuiteList(ArrayList<CipherSuite> suites) {
        // The given list is used directly, so later changes the caller makes to it show up here.
        this.suites = suites;
    }

    /** Constructs a list with just one entry */
    CipherSuiteList(CipherSuite suite) {
        // A single-entry list can only be built from a supported suite; otherwise the constructor
        // throws.
        if (CipherSuite.isSupported(suite)) {
            this.suites = new ArrayList<CipherSuite>(1);
            this.suites.add(suite);
        } else {
            throw new IllegalArgumentException(literals[2] +
                    suite.toString() + literals[1]);
        }
    }

    /** Constructs a list from an array of names */
    CipherSuiteList(String[] strings) {
        if (strings == null) {
            throw new IllegalArgumentException(literals[7]);
        }
        suites = new ArrayList<CipherSuite>(strings.length);
        boolean touched = false;
        // Names are resolved in array order. For the first unavailable name, touch runs once and
        // then the check below throws, so later names are never reached.
        for (int i = 0; i < strings.length; i++) {
            String name = strings[i];
            CipherSuite suite = CipherSuite.valueOf(name);
            if (!(suite.isAvailable() || touched)) {
                touch();
                touched = true;
            }
            if (!suite.isAvailable()) {
                String reason = "";
                // The extra reason text is added only in restricted or strict mode; otherwise it
                // stays empty.
                if (JsseFlags.isRestrictedMode() ||
                    JsseFlags.isStrictMode()) {
                    reason = literals[10];
                }
                throw new IllegalArgumentException(literals[8] +
                        name + literals[9] + reason);
            }
            suites.add(suite);
        }
    }

    /** Constructs a list from a HandshakeInput stream */
    CipherSuiteList(HandshakeInput in) throws IOException {
        byte[] buf = in.readBytes();

        // Each suite ID takes two bytes, so 6 bytes give 3 suites while 5 bytes throw
        // SSLException.
        if ((buf.length & 1) != 0) {
            throw new SSLException(literals[0]);
        }

        suites = new ArrayList<CipherSuite>(buf.length >> 1);
        for (int i = 0; i < buf.length; i += 2) {
            // Each pair is read as a big-endian ID, with buf[i] as the high byte and buf[i + 1] as
            // the low byte.
            CipherSuite suite = CipherSuite.valueOf(buf[i], buf[i + 1]);
            suites.add(suite);
        }
    }


    /**
     * Returns true iff the suite is in this list.
     */
    boolean contains(CipherSuite s) {
        return suites.contains(s);
    }

    /**
     * A null value means the answer is not computed yet. Two threads may both compute it, but they
     * store the same result.
     */
    private volatile Boolean hasEcdhSuite;

    boolean containsEcdh() {
        if (hasEcdhSuite == null) {
            for (CipherSuite cs : suites) {
                // Any of the five ECDH or ECDHE key-exchange kinds sets the cache to true and ends
                // the scan. An empty list caches false.
                switch (cs.keyExchange) {
                case K_ECDH_ECDSA:
                case K_ECDH_RSA:
                case K_ECDHE_ECDSA:
                case K_ECDHE_RSA:
                case K_ECDH_ANON:
                    hasEcdhSuite = true;
                    return true;
                }
            }
            hasEcdhSuite = false;
        }
        return hasEcdhSuite;
    }

    /**
     * Writes the two-byte IDs of the suites to the output.
     */
    void write(HandshakeOutput out) throws IOException {
        byte[] buf = new byte[suites.size() * 2];
        int i = 0;
        for (CipherSuite s : suites) {
            // This is the inverse of the stream constructor: ID 0xC02F is written as 0xC0 then
            // 0x2F, because the cast keeps only the low eight bits.
            buf[i] = (byte) (s.id >> 8);
            buf[i + 1] = (byte) s.id;
            i += 2;
        }
        out.writeBytes(buf);
    }

    /**
     * Does nothing except take the class lock.
     */
    static synchronized void touch() {
    }

    /**
     * These caches are filled lazily by getDefault and getStrong, both synchronized on the class.
     */
    private static CipherSuiteList defaultList;
    private static CipherSuiteList strongList;

    /**
     * Builds a sorted list of the allowed, available and permitted suites
     * whose priority is at least the given minimum.
     */
    private static CipherSuiteList buildSuites(int minVersion) {
        ArrayList<CipherSuite> suites = new ArrayList<CipherSuite>();
        for (CipherSuite suite : CipherSuite.allSuites()) {
            if (suite.allowed) {
                // minVersion is compared with priority, not with a protocol version. getDefault
                // passes 1 and getStrong passes 300, so a suite with priority 250 appears only in
                // the default list.
                if (suite.priority < minVersion) {
                    continue;
                }
                if (suite.isAvailable()) {
                    if (CipherSuite.isSupported(suite)) {
                        // Suites whose name the constraints reject for key agreement are dropped.
                        if (algorithmConstraints.permits(
                                EnumSet.of(CryptoPrimitive.KEY_AGREEMENT),
                                    suite.name, null)) {
                            suites.add(suite);
                        }
                    }
                }
            }
        }

        // The order comes from CipherSuite's own comparison, not from the order of allSuites.
        Collections.sort(suites);
        return new CipherSuiteList(suites);
    }

    static synchronized CipherSuiteList getDefault() {
        if (defaultList == null) {
            defaultList = buildSuites(1);
        }
        return defaultList;
    }

    static synchronized CipherSuiteList getStrong() {
        if (strongList == null) {
            strongList = buildSuites(300);
        }
        return strongList;
    }

    /*
     * When an ordering flag is set, keeps only the suites that the flag
     * selects, in the flag's order.
     */
    void reorder() {
        ArrayList<CipherSuite> suiteList =
                                new ArrayList<CipherSuite>(suites);
        ArrayList<CipherSuite> first = new ArrayList<CipherSuite>();
        CipherSuite suite;

        int sharedIndex = -1;
        int unusedIndex = -1;
        int leadingIndex = -1;
        int otherIndex = -1;

        // When the flag is 0, the list is left untouched. Otherwise the scan records the index of
        // each of four names, matched without regard to case.
        if (JsseFlags.ecSuiteOrder != 0) {
            for (int n = 0; n < suiteList.size(); n++) {
                CipherSuite cs = suiteList.get(n);
                if (cs.toString().equalsIgnoreCase(literals[4])) {
                    sharedIndex = n;
                } else if (cs.toString().equalsIgnoreCase(literals[6])) {
                    unusedIndex = n;
                } else if (cs.toString().equalsIgnoreCase(literals[5])) {
                    leadingIndex = n;
                } else if (cs.toString().equalsIgnoreCase(literals[3])) {
                    otherIndex = n;
                }
            }

            int index = 0;
            // Flag 1 keeps at most two suites, the match for literals[5] and then the match for
            // literals[4]. Flag 2 keeps only the match for literals[4]. Any other nonzero flag, or
            // no match, leaves an empty list.
            if (JsseFlags.ecSuiteOrder == 1) {
                if (leadingIndex != -1) {
                    suite = suiteList.get(leadingIndex);
                    first.add(index++, suite);
                }

                if (sharedIndex != -1) {
                    suite = suiteList.get(sharedIndex);
                    first.add(index++, suite);
                }
            } else if ((JsseFlags.ecSuiteOrder == 2) &&
                      (sharedIndex != -1)) {
                suite = suiteList.get(sharedIndex);
                first.add(index++, suite);
            }

            // Every suite not added to first is dropped from this list.
            suites = first;
        }
    }

    private static final String[] literals = {
        decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode("")
    };

    /**
     * buildSuites uses this object to filter suites by key-agreement permission.
     */
    private static AlgorithmConstraints algorithmConstraints =
        new AlgorithmConstraintsImpl(null);

    // Strings are stored masked with a five-value XOR key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        // Each char is XORed with a key that cycles through five values by position, so offset 5
        // uses the same key as offset 0. Applying the routine twice restores the input, and the
        // result is interned.
        for (int offset = 0; offset < chars.length; offset++) {
            int state = offset % 5;
            chars[offset] = (char)(chars[offset] ^
                (state == 0 ? 7 : state == 1 ? 59 : state == 2 ?
                43 : state == 3 ? 108 : 4));
        }
        return new String(chars).intern();
    }
}
