/*
 * Rebuilds a BundleWrapper from a parcel, reading field 1 as a Bundle and skipping every other
 * field up to the end position from readHeader.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class BundleWrapperCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != 1) {
                SharedHelpers.skipField(readInt, parcel);
            } else {
                // The bundle stays null when field 1 is missing, and a repeated field 1 replaces
                // the earlier bundle.
                bundle = SharedHelpers.readBundle(readInt, parcel);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new BundleWrapper(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleWrapper[size];
    }
}
