// Stand-in for the Gservices loader of Play services' Phenotype flags (a shrunk build's name): c = the instance, a =
// its context (none without the read permission), b = its observer; a(key) = the Gservices value of key.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

public final class f1_2 {
    public static final Uri GSERVICES = Uri.parse("content://com.google.android.gsf.gservices");
    public static f1_2 c;

    public final Context a;
    public final ContentObserver b;

    public f1_2() {
        this.a = null;
        this.b = null;
    }

    public f1_2(Context context) {
        this.a = context;
        this.b = new ContentChangeObserver(null, 1);
        context.getContentResolver().registerContentObserver(GSERVICES, true, b);
    }

    public String a(String key) {
        if (a == null || key == null) {
            return null;
        }
        Cursor cursor = a.getContentResolver().query(GSERVICES, null, null, new String[] {key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
