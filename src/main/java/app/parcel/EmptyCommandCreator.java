/*
 * Reads a parcel as an EmptyCommand, which carries no fields.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class EmptyCommandCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Every field header is skipped, so any content inside the header's range is passed
            // over and dropped before checkEnd.
            SharedHelpers.skipField(parcel.readInt(), parcel);
        }
        SharedHelpers.checkEnd(end, parcel);
        return new EmptyCommand();
    }

    @Override
    public Object[] newArray(int size) {
        return new EmptyCommand[size];
    }
}
