/*
 * Rebuilds a StringParcel from a parcel by reading numbered fields until the end position given by
 * the object header.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parcelreader.ParcelReader.readObjectHeader(parcel);
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                // Field 1, the version, is read and dropped. Any id other than 1 or 2 is skipped,
                // and a repeated name field keeps its last value.
                parcelreader.ParcelReader.readIntField(header, parcel);
            } else if (fieldId != 2) {
                parcelreader.ParcelReader.skipUnknownField(header, parcel);
            } else {
                name = parcelreader.ParcelReader.readStringField(header, parcel);
            }
        }
        parcelreader.ParcelReader.finishObjectHeader(end, parcel);
        // If field 2 never appeared, name is still null here and the constructor rejects it.
        return new StringParcel(name, 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcel[size];
    }
}
