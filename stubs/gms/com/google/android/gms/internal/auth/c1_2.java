// Stand-in for the flag content loader of Play services' Phenotype flags (a shrunk build's name): one per content
// URI (g), a(name) = the flag's value read from the provider; b() drops them all.
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.collection.ArrayMap;

import java.util.HashMap;
import java.util.Map;

public final class c1_2 {
    public static final ArrayMap g = new ArrayMap();

    public final ContentResolver resolver;
    public final Uri uri;
    private Map<String, String> values;

    public c1_2(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    public static synchronized void b() {
        synchronized (c1_2.class) {
            g.clear();
        }
    }

    public synchronized Object a(String name) {
        // The first read caches the provider's values and nothing clears them when the content
        // changes, while the real loader watches the URI and refetches.
        if (values == null) {
            values = new HashMap<>();
            Cursor cursor = resolver.query(uri, new String[] {"key", "value"}, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return values.get(name);
    }
}
