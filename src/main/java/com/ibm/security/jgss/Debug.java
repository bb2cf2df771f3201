/*
 * Prints categorized debug messages and hex dumps of byte buffers to standard output, where each
 * category is a bit in a per-instance BitSet. A static initializer reads a debug setting string
 * once for the class through a privileged action, and the no-argument constructor parses it with
 * load() into category bits; callers may instead pass their own BitSet. Both out() methods check
 * on(category) before printing, while set() and unset() change the bits later. An exception while
 * printing replaces the bit set with an empty one, which turns off later output for that instance.
 */
package com.ibm.security.jgss;

import com.ibm.misc.HexDumpEncoder;
import com.ibm.security.jgss.i18n.PropertyResource;

import java.security.AccessController;
import java.util.BitSet;
import java.util.StringTokenizer;

/**
 * The <code>Debug</code> class allows a caller to print debug messages on the
 * standard output.
 */

public class Debug {

    /**
     * Category values double as bit indices into options and as indices into categoryNames.
     * OPTS_ALL is a bit that enables every category; OPTS_OFF acts as a command in set() and
     * unset() and is never printed to.
     */
    public static final int OPTS_ALL = 1;
    public static final int OPTS_OFF = 2;
    public static final int OPTS_CAT_APPLICATION = 3;
    public static final int OPTS_CAT_CONTEXT = 4;
    public static final int OPTS_CAT_CREDENTIAL = 5;
    public static final int OPTS_CAT_MARSHAL = 6;
    public static final int OPTS_CAT_MIC = 7;
    public static final int OPTS_CAT_PROVIDER = 8;
    public static final int OPTS_CAT_WRAP = 9;
    public static final int OPTS_CAT_UNMARSHAL = 10;
    public static final int OPTS_CAT_QOP = 11;
    /**
     * Covers bit indices 0 through 11, so the highest category, OPTS_CAT_QOP at 11, fits.
     */
    private final int bitCount = 12;

    /**
     * Each instance owns its own bits; the class only shares debugValue and debugTarget.
     */
    private BitSet options = new BitSet(bitCount);

    private HexDumpEncoder encoder = new HexDumpEncoder();

    /**
     * Message fragments and accepted option tokens, looked up by position in the constructors,
     * out(), toString() and load(), so reordering entries changes which token selects which
     * category.
     */
    private static final String[] strings = new String[]{
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars(""))};

    // Category labels, indexed by the OPTS_* values
    private static final String[] categoryNames = {
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars("")),
xorString(xorChars(""))};

    /**
     * Null when the privileged read failed or returned null, in which case load() enables only
     * OPTS_CAT_APPLICATION.
     */
    private static String debugValue = null;
    private static String debugTarget = null;

    static {
        try {

            // The result of the privileged action is cast to String; any exception, including a
            // ClassCastException, falls through to the catch below.
            debugValue = (String) AccessController.doPrivileged(new b());

        } catch (Exception e) {
            System.err.println(xorString(xorChars("")) + e.toString());
            debugValue = null;
        }

        // Printed by load() just before it exits the JVM on the matching option token.
        debugTarget = xorString(xorChars(""));

        // Print the version banner when the debug value asks for it
        if (xorString(xorChars("")).equalsIgnoreCase(debugValue)) {
            // String.equalsIgnoreCase(null) is false, so a missing debug value never prints the
            // version line.
            System.out.println(xorString(xorChars("")) + implementationVersion(xorString(xorChars(""))));
        }
    }

    public Debug() {
        try {
            // If parsing throws, the message is printed and the instance starts with every
            // category off.
            load();
        } catch (Exception e) {
            System.out.println(strings[0] + e.toString());
            options = new BitSet(bitCount);
        }
    }

    public Debug(BitSet options) {
        try {
            if (options != null) {
                // The caller's BitSet is stored by reference, so set() and unset() on this object
                // change that same BitSet until one of them replaces it with a new one.
                this.options = options;
            } else {
                load();
            }
        } catch (Exception e) {
            System.out.println(strings[13] + e.toString());
            options = new BitSet(bitCount);
        }
    }

    public void out(int category, String message) {
        String threadName = Thread.currentThread().getName();
        try {

            if (category == OPTS_ALL) {
                return ;
            }
            if (category == OPTS_OFF) {
                return ;
            }

            if (!on(category)) {
                return ;
            }

            // indexOf > 0 only omits the thread name when it appears after the first character:
            // with thread "main", the message "send main" prints no extra name, while "main send"
            // still gets "main" prefixed because indexOf returns 0.
            System.out.println(categoryNames[category] + " " 
                               + ((message.indexOf(threadName) > 0) ? "" : threadName) 
                               + " " + message);
            System.out.flush();
        } catch (Exception e) {
            System.out.println(strings[38] + e.toString());
            // A failure here, such as a null message or a category outside categoryNames, empties
            // the bits, so this instance prints nothing more until set() is called.
            options = new BitSet(bitCount);
        }
    }

    public void out(int category, byte buf[]) {
        String threadName = Thread.currentThread().getName();

        if (category == OPTS_ALL) {
            return ;
        }
        if (category == OPTS_OFF) {
            return ;
        }

        try {
            if (!on(category)) {
                return ;
            }

            if (buf == null) {
                // A null buffer prints only the category label and a fixed marker, not a dump.
                System.out.println(categoryNames[category] + strings[37]);
                System.out.flush();
                return ;
            }

            // The buffer is rendered as a hex dump by the instance's HexDumpEncoder.
            String s = encoder.encodeBuffer(buf);
            System.out.println(categoryNames[category] + " " + threadName + " " + s);
            System.out.flush();
        } catch (Throwable e) {
            // Unlike the String overload, a failure here prints nothing and only empties the bits.
            options = new BitSet(bitCount);
        }
    }

    void dump(int category, byte buf[], String message) {
        // Only the buffer is printed; the message argument is not used.
        out(category, buf);
    }

    public boolean on() {
        // Bit 0 and the OPTS_OFF bit are not checked, so a BitSet with only those bits counts as
        // off.
        return (options.get(OPTS_ALL)
                || options.get(OPTS_CAT_APPLICATION)
                || options.get(OPTS_CAT_CONTEXT)
                || options.get(OPTS_CAT_CREDENTIAL)
                || options.get(OPTS_CAT_MARSHAL)
                || options.get(OPTS_CAT_MIC)
                || options.get(OPTS_CAT_PROVIDER)
                || options.get(OPTS_CAT_WRAP)
                || options.get(OPTS_CAT_UNMARSHAL)
                || options.get(OPTS_CAT_QOP));

    }

    public boolean on(int category) {
        // OPTS_ALL overrides the individual bits, so on(OPTS_CAT_MIC) is true whenever bit 1 is
        // set.
        return options.get(category) || options.get(OPTS_ALL);
    }

    public void set(int category) {
        if (category == OPTS_OFF) {
            // Replacing the set rather than clearing it detaches a BitSet that was passed into the
            // constructor.
            options = new BitSet(bitCount);
        } else {
            options.set(category);
        }
    }

    public void unset(int category) {
        if (category == OPTS_OFF) {
            // OPTS_OFF is a no-op here because unsetting "off" has no bit to clear.
            return ;
        }

        if (category == OPTS_ALL) {
            // Unsetting OPTS_ALL also drops every individual category, not only bit 1.
            this.options = new BitSet(bitCount);
        } else {
            options.clear(category);
        }
    }

    public String toString() {
        String s = getClass().getName() + "";

        // OPTS_ALL and the all-off case each print a single localized label from the general
        // PropertyResource; otherwise one fixed fragment is appended per set category, in the
        // order below.
        if (options.get(OPTS_ALL)) {
            PropertyResource resource = PropertyResource.getGeneralInstance();
            s += resource.getString(strings[12]) + "";
        } else if (!on()) {
            PropertyResource resource = PropertyResource.getGeneralInstance();
            s += resource.getString(strings[4]) + "";
        } else {
            if (options.get(OPTS_CAT_APPLICATION)) {
                s += strings[7];
            }

            if (options.get(OPTS_CAT_CONTEXT)) {
                s += strings[8];
            }

            if (options.get(OPTS_CAT_CREDENTIAL)) {
                s += strings[3];
            }

            if (options.get(OPTS_CAT_MARSHAL)) {
                s += strings[2];
            }

            if (options.get(OPTS_CAT_MIC)) {
                s += strings[11];
            }

            if (options.get(OPTS_CAT_PROVIDER)) {
                s += strings[9];
            }

            if (options.get(OPTS_CAT_WRAP)) {
                s += strings[10];
            }

            if (options.get(OPTS_CAT_UNMARSHAL)) {
                s += strings[5];
            }

            if (options.get(OPTS_CAT_QOP)) {
                s += strings[6];
            }
        }

        s += "";

        return s;
    }

    private void load() {
        // Without a setting string, only application messages are enabled.
        if (debugValue == null) {
            options.set(OPTS_CAT_APPLICATION);
            return ;
        }

        String option = null;

        // The setting is split into tokens on the delimiter characters in strings[23];
        // unrecognized tokens are skipped.
        StringTokenizer tokenizer = new StringTokenizer(debugValue, strings[23]);
        while (tokenizer.hasMoreTokens()) {

            option = tokenizer.nextToken();

            if (option.equalsIgnoreCase(strings[18])) {
                // The off token discards bits set by earlier tokens and stops parsing before the
                // fallback at the end, so this instance stays fully off.
                options = new BitSet(bitCount);
                return ;
            }

            if (option.equalsIgnoreCase(strings[35])) {
                // The all token ends parsing, so later tokens have no effect, though bits set by
                // earlier ones stay set.
                options.set(OPTS_ALL);
                return ;
            }

            if (option.equalsIgnoreCase(strings[21]) || option.equalsIgnoreCase(strings[22])) {
                options.set(OPTS_CAT_APPLICATION);
                continue;
            }

            if (option.equalsIgnoreCase(strings[19]) || option.equalsIgnoreCase(strings[28])) {
                options.set(OPTS_CAT_CONTEXT);
                continue;
            }

            if (option.equalsIgnoreCase(strings[27])) {
                options.set(OPTS_CAT_WRAP);
                continue;
            }

            if (option.equalsIgnoreCase(strings[36])) {
                options.set(OPTS_CAT_MIC);
                continue;
            }

            if (option.equalsIgnoreCase(strings[34]) || option.equalsIgnoreCase(strings[31])) {
                options.set(OPTS_CAT_MARSHAL);
                continue;
            }

            if (option.equalsIgnoreCase(strings[16]) || option.equalsIgnoreCase(strings[24])) {
                options.set(OPTS_CAT_UNMARSHAL);
                continue;
            }

            if (option.equalsIgnoreCase(strings[32]) || option.equalsIgnoreCase(strings[15]) || option.equalsIgnoreCase(strings[17]) || option.equalsIgnoreCase(strings[33])) {
                options.set(OPTS_CAT_PROVIDER);
                continue;
            }

            if (option.equalsIgnoreCase(strings[30]) || option.equalsIgnoreCase(strings[26]) || option.equalsIgnoreCase(strings[29]) || option.equalsIgnoreCase(strings[20])) {
                options.set(OPTS_CAT_CREDENTIAL);
                continue;
            }

            if (option.equalsIgnoreCase(strings[14])) {
                options.set(OPTS_CAT_QOP);
                continue;
            }

            if (option.equalsIgnoreCase(strings[25])) {
                System.out.println(debugTarget);
                System.out.flush();
                // This token prints debugTarget and terminates the whole JVM with status 1.
                System.exit(1);
            }
        }

        // No recognized category: fall back to application output
        if (this.options.isEmpty()) {
            // For example, a setting made only of unknown tokens ends with only
            // OPTS_CAT_APPLICATION set.
            options.set(OPTS_CAT_APPLICATION);
        }
    }

    private static String implementationVersion(String className) {
        // Any failure in the lookup, such as an unknown class or a package with no implementation
        // version, leaves this default from strings[1].
        String version = strings[1];

        try {
            Class<?> cls = Class.forName(className);

            Package pkg = cls.getPackage();
            String version_long = pkg.getImplementationVersion();

            version = version_long.substring(version_long.indexOf("") + 1);

        } catch (Exception e) {
        }

        return version;
    }

    private static char[] xorChars(String str) {
        char tmp[] = str.toCharArray();

        // The loop body runs at most once: only a single-character array has its one character
        // XORed with 86, and empty or longer arrays come back unchanged.
        while (tmp.length < 2) {
            if (tmp.length == 0) {
                break;
            }
            tmp[0] ^= (char) 86;
            break;
        }

        return tmp;
    }


    private static String xorString(char[] tmp) {
        // Each character is XORed in place with a key that repeats every five positions, so index
        // 5 uses the same key as index 0.
        for (int i = 0, length = tmp.length; i < length; i++) {
            int xorKey;
            switch(i % 5) {
                case 0:
                    xorKey = 63;
                    break;
                case 1:
                    xorKey = 92;
                    break;
                case 2:
                    xorKey = 24;
                    break;
                case 3:
                    xorKey = 63;
                    break;
                default:
                    xorKey = 86;
                    break;
            }

            tmp[i] ^= xorKey;
        }

        // Interning makes equal results share one String instance.
        return (new String(tmp)).intern();
    }
}
