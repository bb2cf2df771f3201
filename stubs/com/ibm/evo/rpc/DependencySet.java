/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. A set of classes whose public static methods the RPC servlet may call, each
 * registered under the alias that requests name.
 */
package com.ibm.evo.rpc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DependencySet implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Class<?>> aliasedClasses = new HashMap<String, Class<?>>();

    public void addAliasedClass(String alias, Class<?> klass) {
        aliasedClasses.put(alias, klass);
    }

    /** The class registered under the alias, or null. */
    public Class<?> getAliasedClass(String alias) {
        return aliasedClasses.get(alias);
    }
}
