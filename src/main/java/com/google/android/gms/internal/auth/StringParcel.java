/*
 * Parcelable holding one required name, written as an object whose field 1 is version 1 and whose
 * field 2 holds the name.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class StringParcel extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    public final String name;
    public final int versionCode = 1;

    public StringParcel(String name) {
        this(name, 0);
    }

    // The second argument is not used.
    public StringParcel(String name, int ignored) {
        // Rejects a null name before storing it.
        Preconditions.checkNotNull(name);
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keeps the header's start position so finishObjectHeader can close the object after both
        // fields.
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
