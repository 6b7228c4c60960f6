/*
 * Parcelable holding a required name and an int count. It is written as field 1 (the version,
 * always 1), field 2 (the name) and field 3 (the count).
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class StringIntParcel extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();
    public final int count;
    public final String name;
    public final int versionCode = 1;

    public StringIntParcel(String name, int count) {
        this(name, count, 0);
    }

    // The third argument is not used.
    public StringIntParcel(String name, int count, int ignored) {
        // A null name is rejected here, and that includes a name left null when a parcel lacks
        // field 2.
        Preconditions.checkNotNull(name);
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        // The count uses the same layout as the version in field 1: a four-byte header followed by
        // the int.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
