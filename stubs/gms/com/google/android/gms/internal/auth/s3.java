// Stand-in for protobuf's UnknownFieldSetLite as Play services auth shades it: a = count, b = tags, c = values,
// d = mutable; e = the empty set.
package com.google.android.gms.internal.auth;

import java.util.Arrays;

public final class s3 {
    public static final s3 e = new s3(0, new int[0], new Object[0], false);

    public int a;
    public int[] b;
    public Object[] c;
    public boolean d;

    public s3(int count, int[] tags, Object[] values, boolean mutable) {
        this.a = count;
        this.b = tags;
        this.c = values;
        this.d = mutable;
    }

    /** Grows the arrays to hold at least size entries. */
    public void c(int size) {
        if (size > b.length) {
            int capacity = Math.max(size, a < 4 ? 8 : a + (a >> 1));
            b = Arrays.copyOf(b, capacity);
            c = Arrays.copyOf(c, capacity);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof s3)) {
            return false;
        }
        s3 set = (s3) other;
        return a == set.a && Arrays.equals(Arrays.copyOf(b, a), Arrays.copyOf(set.b, set.a))
                && Arrays.deepEquals(Arrays.copyOf(c, a), Arrays.copyOf(set.c, set.a));
    }

    @Override
    public int hashCode() {
        return (527 + a) * 31 + Arrays.hashCode(Arrays.copyOf(b, a)) * 31 + Arrays.deepHashCode(Arrays.copyOf(c, a));
    }
}
