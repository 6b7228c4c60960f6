/*
 * Rebuilds a BooleanWrapper from a parcel. Only field 1 is read as a boolean, and every other
 * field is skipped until the header's end position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class BooleanWrapperCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // If field 1 occurs more than once, the later value wins. If it is absent, the wrapper
            // gets false.
            if (((char) readInt) != 1) {
                SharedHelpers.skipField(readInt, parcel);
            } else {
                value = SharedHelpers.readBoolean(readInt, parcel);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new BooleanWrapper(value);
    }

    @Override
    public Object[] newArray(int size) {
        return new BooleanWrapper[size];
    }
}
