package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

/**
 * Reads a parcel as an EmptyMarker, which has no fields to fill.
 */
public final class EmptyMarkerCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            // The loop discards every field up to the end position from readHeader, and checkEnd
            // then runs on that same bound.
            SharedHelpers.skipField(parcel.readInt(), parcel);
        }
        SharedHelpers.checkEnd(end, parcel);
        return new EmptyMarker();
    }

    @Override
    public Object[] newArray(int size) {
        return new EmptyMarker[size];
    }
}
