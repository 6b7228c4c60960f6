// Stand-in for protobuf's UnsafeUtil as Play services auth shades it: c = a new instance made without a constructor.
package com.google.android.gms.internal.auth;

import java.lang.reflect.Field;

public final class b4_2 {
    public static Object c(Class type) {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return ((sun.misc.Unsafe) field.get(null)).allocateInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
