/*
 * Rebuilds a ResultPayload from a parcel with six optional fields, dispatching on the low 16 bits
 * of each header int. Ids 1, 4 and 5 are strings, 2 and 3 are bundles, and 6 is a ResultReceiver
 * read through its CREATOR.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import helpers.SharedHelpers;

public final class ResultPayloadCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SharedHelpers.readHeader(parcel);
        String str = null;
        Bundle bundle = null;
        Bundle otherBundle = null;
        String otherStr = null;
        String thirdStr = null;
        ResultReceiver resultReceiver = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Fields may come in any order. A missing id leaves its variable null, and a repeated
            // id keeps the last value.
            switch ((char) readInt) {
                case 1:
                    str = SharedHelpers.readString(readInt, parcel);
                    break;
                case 2:
                    bundle = SharedHelpers.readBundle(readInt, parcel);
                    break;
                case 3:
                    otherBundle = SharedHelpers.readBundle(readInt, parcel);
                    break;
                case 4:
                    otherStr = SharedHelpers.readString(readInt, parcel);
                    break;
                case 5:
                    thirdStr = SharedHelpers.readString(readInt, parcel);
                    break;
                case 6:
                    resultReceiver = (ResultReceiver) SharedHelpers.readParcelable(parcel, readInt, ResultReceiver.CREATOR);
                    break;
                default:
                    SharedHelpers.skipField(readInt, parcel);
                    break;
            }
        }
        SharedHelpers.checkEnd(end, parcel);
        // The constructor takes the values in id order 1 to 6, so str, bundle, otherBundle,
        // otherStr, thirdStr and resultReceiver map to ids 1, 2, 3, 4, 5 and 6.
        return new ResultPayload(str, bundle, otherBundle, otherStr, thirdStr, resultReceiver);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultPayload[size];
    }
}
