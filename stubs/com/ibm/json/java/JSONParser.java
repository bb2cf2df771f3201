/*
 * Stand-in for the JSON library com.ibm.json.java (not served by any registry): reads and
 * writes JSON text for JSONObject and JSONArray.
 */
package com.ibm.json.java;

import java.io.IOException;

final class JSONParser {

    private final String text;
    private int pos;

    private JSONParser(String text) {
        this.text = text;
    }

    static Object parse(String text) throws IOException {
        if (text == null) {
            throw new IOException("no JSON text");
        }
        JSONParser parser = new JSONParser(text);
        Object value = parser.value();
        parser.skipSpace();
        if (parser.pos != text.length()) {
            throw parser.error("text after the JSON value");
        }
        return value;
    }

    private IOException error(String what) {
        return new IOException("JSON: " + what + " at offset " + pos);
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private char next() throws IOException {
        skipSpace();
        if (pos >= text.length()) {
            throw error("unexpected end");
        }
        return text.charAt(pos);
    }

    private Object value() throws IOException {
        char c = next();
        if (c == '{') {
            JSONObject obj = new JSONObject();
            pos++;
            if (next() == '}') {
                pos++;
                return obj;
            }
            while (true) {
                if (next() != '"') {
                    throw error("name expected");
                }
                String name = string();
                if (next() != ':') {
                    throw error("':' expected");
                }
                pos++;
                obj.put(name, value());
                char sep = next();
                pos++;
                if (sep == '}') {
                    return obj;
                }
                if (sep != ',') {
                    throw error("',' or '}' expected");
                }
            }
        }
        if (c == '[') {
            JSONArray arr = new JSONArray();
            pos++;
            if (next() == ']') {
                pos++;
                return arr;
            }
            while (true) {
                arr.add(value());
                char sep = next();
                pos++;
                if (sep == ']') {
                    return arr;
                }
                if (sep != ',') {
                    throw error("',' or ']' expected");
                }
            }
        }
        if (c == '"') {
            return string();
        }
        if (text.startsWith("true", pos)) {
            pos += 4;
            return Boolean.TRUE;
        }
        if (text.startsWith("false", pos)) {
            pos += 5;
            return Boolean.FALSE;
        }
        if (text.startsWith("null", pos)) {
            pos += 4;
            return null;
        }
        return number();
    }

    private String string() throws IOException {
        pos++; // opening quote
        StringBuilder sb = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= text.length()) {
                break;
            }
            char e = text.charAt(pos++);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw error("bad \\u escape");
                    }
                    sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                default: sb.append(e);
            }
        }
        throw error("unterminated string");
    }

    private Object number() throws IOException {
        int start = pos;
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        String num = text.substring(start, pos);
        if (num.isEmpty()) {
            throw error("value expected");
        }
        try {
            if (num.indexOf('.') < 0 && num.indexOf('e') < 0 && num.indexOf('E') < 0) {
                return Long.valueOf(num);
            }
            return Double.valueOf(num);
        } catch (NumberFormatException ex) {
            throw error("bad number " + num);
        }
    }

    static void write(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof JSONArtifact) {
            try {
                out.append(((JSONArtifact) value).serialize());
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else {
            String s = value.toString();
            out.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
            out.append('"');
        }
    }
}
