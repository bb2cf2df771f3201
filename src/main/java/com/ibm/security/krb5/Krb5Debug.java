/*
 * Provides category-based debug tracing. A static set of enabled levels is filled once from a
 * debug property in the static initializer and can be changed later through set and unset. That
 * set decides which calls to the out and exception methods actually print. Each instance has its
 * own text prefix, and each output line combines a per-level prefix, that instance prefix, the
 * calling thread's name and the message, then goes to standard output and is flushed. Message and
 * prefix texts come from tables that the static initializer builds by passing character arrays
 * through two XOR helpers. A failure while printing clears every level and rebuilds the text that
 * toString returns.
 */
package com.ibm.security.krb5;

import com.ibm.misc.HexDumpEncoder;

import java.security.AccessController;
import java.util.BitSet;
import java.util.StringTokenizer;

/**
 * Levels are bit indexes 1 to 13 into enabledLevels. ALL and OFF are control values rather than
 * categories, and LAST equals the highest index.
 */
public class Krb5Debug {
    public static final int ALL = 1;
    public static final int OFF = 2;
    public static final int CCACHE = 3;
    public static final int AS = 4;
    public static final int CONFIG = 5;
    public static final int EXCEPTION = 6;
    public static final int CRYPTO = 7;
    public static final int KTAB = 8;
    public static final int KDC = 9;
    public static final int RCACHE = 10;
    public static final int TGS = 11;
    public static final int TOOL = 12;
    public static final int UTIL = 13;
    public static final int LAST = 13;

    /**
     * Sets the size of each new BitSet and the length of levelPrefixes. A length of 14 lets a
     * level number from 1 to 13 index both directly.
     */
    private static final int BIT_COUNT = 14;
    /**
     * Shared by all instances. The reset paths replace it with a fresh empty BitSet rather than
     * clearing the existing one.
     */
    private static BitSet enabledLevels;
    private HexDumpEncoder hexEncoder = new HexDumpEncoder();
    private static String debugProperty;
    private static String description;
    private static String debugUsage;
    private String prefix;
    private static final String[] messages;
    private static final String[] levelPrefixes;

    static {
        // Encoded message table
        String[] tmpStrArr = new String[39];
        // Each entry is built by xorChars and then xorString. The code below uses fixed indexes
        // into this table: updateDescription reads 32 to 38, and parseDebugProperty compares
        // tokens against 1 to 20.
        tmpStrArr[0] = xorString(xorChars(""));
        tmpStrArr[1] = xorString(xorChars(""));
        tmpStrArr[2] = xorString(xorChars(""));
        tmpStrArr[3] = xorString(xorChars(""));
        tmpStrArr[4] = xorString(xorChars(""));
        tmpStrArr[5] = xorString(xorChars(""));
        tmpStrArr[6] = xorString(xorChars(""));
        tmpStrArr[7] = xorString(xorChars(""));
        tmpStrArr[8] = xorString(xorChars(""));
        tmpStrArr[9] = xorString(xorChars(""));
        tmpStrArr[10] = xorString(xorChars(""));
        tmpStrArr[11] = xorString(xorChars(""));
        tmpStrArr[12] = xorString(xorChars(""));
        tmpStrArr[13] = xorString(xorChars(""));
        tmpStrArr[14] = xorString(xorChars(""));
        tmpStrArr[15] = xorString(xorChars(""));
        tmpStrArr[16] = xorString(xorChars(""));
        tmpStrArr[17] = xorString(xorChars(""));
        tmpStrArr[18] = xorString(xorChars(""));
        tmpStrArr[19] = xorString(xorChars(""));
        tmpStrArr[20] = xorString(xorChars(""));
        tmpStrArr[21] = xorString(xorChars(""));
        tmpStrArr[22] = xorString(xorChars(""));
        tmpStrArr[23] = xorString(xorChars(""));
        tmpStrArr[24] = xorString(xorChars(""));
        tmpStrArr[25] = xorString(xorChars(""));
        tmpStrArr[26] = xorString(xorChars(""));
        tmpStrArr[27] = xorString(xorChars(""));
        tmpStrArr[28] = xorString(xorChars(""));
        tmpStrArr[29] = xorString(xorChars(""));
        tmpStrArr[30] = xorString(xorChars(""));
        tmpStrArr[31] = xorString(xorChars(""));
        tmpStrArr[32] = xorString(xorChars(""));
        tmpStrArr[33] = xorString(xorChars(""));
        tmpStrArr[34] = xorString(xorChars(""));
        tmpStrArr[35] = xorString(xorChars(""));
        tmpStrArr[36] = xorString(xorChars(""));
        tmpStrArr[37] = xorString(xorChars(""));
        tmpStrArr[38] = xorString(xorChars(""));
        messages = tmpStrArr;

        // Created before the property is parsed, because parseDebugProperty sets bits in it.
        enabledLevels = new BitSet(BIT_COUNT);

        // Per-level output prefixes
        String[] arrStr = new String[BIT_COUNT];
        // Indexed directly by level number, so entry 13 is the prefix used for UTIL.
        arrStr[0] = xorString(xorChars(""));
        arrStr[1] = xorString(xorChars(""));
        arrStr[2] = xorString(xorChars(""));
        arrStr[3] = xorString(xorChars(""));
        arrStr[4] = xorString(xorChars(""));
        arrStr[5] = xorString(xorChars(""));
        arrStr[6] = xorString(xorChars(""));
        arrStr[7] = xorString(xorChars(""));
        arrStr[8] = xorString(xorChars(""));
        arrStr[9] = xorString(xorChars(""));
        arrStr[10] = xorString(xorChars(""));
        arrStr[11] = xorString(xorChars(""));
        arrStr[12] = xorString(xorChars(""));
        arrStr[13] = xorString(xorChars(""));
        levelPrefixes = arrStr;

        String usage = xorString(xorChars(""));
        try {
            Krb5Debug.debugUsage = usage;
            // The property text is fetched through DebugPropertyAction inside doPrivileged, so the
            // read runs with this class's own permissions. A null result leaves tracing off.
            Krb5Debug.debugProperty = ((String) AccessController
                    .doPrivileged(new DebugPropertyAction()));
            // Parsing must come before updateDescription, because the description is derived from
            // the bits that parsing sets.
            parseDebugProperty();
            updateDescription();
        } catch (Exception e) {
            // If reading or parsing throws, the error is printed to standard error, the KDC level
            // is switched on and the property value is discarded.
            System.err.println(xorString(xorChars("")) + e.toString());
            enabledLevels.set(KDC);
            debugProperty = null;
        }
    }

    /**
     * Delegates with a null prefix, which the next constructor turns into an empty string, so
     * prefix is never null after construction.
     */
    public Krb5Debug() {
        this(null);
    }

    public Krb5Debug(String paramString) {
        if (paramString != null)
            this.prefix = paramString;
        else
            this.prefix = "";
    }

    /**
     * Prints one line when the level is enabled, e.g. with prefix "x" on thread "main" at TGS the
     * line is levelPrefixes[11] + "x main " + message.
     */
    public void out(int paramInt, String paramString) {
        String str = Thread.currentThread().getName();

        // ALL and OFF are control values, not categories, so messages logged under them are
        // dropped.
        if ((paramInt == ALL) || (paramInt == OFF)) {
            return;
        }
        try {
            if (!on(paramInt)) {
                return;
            } else if (this.prefix != null) {
                // The thread name is omitted only when it occurs in the prefix at a position after
                // the first character. If indexOf returns 0 or -1, the name is kept.
                paramString = levelPrefixes[paramInt] + this.prefix + " "
                        + (this.prefix.indexOf(str) > 0 ? "" : str) + " "
                        + paramString;
            } else
                paramString = levelPrefixes[paramInt] + " "
                        + (this.prefix.indexOf(str) > 0 ? "" : str) + " "
                        + paramString;
            System.out.println(paramString);

            System.out.flush();
        } catch (Exception localException) {
            // A failure while formatting or printing turns all tracing off by replacing the level
            // set, then refreshes the description so toString reflects that.
            System.out.println(messages[0] + localException.toString());
            enabledLevels = new BitSet(BIT_COUNT);
            updateDescription();
        }
    }

    /**
     * Hex-dumps a byte array using the same level rules and line layout as the String variant. A
     * null array prints a fixed message from messages[21] instead of a dump.
     */
    public void out(int paramInt, byte[] paramArrayOfByte) {
        String str = Thread.currentThread().getName();

        if ((paramInt == ALL) || (paramInt == OFF)) {
            return;
        }
        try {
            // A disabled level falls through and prints nothing.
            if (!on(paramInt)) {
            } else if (paramArrayOfByte == null) {
                String paramString;
                if (this.prefix != null)
                    paramString = levelPrefixes[paramInt] + this.prefix
                            + messages[21];
                else
                    paramString = levelPrefixes[paramInt] + messages[22];
                System.out.println(paramString);
                System.out.flush();
            } else {
                // The level prefix, instance prefix and thread name are added once in front of the
                // whole dump text, so only its first line carries them.
                String paramString = this.hexEncoder.encodeBuffer(paramArrayOfByte);
                if (this.prefix != null)
                    paramString = levelPrefixes[paramInt] + this.prefix + " "
                            + (this.prefix.indexOf(str) > 0 ? "" : str) + " "
                            + paramString;
                else
                    paramString = levelPrefixes[paramInt] + " "
                            + (this.prefix.indexOf(str) > 0 ? "" : str) + " "
                            + paramString;
                System.out.println(paramString);
                System.out.flush();
            }
        } catch (Throwable localThrowable) {
        	// Any Throwable here, not only an Exception, disables all tracing. Unlike the String
        	// variant, nothing is printed about the failure.
        	enabledLevels = new BitSet(BIT_COUNT);
            updateDescription();
    	}
    }

    /**
     * Produces exactly the output of out(int, byte[]) for the same level and bytes.
     */
    void outWithComment(int paramInt, byte[] paramArrayOfByte, String paramString) {
        out(paramInt, paramArrayOfByte);
    }

    /**
     * True when ALL or any of the eleven category levels is set. The OFF bit is not checked, so a
     * set holding only OFF counts as off.
     */
    public static boolean on() {
        return ((enabledLevels.get(ALL)) || (enabledLevels.get(KDC))
                || (enabledLevels.get(CCACHE)) || (enabledLevels.get(CONFIG))
                || (enabledLevels.get(EXCEPTION)) || (enabledLevels.get(CRYPTO))
                || (enabledLevels.get(AS)) || (enabledLevels.get(TGS))
                || (enabledLevels.get(KTAB)) || (enabledLevels.get(RCACHE))
                || (enabledLevels.get(UTIL)) || (enabledLevels.get(TOOL)));
    }

    /**
     * ALL acts as a wildcard: with only bit 1 set, on(TGS) is true.
     */
    public static boolean on(int paramInt) {
        return ((enabledLevels.get(paramInt)) || (enabledLevels.get(ALL)));
    }

    /**
     * OFF swaps in an empty set, and levels outside 1 to 13 are ignored.
     */
    public synchronized void set(int paramInt) {
        if (paramInt == OFF)
            enabledLevels = new BitSet(BIT_COUNT);
        else if (isValidLevel(paramInt))
            enabledLevels.set(paramInt);
    }

    private boolean isValidLevel(int paramInt) {
        return ((paramInt >= 1) && (paramInt <= 13));
    }

    /**
     * OFF is ignored here. ALL clears every level, not only bit 1, while any other valid level
     * clears just its own bit.
     */
    public void unset(int paramInt) {
        if (paramInt == OFF)
            return;
        if (paramInt == ALL)
            enabledLevels = new BitSet(BIT_COUNT);
        else if (isValidLevel(paramInt))
            enabledLevels.clear(paramInt);
    }

    @Override
    public String toString() {
        // Returns the text built by the most recent updateDescription call.
        return description;
    }

    /**
     * Starts from messages[32], then adds messages[33] when ALL is set, messages[36] when on() is
     * false, or otherwise one entry per enabled level.
     */
    private static synchronized void updateDescription() {
        String str = messages[32];
        if (enabledLevels.get(ALL))
            description = (str + messages[33]);
        else if (!on())
            description = (str + messages[36]);
        else {
            StringBuffer localStringBuffer = new StringBuffer(str);
            // Entries are appended in this fixed order, regardless of bit order or the order of
            // tokens in the property.
            if (enabledLevels.get(KDC))
                localStringBuffer.append(messages[37]);
            if (enabledLevels.get(CONFIG))
                localStringBuffer.append(messages[25]);
            if (enabledLevels.get(EXCEPTION))
                localStringBuffer.append(messages[29]);
            if (enabledLevels.get(CCACHE)) {
                localStringBuffer.append(messages[38]);
            }
            if (enabledLevels.get(AS))
                localStringBuffer.append(messages[34]);
            if (enabledLevels.get(TGS))
                localStringBuffer.append(messages[31]);
            if (enabledLevels.get(CRYPTO))
                localStringBuffer.append(messages[27]);
            if (enabledLevels.get(KTAB))
                localStringBuffer.append(messages[30]);
            if (enabledLevels.get(RCACHE))
                localStringBuffer.append(messages[26]);
            if (enabledLevels.get(UTIL))
                localStringBuffer.append(messages[35]);
            if (enabledLevels.get(TOOL))
                localStringBuffer.append(messages[28]);
            // If the built text ends in a space, that last character is replaced by ']' to close
            // the list.
            int i = localStringBuffer.length() - 1;
            if (localStringBuffer.charAt(i) == ' ')
                localStringBuffer.setCharAt(i, ']');
            else
                localStringBuffer.append("");
            description = localStringBuffer.toString();
        }
    }

    /**
     * Prints only exception.toString(). A call at level EXCEPTION always prints, even when that
     * level and ALL are both off, while any other level needs on(level).
     */
    public void out(int paramInt, Exception paramException) {
        if (paramException == null) {
            return;
        }
        try {
            if ((paramInt == EXCEPTION) || (on(paramInt))) {
                System.out.println(paramException.toString());

                System.out.flush();
            }
        } catch (Exception localException) {
            System.out.println(messages[24] + localException.toString());
            enabledLevels = new BitSet(BIT_COUNT);
            updateDescription();
        }
    }

    /**
     * Prints a header line of level prefix plus instance prefix to standard output, then the stack
     * trace through printStackTrace, which writes to standard error. The two streams may therefore
     * interleave with other output.
     */
    public void exception(int paramInt, Exception paramException) {
        if (paramException == null) {
            return;
        }
        try {
            if ((paramInt == EXCEPTION) || (on(paramInt))) {
                String str;
                if (this.prefix != null)
                    str = levelPrefixes[paramInt] + this.prefix;
                else
                    str = levelPrefixes[paramInt];
                System.out.println(str);
                paramException.printStackTrace();

                System.out.flush();
            }
        } catch (Exception localException) {
            System.out.println(messages[23] + localException.toString());
            enabledLevels = new BitSet(BIT_COUNT);
            updateDescription();
        }
    }

    /**
     * Applies each token of debugProperty, splitting on the characters of messages[9] and
     * comparing case-insensitively.
     */
    private static void parseDebugProperty() {
        if (debugProperty == null) {
            // A null property marks only OFF, which on() ignores, so all tracing stays disabled.
            enabledLevels.set(OFF);
            return;
        }
        StringTokenizer localStringTokenizer = null;
        localStringTokenizer = new StringTokenizer(debugProperty,
                messages[9]);
        while (localStringTokenizer.hasMoreTokens()) {
            String str = localStringTokenizer.nextToken();
            // The messages[19] token clears every level and the messages[11] token sets ALL. Both
            // end the loop, so any later tokens are never read.
            if (str.equalsIgnoreCase(messages[19])) {
                enabledLevels = new BitSet(BIT_COUNT);
                break;
            }
            if (str.equalsIgnoreCase(messages[11])) {
                enabledLevels.set(ALL);
                break;
            }
            // CONFIG, EXCEPTION and TOOL each accept either of two spellings. Unrecognised tokens
            // are skipped without error.
            if (str.equalsIgnoreCase(messages[4]))
                enabledLevels.set(KDC);
            else if (str.equalsIgnoreCase(messages[5]))
                enabledLevels.set(CCACHE);
            else if (str.equalsIgnoreCase(messages[3]))
                enabledLevels.set(AS);
            else if (str.equalsIgnoreCase(messages[6]))
                enabledLevels.set(TGS);
            else if (str.equalsIgnoreCase(messages[20]))
                enabledLevels.set(CRYPTO);
            else if ((str.equalsIgnoreCase(messages[14])) || (str.equalsIgnoreCase(messages[18])))
                enabledLevels.set(CONFIG);
            else if (str.equalsIgnoreCase(messages[1]))
                enabledLevels.set(KTAB);
            else if ((str.equalsIgnoreCase(messages[12])) || (str.equalsIgnoreCase(messages[15])))
                enabledLevels.set(EXCEPTION);
            else if (str.equalsIgnoreCase(messages[17]))
                enabledLevels.set(RCACHE);
            else if (str.equalsIgnoreCase(messages[7]))
                enabledLevels.set(UTIL);
            else if ((str.equalsIgnoreCase(messages[8])) || (str.equalsIgnoreCase(messages[2])))
                enabledLevels.set(TOOL);
            else if ((str.equalsIgnoreCase(messages[13])) || (str.equalsIgnoreCase(messages[16]))
                    || (str.equalsIgnoreCase("")) || (str.equalsIgnoreCase(messages[10]))) {
                // A help-style token prints the usage text and ends the whole JVM with status 0,
                // from inside class initialisation.
                System.out.println(debugUsage);

                System.out.flush();
                System.exit(0);
            }

        }

        if (enabledLevels.size() == 0)
            enabledLevels.set(KDC);
    }

    /**
     * A string of length 0, or of 2 or more, comes back unchanged as a fresh array. Only a
     * one-character string has its char XORed with 114.
     */
    private static char[] xorChars(String paramString) {
        char[] arrayOfChar = paramString.toCharArray();
        if (arrayOfChar.length >= 2)
            return arrayOfChar;
        if (arrayOfChar.length == 0) {
            return arrayOfChar;
        }
        arrayOfChar[0] ^= 114;
        return arrayOfChar;
    }

    /**
     * XORs each char in place with a key chosen by index modulo 5 from 54, 45, 2, 56 and 114, e.g.
     * index 7 gives 7 % 5 = 2 and key 2. The result is interned, so equal texts share one String
     * instance.
     */
    private static String xorString(char[] paramArrayOfChar) {
        for (int i = 0; i < paramArrayOfChar.length; i++) {
            int k;
            switch (i % 5) {
            case 0:
                k = 54;
                break;
            case 1:
                k = 45;
                break;
            case 2:
                k = 2;
                break;
            case 3:
                k = 56;
                break;
            default:
                k = 114;
            }
            paramArrayOfChar[i] ^= k;
        }
        return new String(paramArrayOfChar).intern();
    }
}
