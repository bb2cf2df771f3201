/*
 * Stand-in for the JSON library com.ibm.json.java (not served by any registry): the members
 * this project calls.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** A JSON object: a map from names to values, written as compact JSON text. */
public class JSONObject extends HashMap<String, Object> implements JSONArtifact {

    private static final long serialVersionUID = 1L;

    public JSONObject() {
    }

    /** Parses JSON text whose top level is an object; integers come back as Long. */
    public static JSONObject parse(String text) throws IOException {
        Object value = JSONParser.parse(text);
        if (!(value instanceof JSONObject)) {
            throw new IOException("JSON text is not an object");
        }
        return (JSONObject) value;
    }

    public String serialize() {
        StringBuilder out = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, Object> entry : entrySet()) {
            if (!first) {
                out.append(',');
            }
            first = false;
            JSONParser.write(out, entry.getKey());
            out.append(':');
            JSONParser.write(out, entry.getValue());
        }
        return out.append('}').toString();
    }

    @Override
    public String toString() {
        return serialize();
    }
}
