/*
 * Typed configuration flags with process-wide cache invalidation. c(Context) installs the shared
 * z0_2 holder h from the application context and drops the cached f1_2 loader. It also bumps the
 * generation counter i. b() recomputes a flag only when its stored generation d lags i. It tries a
 * content-provider value, then the f1_2 loader, then the default c. When the holder's supplier
 * yields an extension result, that result overrides everything. a(String) parses raw strings
 * according to the type code f.
 */
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import permission.ContextPermissions;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class l1_2 {
    /**
     * Lock that serialises installation of h.
     */
    public static final Object g = new Object();
    /**
     * Volatile so the unlocked fast paths in c and b see a holder installed by another thread; it
     * stays null until c runs with a non-null context.
     */
    public static volatile z0_2 h;
    /**
     * Generation counter. Each holder installation increments it, which makes every flag's cached
     * value stale because b compares d against it.
     */
    public static final AtomicInteger i;
    public final Object c;
    /**
     * Type code used by a: 0 long, 1 boolean, 2 double, and anything else a Base64 byte payload
     * parsed by e4_2.j.
     */
    public final int f;
    public final m1_2 a;
    public final String b;
    /**
     * Generation at which e was computed. Starting at -1 forces the first b() to compute, since i
     * starts at 0.
     */
    public volatile int d;
    public volatile Object e;

    static {
        new AtomicReference<>();
        new p1_2(k1_2.a);
        i = new AtomicInteger();
    }

    public static void c(Context context) {
        // Once h is set, calls skip the lock entirely; a null context is ignored.
        if (h == null && context != null) {
            synchronized (g) {
                if (h == null) {
                    synchronized (g) {
                        z0_2 holder = h;
                        // The holder keeps the application context where one exists, otherwise the
                        // context passed in.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        if (holder == null || holder.a != context) {
                            c1_2.b();
                            o1_2.a();
                            synchronized (f1_2.class) {
                                f1_2 gservicesLoader = f1_2.c;
                                if (gservicesLoader != null) {
                                    Context loaderContext = gservicesLoader.a;
                                    if (loaderContext != null && gservicesLoader.b != null) {
                                        // The old loader's observer is unregistered before the
                                        // loader is dropped, so the next lookup in b() builds a
                                        // fresh f1_2 for the new context.
                                        loaderContext.getContentResolver().unregisterContentObserver(f1_2.c.b);
                                    }
                                }
                                f1_2.c = null;
                            }
                            // b() reads this supplier through holder.b.a() to get the extension
                            // result.
                            t1_2 overridesSupplier = g1_2.a(new j1_2(context));
                            h = new z0_2(context, overridesSupplier);
                            // The counter is bumped only after h is assigned, so flags that see
                            // the new generation find the new holder.
                            i.incrementAndGet();
                        }
                    }
                }
            }
        }
    }

    /**
     * A source whose URI field a is null is rejected, and the constructor never completes in that
     * case.
     */
    public l1_2(m1_2 source, String flagName, Object defaultValue, int valueType) {
        this.f = valueType;
        this.d = -1;
        if (source.a == null) {
            io.ktor.http.a_2.j("Must pass a valid SharedPreferences file name or ContentProvider URI");
            throw null;
        }
        this.a = source;
        this.b = flagName;
        this.c = defaultValue;
    }

    public final Object a(String value) {
        switch (this.f) {
            case 0:
                try {
                    // For example, "42" gives 42L, while "4x" is logged and gives null, and b()
                    // then treats the source as having no value.
                    return Long.parseLong(value);
                } catch (NumberFormatException e) {
                    Log.e("PhenotypeFlag", "Invalid long value for " + this.b + ": " + value);
                    return null;
                }
            case 1:
                // A value matching neither x0_2 pattern is logged and yields null.
                if (x0_2.b.matcher(value).matches()) {
                    return true;
                }
                if (x0_2.c.matcher(value).matches()) {
                    return false;
                }
                Log.e("PhenotypeFlag", "Invalid boolean value for " + this.b + ": " + value);
                return null;
            case 2:
                try {
                    return Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    Log.e("PhenotypeFlag", "Invalid double value for " + this.b + ": " + value);
                    return null;
                }
            default:
                try {
                    // Flag 3 is NO_PADDING | NO_WRAP; a bad payload yields null instead of
                    // throwing.
                    return e4_2.j(Base64.decode(value, 3));
                } catch (IOException | IllegalArgumentException e) {
                    Log.e("PhenotypeFlag", "Invalid byte[] value for " + this.b + ": " + value);
                    return null;
                }
        }
    }

    // Re-reads the flag whenever the global generation counter has advanced.
    public final Object b() {
        // The generation is read once before locking, so an increment that races with this call is
        // picked up by a later call.
        int generation = i.get();
        if (this.d < generation) {
            synchronized (this) {
                // Re-checked under the lock so only one thread recomputes per generation.
                if (this.d < generation) {
                    z0_2 holder = h;
                    r1_2 extensionResult = q1_2.a;
                    Object gservicesValue = null;
                    String libraryOverrideValue;
                    if (holder != null) {
                        extensionResult = (r1_2) holder.b.a();
                        // When the supplier reports a result, overrides are looked up by the URI's
                        // string form, then by flag name; a missing URI or map gives no override.
                        if (extensionResult.b()) {
                            d1_2 overrides = (d1_2) extensionResult.a();
                            Uri uri = this.a.a;
                            String flagName = this.b;
                            SimpleArrayMap flagMap;
                            if (uri != null) {
                                String uriKey = uri.toString();
                                flagMap = (SimpleArrayMap) overrides.a.get(uriKey);
                            } else {
                                flagMap = null;
                            }
                            if (flagMap != null) {
                                libraryOverrideValue = (String) flagMap.get("".concat(flagName));
                            } else {
                                libraryOverrideValue = null;
                            }
                        } else {
                            libraryOverrideValue = null;
                        }
                    } else {
                        libraryOverrideValue = null;
                    }
                    if (holder == null) {
                        // This is reached only after the override lookup, so a flag read before
                        // c() has run always fails here.
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    Uri uri = this.a.a;
                    Context appContext;
                    try {
                        appContext = holder.a;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    if (uri == null) {
                        ArrayMap providerMap = o1_2.a;
                        throw null;
                    }
                    c1_2 contentProvider;
                    // The provider is consulted only when h1_2.a accepts this context and URI.
                    if (h1_2.a(appContext, uri)) {
                        ContentResolver resolver = holder.a.getContentResolver();
                        Uri uriForCache = this.a.a;
                        ArrayMap cache = c1_2.g;
                        // c1_2 readers are cached per URI under the class lock. If construction
                        // throws SecurityException, the provider is left null. If only the put
                        // throws, the reader is used but not cached.
                        synchronized (c1_2.class) {
                            SimpleArrayMap cache2 = c1_2.g;
                            contentProvider = (c1_2) cache2.get(uriForCache);
                            if (contentProvider == null) {
                                try {
                                    contentProvider = new c1_2(resolver, uriForCache);
                                    try {
                                        cache2.put(uriForCache, contentProvider);
                                    } catch (SecurityException e) {
                                    }
                                } catch (SecurityException e) {
                                }
                            }
                        }
                    } else {
                        contentProvider = null;
                    }
                    Object resolvedValue;
                    Object rawValue;
                    // A provider value that fails to parse counts as missing, which lets the next
                    // source be tried.
                    if (contentProvider != null && (rawValue = contentProvider.a(this.b)) != null) {
                        resolvedValue = a((String) rawValue);
                    } else {
                        resolvedValue = null;
                    }
                    if (resolvedValue == null) {
                        // A source with c set skips the loader lookup and goes straight to the
                        // default.
                        if (!this.a.c) {
                            Context gservicesContext = holder.a;
                            f1_2 gservicesLoader;
                            synchronized (f1_2.class) {
                                if (f1_2.c == null) {
                                    // The loader is built lazily once. It is backed by the context
                                    // when READ_GSERVICES is granted (result 0) and uses the
                                    // no-argument form otherwise.
                                    f1_2.c = ContextPermissions.checkSelfPermission(gservicesContext, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new f1_2(gservicesContext) : new f1_2();
                                }
                                gservicesLoader = f1_2.c;
                            }
                            String gservicesKey;
                            if (this.a.c) {
                                gservicesKey = null;
                            } else {
                                gservicesKey = this.b;
                            }
                            String gservicesRawValue = gservicesLoader.a(gservicesKey);
                            if (gservicesRawValue != null) {
                                gservicesValue = a(gservicesRawValue);
                            }
                        }
                        if (gservicesValue == null) {
                            resolvedValue = this.c;
                        } else {
                            resolvedValue = gservicesValue;
                        }
                    }
                    // An extension result replaces whatever the earlier sources produced. For
                    // example, if the provider says "true" but the override map has no entry for
                    // this flag, the default c is used.
                    if (extensionResult.b()) {
                        if (libraryOverrideValue == null) {
                            resolvedValue = this.c;
                        } else {
                            resolvedValue = a(libraryOverrideValue);
                        }
                    }
                    // e is written before d. Because both are volatile, a thread that sees the new
                    // d also sees the matching e.
                    this.e = resolvedValue;
                    this.d = generation;
                }
            }
        }
        // The value returned may have been computed at a newer generation by another thread.
        return this.e;
    }
}
