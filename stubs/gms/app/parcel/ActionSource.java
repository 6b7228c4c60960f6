// Stand-in for a Play services safe-parcelable (a shrunk build's name) that StringBundlePairCreator reads back:
// field 1 str, field 2 bundle, written in ParcelWriter's format.
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class ActionSource extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<ActionSource> CREATOR = new StringBundlePairCreator();

    public final String str;
    public final Bundle bundle;

    public ActionSource(String str, Bundle bundle) {
        this.str = str;
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, str, false);
        ParcelWriter.writeBundle(parcel, 2, bundle, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
