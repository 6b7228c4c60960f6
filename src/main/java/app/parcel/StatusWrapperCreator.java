/*
 * Rebuilds a StatusWrapper from a parcel whose field 1 is a nested ActionSource read through
 * ActionSource.CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class StatusWrapperCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        ActionSource actionSource = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Any other id is skipped. The wrapper gets a null ActionSource when field 1 is
            // missing.
            if (((char) readInt) != 1) {
                SharedHelpers.skipField(readInt, parcel);
            } else {
                actionSource = (ActionSource) SharedHelpers.readParcelable(parcel, readInt, ActionSource.CREATOR);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new StatusWrapper(actionSource);
    }

    @Override
    public Object[] newArray(int size) {
        return new StatusWrapper[size];
    }
}
