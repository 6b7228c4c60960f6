// Other name of com.google.android.gms.common.internal.Preconditions in a shrunk build: g = checkNotNull,
// h = checkNotNull with a message.
package com.google.android.gms.common.internal;

public final class o0_2 {
    public static <T> T g(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T h(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
