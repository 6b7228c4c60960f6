// Stand-in for a Play services safe-parcelable (a shrunk build's name) that ResultPayloadCreator reads back:
// field 1 str, field 2 bundle, field 3 otherBundle, field 4 otherStr, field 5 thirdStr, field 6 resultReceiver, written in ParcelWriter's format.
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class ResultPayload extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ResultPayloadCreator();

    public final String str;
    public final Bundle bundle;
    public final Bundle otherBundle;
    public final String otherStr;
    public final String thirdStr;
    public final ResultReceiver resultReceiver;

    public ResultPayload(String str, Bundle bundle, Bundle otherBundle, String otherStr, String thirdStr, ResultReceiver resultReceiver) {
        this.str = str;
        this.bundle = bundle;
        this.otherBundle = otherBundle;
        this.otherStr = otherStr;
        this.thirdStr = thirdStr;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeBundle(parcel, 2, bundle, false);
        ParcelWriter.writeBundle(parcel, 3, otherBundle, false);
        ParcelWriter.writeString(parcel, 4, otherStr, false);
        ParcelWriter.writeString(parcel, 5, thirdStr, false);
        ParcelWriter.writeParcelable(parcel, 6, resultReceiver, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
