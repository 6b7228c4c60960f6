// Stand-in for the Play services auth creator that reads StringBytesParcel back (fields 1 version, 2 name,
// 3 bytes), written like the copied StringParcelCreator.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;

public final class StringBytesParcelCreator implements Parcelable.Creator<StringBytesParcel> {
    @Override
    public StringBytesParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    ParcelReader.readIntField(header, parcel);
                    break;
                case 2:
                    name = ParcelReader.readStringField(header, parcel);
                    break;
                case 3:
                    data = ParcelReader.readByteArrayField(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(end, parcel);
        // This stub drops the value of field 1 and always passes 0, while a generated Play
        // services creator passes each field it reads to the constructor.
        return new StringBytesParcel(name, data, 0);
    }

    @Override
    public StringBytesParcel[] newArray(int size) {
        return new StringBytesParcel[size];
    }
}
