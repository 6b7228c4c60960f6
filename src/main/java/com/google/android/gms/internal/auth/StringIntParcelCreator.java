/*
 * Rebuilds a StringIntParcel from a parcel by reading numbered fields until the end position given
 * by the object header.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parcelreader.ParcelReader.readObjectHeader(parcel);
        String name = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id. Fields may come in any order, a
            // repeated id keeps its last value, and unknown ids are skipped.
            char fieldId = (char) header;
            if (fieldId == 1) {
                // The version is read to move past it but is not kept, because StringIntParcel
                // always sets its own.
                parcelreader.ParcelReader.readIntField(header, parcel);
            } else if (fieldId == 2) {
                name = parcelreader.ParcelReader.readStringField(header, parcel);
            } else if (fieldId != 3) {
                parcelreader.ParcelReader.skipUnknownField(header, parcel);
            } else {
                count = parcelreader.ParcelReader.readIntField(header, parcel);
            }
        }
        parcelreader.ParcelReader.finishObjectHeader(end, parcel);
        // A missing count stays 0. A missing name stays null, and the constructor rejects it.
        return new StringIntParcel(name, count, 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
