// Stand-in for protobuf's reflective memory accessor as Play services auth shades it; writes through the
// field at the given offset are not offered without sun.misc.Unsafe.
package com.google.android.gms.internal.auth;

public final class SafeAccessor extends MemoryAccessor {
    @Override
    public void compareAndSetObject(long offset, Object target, Object other) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putObject(long offset, Object target) {
        throw new UnsupportedOperationException();
    }
}
