/*
 * Rebuilds an IntentHolder from a parcel by reading field 1 as a PendingIntent through
 * PendingIntent.CREATOR and skipping any other field.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class IntentHolderCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits select the field. Without field 1 the holder gets a null
            // PendingIntent, and a repeated field 1 keeps the last one.
            if (((char) readInt) != 1) {
                SharedHelpers.skipField(readInt, parcel);
            } else {
                pendingIntent = (PendingIntent) SharedHelpers.readParcelable(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new IntentHolder(pendingIntent);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntentHolder[size];
    }
}
