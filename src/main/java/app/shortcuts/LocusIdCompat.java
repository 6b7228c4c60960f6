/*
 * Wraps a non-empty string id, and on API 29 and above also a platform LocusId built from it.
 * Equality and hashing use only the id, and toString shows only its length, such as
 * LocusIdCompat[5_chars] for a five-character id.
 */
package app.shortcuts;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.l0_2;

public final class LocusIdCompat {
    public final String id;
    public final LocusId locusId;

    public LocusIdCompat(String str) {
        // A null or empty id is rejected before any field is set.
        if (TextUtils.isEmpty(str)) {
            io.ktor.http.a_2.j("id cannot be empty");
            throw null;
        }
        this.id = str;
        this.locusId = Build.VERSION.SDK_INT >= 29 ? l0_2.a(str) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocusIdCompat.class != obj.getClass()) {
            return false;
        }
        String str = ((LocusIdCompat) obj).id;
        String str2 = this.id;
        return str2 == null ? str == null : str2.equals(str);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        return 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LocusIdCompat[" + (this.id.length() + "_chars") + "]";
    }
}
