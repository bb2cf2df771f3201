/*
 * Stand-in for the JSON library com.ibm.json.java (not served by any registry): the members
 * this project calls.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.util.ArrayList;

/** A JSON array: a list of values, written as compact JSON text. */
public class JSONArray extends ArrayList<Object> implements JSONArtifact {

    private static final long serialVersionUID = 1L;

    public JSONArray() {
    }

    /** Parses JSON text whose top level is an array; integers come back as Long. */
    public static JSONArray parse(String text) throws IOException {
        Object value = JSONParser.parse(text);
        if (!(value instanceof JSONArray)) {
            throw new IOException("JSON text is not an array");
        }
        return (JSONArray) value;
    }

    public String serialize() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            JSONParser.write(out, get(i));
        }
        return out.append(']').toString();
    }

    @Override
    public String toString() {
        return serialize();
    }
}
