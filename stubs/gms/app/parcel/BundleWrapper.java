// Stand-in for a Play services safe-parcelable (a shrunk build's name) that BundleWrapperCreator reads back:
// field 1 bundle, written in ParcelWriter's format.
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class BundleWrapper extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleWrapperCreator();

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 1, bundle, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
