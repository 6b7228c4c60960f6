/*
 * Caches one default instance per message class in a shared concurrent map and sends equality and
 * hashing to the per-class object returned by i3_2.c.a. a() looks up a default, runs the class's
 * static initializers when it is missing and, failing that, builds one through h(6); e() registers
 * a prepared default under e4_2.class. zzd keeps a flag in its sign bit, and that flag decides
 * whether hashCode may store its result in the inherited zza field.
 */
package com.google.android.gms.internal.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class l2_2 extends z1_2 {
    private static final Map zzb = new ConcurrentHashMap();
    /**
     * Starts at -1 with every bit set, so g() reports true until d() clears the sign bit; e()
     * clears it before registering a default.
     */
    private int zzd = -1;
    protected s3 zzc = s3.e;

    public static l2_2 a(Class clazz) {
        l2_2 instance = (l2_2) zzb.get(clazz);
        if (instance == null) {
            try {
                // Loading with initialize set to true runs the class's static initializers, which
                // may put the default into zzb before the second lookup.
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (l2_2) zzb.get(clazz);
        }
        if (instance == null) {
            // If the default is still missing, this asks the object from b4_2.c(clazz) for h(6)
            // and caches the result; a null result is an error.
            l2_2 defaultInstance = (l2_2) ((l2_2) b4_2.c(clazz)).h(6);
            if (defaultInstance == null) {
                throw new IllegalStateException();
            }
            zzb.put(clazz, defaultInstance);
            return defaultInstance;
        }
        return instance;
    }

    public static Object c(Method method, l2_2 message, Object... args) {
        try {
            return method.invoke(message, args);
        } catch (IllegalAccessException e) {
            okhttp3.a_2.j("Couldn't use Java reflection to implement protocol message reflection.", e);
            return null;
        } catch (InvocationTargetException e2) {
            // Runtime exceptions and errors from the invoked method are rethrown unwrapped; any
            // other cause goes to okhttp3.a_2.j, and null is returned.
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            } else {
                okhttp3.a_2.j("Unexpected exception thrown by generated accessor method.", cause);
                return null;
            }
        }
    }

    public static void e(e4_2 defaultInstance) {
        defaultInstance.d();
        zzb.put(e4_2.class, defaultInstance);
    }

    public final l2_2 b() {
        return (l2_2) h(4);
    }

    public abstract Object h(int i);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return i3_2.c.a(getClass()).a(this, (l2_2) obj);
    }

    public final boolean g() {
        if ((this.zzd & Integer.MIN_VALUE) != 0) {
            return true;
        }
        return false;
    }

    public final void f() {
        // Keeps the sign bit and sets the low 31 bits to ones, so 0x00000005 becomes 0x7FFFFFFF
        // and 0x80000005 becomes 0xFFFFFFFF.
        this.zzd = (this.zzd & Integer.MIN_VALUE) | Integer.MAX_VALUE;
    }

    public final void d() {
        this.zzd &= Integer.MAX_VALUE;
    }

    @Override
    public final int hashCode() {
        if (!g()) {
            // Zero in zza means not yet computed, so a message whose hash is 0 recomputes it on
            // every call.
            int i = this.zza;
            if (i != 0) {
                return i;
            }
            int hash = i3_2.c.a(getClass()).b(this);
            this.zza = hash;
            return hash;
        }
        // While the sign bit is set, the hash is computed each time and never stored.
        return i3_2.c.a(getClass()).b(this);
    }

    @Override
    public final String toString() {
        String base = super.toString();
        char[] buffer = c3_2.a;
        StringBuilder sb = new StringBuilder("# ");
        sb.append(base);
        c3_2.c(this, sb, 0);
        return sb.toString();
    }
}
