/*
 * Reads a parcel as an EmptyState and keeps none of its fields.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class EmptyStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            // All fields inside the header's range are skipped, and checkEnd then runs against
            // that same end position.
            SharedHelpers.skipField(parcel.readInt(), parcel);
        }
        SharedHelpers.checkEnd(end, parcel);
        return new EmptyState();
    }

    @Override
    public Object[] newArray(int size) {
        return new EmptyState[size];
    }
}
