/*
 * Supplies message info by class. An instance of type 0 accepts only subclasses of l2_2 and
 * obtains their info from l2_2.a(...).h(3). Any other type answers false from b and throws from a.
 */
package com.google.android.gms.internal.auth;

public final class j2_2 implements a3_2 {

    /**
     * Shared type-0 instance.
     */
    public static final j2_2 b = new j2_2(0);

    public final int a;

    public j2_2(int type) {
        this.a = type;
    }

    @Override
    public final k3_2 a(Class cls) {
        switch (this.a) {
            case 0:
                if (l2_2.class.isAssignableFrom(cls)) {
                    try {
                        // If this lookup throws, the exception is handed to okhttp3.a_2.j, and the
                        // method then falls through to return null.
                        return (k3_2) l2_2.a(cls.asSubclass(l2_2.class)).h(3);
                    } catch (Exception e) {
                        String name = cls.getName();
                        okhttp3.a_2.j("Unable to get message info for ".concat(name), e);
                    }
                } else {
                    String name2 = cls.getName();
                    io.ktor.http.a_2.j("Unsupported message type: ".concat(name2));
                }
                return null;

            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean b(Class cls) {
        switch (this.a) {
            case 0:
                return l2_2.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
