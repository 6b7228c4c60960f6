package com.google.android.gms.internal.auth;

/**
 * Declares message operations: compare two, hash one, single-object calls, a target and source
 * call, a call over bytes from offset to limit, and an l2_2 accessor.
 */
public interface l3_2 {
    boolean a(l2_2 message, l2_2 other);

    int b(l2_2 message);

    boolean g(Object message);

    void c(Object message);

    void e(Object target, Object source);

    void d(Object target, byte[] bytes, int offset, int limit, c2_2 registers);

    l2_2 f();
}
