// Stand-in holder for helpers a shrunk build merged under one name. Here: the parcel-reading ones
// (Play services' SafeParcelReader), which delegate to parcelreader.ParcelReader.
package helpers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** (Also merged here: Compose's Box(modifier) { content } in compiled form, for the homebrew editor's panel.) */
    public static void frame(Object modifier, kotlin.jvm.functions.Function2 content, Object composer, int changed) {
        // The modifier and changed arguments are ignored here, so no modifier has any effect on
        // the panel. Compose's Box applies the modifier to its layout.
        compose.standin.ComposeKt.emit("Box", java.util.Collections.emptyMap(), (y0.q_2) composer, null, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static int readHeader(Parcel parcel) {
        return ParcelReader.readObjectHeader(parcel);
    }

    public static void checkEnd(int end, Parcel parcel) {
        ParcelReader.finishObjectHeader(end, parcel);
    }

    public static void skipField(int header, Parcel parcel) {
        ParcelReader.skipUnknownField(header, parcel);
    }

    public static String readString(int header, Parcel parcel) {
        return ParcelReader.readStringField(header, parcel);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return ParcelReader.readBundleField(header, parcel);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return ParcelReader.readBooleanField(header, parcel);
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return ParcelReader.readParcelableField(parcel, header, creator);
    }
}
