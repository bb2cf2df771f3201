/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. One call: picks the public static method of the aliased class (inherited ones
 * included) by name, argument count and JSON argument types, checks access and invokes it. A
 * parameter of type HttpServletRequest takes the current request and no argument.
 */
package com.ibm.evo.rpc;

import com.ibm.json.java.JSONArray;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.servlet.http.HttpServletRequest;

public class RPCRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Marks an argument that does not fit a parameter type. */
    private static final Object NO_FIT = new Object();

    /**
     * Base access rule: only static methods, and none that every class has from Object.
     */
    protected void checkAccess(Method method) throws RPCException {
        if (!Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
            throw new RPCException("method " + method.getName() + " may not be called");
        }
    }

    /**
     * Calls alias.name(args) and returns its result (null for void). Among overloads with as many
     * parameters as arguments, the one needing the fewest conversions wins: a JSON string, boolean
     * or array of strings fits String, boolean/Boolean and String[] as it is; any other value
     * passes as its text to a String, and "true"/"false" passes to a boolean. Parameters of type
     * HttpServletRequest get request and are not counted.
     */
    public Object execute(HttpServletRequest request, DependencySet dependencySet, String alias, String name, JSONArray args)
            throws Throwable {
        Class<?> klass = dependencySet.getAliasedClass(alias);
        if (klass == null) {
            throw new RPCException("unknown alias: " + alias);
        }
        Method best = null;
        Object[] bestValues = null;
        int bestCost = Integer.MAX_VALUE;
        for (Method method : klass.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            int requests = 0;
            for (Class<?> type : types) {
                requests += type == HttpServletRequest.class ? 1 : 0;
            }
            if (!method.getName().equals(name) || types.length - requests != args.size()) {
                continue;
            }
            Object[] values = new Object[types.length];
            int cost = 0;
            for (int i = 0, arg = 0; i < types.length && cost < Integer.MAX_VALUE; i++) {
                if (types[i] == HttpServletRequest.class) {
                    values[i] = request;
                    continue;
                }
                values[i] = exact(args.get(arg), types[i]);
                if (values[i] == NO_FIT) {
                    values[i] = converted(args.get(arg), types[i]);
                    cost = values[i] == NO_FIT ? Integer.MAX_VALUE : cost + 1;
                }
                arg++;
            }
            if (cost < bestCost) {
                best = method;
                bestValues = values;
                bestCost = cost;
            }
        }
        if (best == null) {
            throw new RPCException("no method " + alias + "." + name + " takes these " + args.size() + " arguments");
        }
        checkAccess(best);
        try {
            return best.invoke(null, bestValues);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    private static Object exact(Object value, Class<?> type) {
        if (value == null) {
            return type.isPrimitive() ? NO_FIT : null;
        }
        if (type.isInstance(value) || (type == boolean.class && value instanceof Boolean)) {
            return value;
        }
        if (type == String[].class && value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            String[] strings = new String[array.size()];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = array.get(i) == null ? null : array.get(i).toString();
            }
            return strings;
        }
        return NO_FIT;
    }

    private static Object converted(Object value, Class<?> type) {
        if (type == String.class) {
            return value.toString();
        }
        if ((type == boolean.class || type == Boolean.class) && ("true".equals(value) || "false".equals(value))) {
            return Boolean.valueOf((String) value);
        }
        return NO_FIT;
    }
}
