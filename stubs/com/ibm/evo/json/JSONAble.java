/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. An object that writes its @JSONSerializable fields as a JSON object.
 */
package com.ibm.evo.json;

import com.ibm.evo.json.annotations.JSONSerializable;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collection;

public abstract class JSONAble implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One member per @JSONSerializable field of this class and its superclasses, named after the
     * field. The value is read through the field's getter where there is one, so a getter that
     * formats the value decides what is written; nested JSONAble objects and collections are
     * written the same way.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        for (Class<?> klass = getClass(); klass != JSONAble.class; klass = klass.getSuperclass()) {
            for (Field field : klass.getDeclaredFields()) {
                if (field.isAnnotationPresent(JSONSerializable.class)) {
                    json.put(field.getName(), toJSONValue(read(field)));
                }
            }
        }
        return json;
    }

    private Object read(Field field) {
        String name = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
        for (String getter : new String[] {"get" + name, "is" + name}) {
            try {
                return getClass().getMethod(getter).invoke(this);
            } catch (NoSuchMethodException ex) {
                // no such getter: try the next form, then the field
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        try {
            field.setAccessible(true);
            return field.get(this);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object toJSONValue(Object value) {
        if (value instanceof JSONAble) {
            return ((JSONAble) value).toJSON();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.add(toJSONValue(item));
            }
            return array;
        }
        return value;
    }
}
