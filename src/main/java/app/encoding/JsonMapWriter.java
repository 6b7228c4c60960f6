/*
 * Writes a map of strings as a JSON object into the caller's StringBuilder, escaping every key and
 * value and writing null values as a bare null. Entries follow the HashMap's iteration order,
 * which is unspecified.
 */
package app.encoding;

import java.util.HashMap;
import java.util.Iterator;

public class JsonMapWriter {
    public static void appendMap(StringBuilder sb, HashMap<String, String> hashMap) {
        sb.append("{");
        Iterator<String> it = hashMap.keySet().iterator();
        boolean first = true;
        while (it.hasNext()) {
            String next = it.next();
            // A comma goes before every entry but the first, so two entries give {"a":"1","b":"2"}
            // with no trailing comma.
            if (!first) {
                sb.append(",");
            }
            String str = hashMap.get(next);
            sb.append("\"");
            sb.append(escape(next));
            sb.append("\":");
            if (str == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(escape(str));
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    /**
     * Escapes quote, backslash and the named control characters with their short forms; returns
     * null for null, which StringBuilder then appends as the text null.
     */
    private static String escape(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    // Other characters below 0x20 become backslash-u plus four lowercase hex
                    // digits, so char 1 gives 0001 after the u.
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
