// Stand-in for a Play services safe-parcelable (a shrunk build's name) that EmptyParcelCreator reads back:
// no fields, written in ParcelWriter's format.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class EmptyParcel extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new EmptyParcelCreator();

    public EmptyParcel() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
