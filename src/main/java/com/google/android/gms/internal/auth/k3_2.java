/*
 * Pairs a default message instance with an objects array and a leading int c, decoded from a
 * char-encoded string.
 */
package com.google.android.gms.internal.auth;

public final class k3_2 {
    public final b3_2 a;
    public final Object[] b;
    public final int c;

    public k3_2(e4_2 defaultInstance, Object[] objects) {
        this.a = defaultInstance;
        this.b = objects;
        // The leading value is packed into chars of 13 bits each; chars at or above 0xD800 continue it.
        char charAt = "".charAt(0);
        if (charAt < '\ud800') {
            this.c = charAt;
            return;
        }
        int value = charAt & 8191;
        int index = 1;
        char nextChar;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            nextChar = "".charAt(index);
            if (nextChar < '\ud800') {
                break;
            }
            value |= (nextChar & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
        // Example: chars 0xD805 then 0x0002 give 5 from the low 13 bits of the first char, then 5
        // | (2 << 13) = 16389. The final char is added without masking.
        this.c = value | (nextChar << shift);
    }
}
