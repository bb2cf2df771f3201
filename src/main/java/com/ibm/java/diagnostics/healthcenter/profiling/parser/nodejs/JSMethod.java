/*
 * Represents one JavaScript function in the profiling method model, identified by a numeric id and
 * shown under three precomputed names. The constructor builds the short, medium and full names
 * once. The getName variants choose among them by length or by flags, and equality and hashing use
 * the id alone.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.parser.nodejs;

import com.ibm.java.diagnostics.common.datamodel.impl.data.Method;
import com.ibm.java.diagnostics.common.datamodel.impl.data.MethodNode;

import java.io.File;

public class JSMethod implements Method {

    // sample weaved into profile data where no real method on stack.
    private static final String[] SYNTHETIC_METHODS = { "(root)", "(garbage collector)", "(program)" };

    private final long numericId;

    private String stringId = null;
    
    private final String fullName;
    private final String mediumName;
    private final String shortName;

    public JSMethod(long uniqueId, String sourceLocation, String methodName, int lineNumber) {
        numericId = uniqueId;
        this.shortName = isSynthetic(methodName) ? methodName :
            (isAnonymous(methodName) ? methodName : (methodName + "()"));
        String name = isBlank(sourceLocation) ? "" : new File(sourceLocation).getName();
        mediumName = shortName + (isBlank(sourceLocation) ? "" : " (" + name + ":" + lineNumber + ")");
        fullName = shortName + (isBlank(sourceLocation) ? "" : " (" + sourceLocation + ":" + lineNumber + ")");
    }

    @Override
    public String getUniqueId() {
        // The hex text is built on first use and then cached; id 255 yields 'ff'.
        if (stringId == null) {
            stringId = Long.toHexString(numericId);
        }
        return stringId;
    }

    @Override
    public long getUniqueIdAsNumber() {
        return numericId;
    }

    @Override
    public boolean isNameKnown() {
        return true;
    }

    @Override
    public String getName() {
        return fullName;
    }
    
    @Override
    public String getName(int length) {
        if (fullName.length() <= length)
            return fullName;

        if (mediumName.length() <= length)
            return mediumName;

        // Falls back to the short name even when it is longer than length.
        return shortName;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getMethodName() {
        return fullName;
    }

    @Override
    public String getName(boolean fullName, boolean generics, boolean returnType) {
        // Either flag selects the medium name; returnType has no effect.
        if (fullName || generics) {
            return mediumName;
        }

        return shortName;
    }

    private static boolean isBlank(String s) {
        return s == null || "".equals(s.trim());
    }

    private static boolean isAnonymous(String name) {
        return "(anonymous function)".equals(name);
    }

    private static boolean isSynthetic(String name) {
        for (String method : SYNTHETIC_METHODS) {
            if (method.equals(name))
                return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;   // short circuit
        }

        if (obj instanceof JSMethod) {
            return numericId == ((JSMethod) obj).numericId;
        }
        else if (obj instanceof MethodNode) {
            // A MethodNode is compared through the method it wraps.
            return equals(((MethodNode) obj).getMethod());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Truncating the id to an int still gives equal ids equal hashes, as equals requires.
        return (int) numericId;
    }
}
