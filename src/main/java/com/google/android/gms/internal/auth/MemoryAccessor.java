/*
 * Declares two abstract object operations addressed by a long offset, and holds one shared
 * instance each of SafeAccessor and UnsafeAccessor.
 */
package com.google.android.gms.internal.auth;

public abstract class MemoryAccessor {
    public static final SafeAccessor SAFE_ACCESSOR = new SafeAccessor();
    public static final UnsafeAccessor UNSAFE_ACCESSOR = new UnsafeAccessor();

    public abstract void compareAndSetObject(long offset, Object target, Object other);

    public abstract void putObject(long offset, Object target);
}
