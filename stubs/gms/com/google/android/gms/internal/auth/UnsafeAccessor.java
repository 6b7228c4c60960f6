// Stand-in for protobuf's sun.misc.Unsafe memory accessor as Play services auth shades it: the shrunk
// calls carry no value, so a put clears the field and a compare-and-set sets it from null to other.
package com.google.android.gms.internal.auth;

import java.lang.reflect.Field;

public final class UnsafeAccessor extends MemoryAccessor {
    private static final sun.misc.Unsafe UNSAFE;

    static {
        sun.misc.Unsafe unsafe = null;
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException ignored) {
        }
        UNSAFE = unsafe;
    }

    @Override
    public void compareAndSetObject(long offset, Object target, Object other) {
        UNSAFE.compareAndSwapObject(target, offset, null, other);
    }

    @Override
    public void putObject(long offset, Object target) {
        // This always writes null, while protobuf's accessor writes the value it is given.
        UNSAFE.putObject(target, offset, null);
    }
}
