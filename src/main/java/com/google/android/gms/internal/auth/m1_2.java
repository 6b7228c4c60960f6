/*
 * Holds a Uri with a string b and two flags, and creates l1_2 objects bound to itself for named
 * long or boolean values.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

public final class m1_2 {
    public final boolean d;
    public final String b;
    public final boolean c;
    public final Uri a;

    public m1_2(Uri uri) {
        this(uri, false, false);
    }

    public m1_2(Uri uri, boolean skipGServices, boolean bypassCache) {
        this.a = uri;
        this.b = "";
        this.c = skipGServices;
        this.d = bypassCache;
    }

    /**
     * Returns a copy with c set and with a and d kept; when b is non-empty it calls
     * io.ktor.http.a_2.s instead and returns null.
     */
    public final m1_2 a() {
        if (!this.b.isEmpty()) {
            io.ktor.http.a_2.s("Cannot set GServices prefix and skip GServices");
            return null;
        } else {
            return new m1_2(this.a, true, this.d);
        }
    }

    public final void b(long value, String name) {
        new l1_2(this, name, Long.valueOf(value), 0);
    }

    /**
     * Passes 1 as the last l1_2 argument, where the long variant passes 0.
     */
    public final l1_2 c(String name, boolean value) {
        return new l1_2(this, name, Boolean.valueOf(value), 1);
    }
}
