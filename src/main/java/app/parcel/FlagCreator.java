/*
 * Rebuilds a Flag from a parcel. Field 1 is its boolean, and the other fields are skipped up to
 * the end position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class FlagCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of each header int. A missing field 1 leaves the
            // value false, and a repeated one keeps the last value read.
            if (((char) readInt) != 1) {
                SharedHelpers.skipField(readInt, parcel);
            } else {
                value = SharedHelpers.readBoolean(readInt, parcel);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new Flag(value);
    }

    @Override
    public Object[] newArray(int size) {
        return new Flag[size];
    }
}
