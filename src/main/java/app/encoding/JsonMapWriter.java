package app.encoding;

import java.util.HashMap;
import java.util.Iterator;

public class JsonMapWriter {
    /**
     * Key order follows HashMap iteration, so it can vary; an empty map gives {}.
     */
    public static void appendMap(StringBuilder sb, HashMap<String, String> hashMap) {
        sb.append("{");
        Iterator<String> it = hashMap.keySet().iterator();
        boolean first = true;
        while (it.hasNext()) {
            String next = it.next();
            if (!first) {
                sb.append(",");
            }
            String str = hashMap.get(next);
            sb.append("\"");
            sb.append(next);
            sb.append("\":");
            // A null value is written as bare null, not as a quoted string.
            if (str == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(str);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }
}
