/*
 * Rebuilds an IntentAndAction from a parcel with two optional parts. Field 1 is a PendingIntent
 * and field 2 is a StringBundle, each read through its own CREATOR. Unknown ids are skipped up to
 * the end position.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import helpers.SharedHelpers;

public final class IntentAndActionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        PendingIntent pendingIntent = null;
        StringBundle stringBundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            // Dispatch goes by id, not by position, so the two fields may come in either order.
            // Either part stays null when its field is absent.
            if (field != 1) {
                if (field != 2) {
                    SharedHelpers.skipField(readInt, parcel);
                } else {
                    stringBundle = (StringBundle) SharedHelpers.readParcelable(parcel, readInt, StringBundle.CREATOR);
                }
            } else {
                pendingIntent = (PendingIntent) SharedHelpers.readParcelable(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        return new IntentAndAction(pendingIntent, stringBundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntentAndAction[size];
    }
}
