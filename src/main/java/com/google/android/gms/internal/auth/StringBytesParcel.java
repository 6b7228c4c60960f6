/*
 * Parcelable holding a required name and byte array. It is written as an object with three
 * numbered fields: version 1, the name and the bytes.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class StringBytesParcel extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<StringBytesParcel> CREATOR = new StringBytesParcelCreator();
    public final byte[] data;
    public final String name;
    public final int versionCode = 1;

    public StringBytesParcel(String name, byte[] data) {
        this(name, data, 0);
    }

    // The third argument is not used.
    public StringBytesParcel(String name, byte[] data, int ignored) {
        // Both values go through Preconditions.checkNotNull, so null for either is rejected before
        // anything is stored.
        Preconditions.checkNotNull(name);
        this.name = name;
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written inside an object header whose start position is kept, so
        // finishObjectHeader can close the object after the last field.
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 is the version, written as a header declaring four bytes and then the int
        // itself.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeByteArray(parcel, 3, this.data, false);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
