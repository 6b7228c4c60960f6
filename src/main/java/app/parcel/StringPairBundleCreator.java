/*
 * Rebuilds a StringPairBundle from a parcel with three optional fields. Ids 1 and 2 are strings
 * and id 3 is a Bundle, and any other id is skipped until the end position from readHeader.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class StringPairBundleCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        String str = null;
        String otherStr = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            // The nested checks go 1, 2, 3 by id, not by the order in the parcel. For example, a
            // parcel holding only field 3 yields two null strings and its bundle.
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        SharedHelpers.skipField(readInt, parcel);
                    } else {
                        bundle = SharedHelpers.readBundle(readInt, parcel);
                    }
                } else {
                    otherStr = SharedHelpers.readString(readInt, parcel);
                }
            } else {
                str = SharedHelpers.readString(readInt, parcel);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new StringPairBundle(str, otherStr, bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPairBundle[size];
    }
}
