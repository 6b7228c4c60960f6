// Stand-in for a Play services safe-parcelable (a shrunk build's name) that StringPairBundleCreator reads back:
// field 1 str, field 2 otherStr, field 3 bundle, written in ParcelWriter's format.
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class StringPairBundle extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<StringPairBundle> CREATOR = new StringPairBundleCreator();

    public final String str;
    public final String otherStr;
    public final Bundle bundle;

    public StringPairBundle(String str, String otherStr, Bundle bundle) {
        this.str = str;
        this.otherStr = otherStr;
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeString(parcel, 2, otherStr, false);
        ParcelWriter.writeBundle(parcel, 3, bundle, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
