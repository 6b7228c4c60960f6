// Stand-in for protobuf's MessageLiteToString as Play services auth shades it: a = indentation, c(message, out,
// indent) = the message's fields as text (here: its unknown fields).
package com.google.android.gms.internal.auth;

public final class c3_2 {
    public static final char[] a = new char[80];

    static {
        java.util.Arrays.fill(a, ' ');
    }

    public static void c(b3_2 message, StringBuilder out, int indent) {
        if (message instanceof l2_2) {
            s3 fields = ((l2_2) message).zzc;
            for (int i = 0; i < fields.a; i++) {
                out.append('\n').append(a, 0, Math.min(indent, a.length)).append(fields.b[i] >>> 3).append(": ").append(fields.c[i]);
            }
        }
    }
}
