/*
 * Null-tolerant helpers that turn Base64 text into bytes and back with one fixed flag set; null in
 * gives null out.
 */
package app.encoding;

import android.util.Base64;

public final class Base64Codec {
    // Flags 11 = URL_SAFE | NO_WRAP | NO_PADDING.
    public static byte[] decodeBase64(String str) {
        if (str == null) return null;
        return Base64.decode(str, 11);
    }

    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) return null;
        return Base64.encodeToString(bytes, 11);
    }
}
