/*
 * Reads a parcel into an ActionSource, taking field 1 as a string and field 2 as a Bundle and
 * skipping any other id up to the end position.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class StringBundlePairCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            // Dispatch uses the low 16 bits of each header int. Absent fields leave null, and a
            // repeated id overwrites the earlier value.
            if (field != 1) {
                if (field != 2) {
                    SharedHelpers.skipField(readInt, parcel);
                } else {
                    bundle = SharedHelpers.readBundle(readInt, parcel);
                }
            } else {
                str = SharedHelpers.readString(readInt, parcel);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new ActionSource(str, bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new ActionSource[size];
    }
}
