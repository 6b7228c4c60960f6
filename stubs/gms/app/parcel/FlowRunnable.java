// Stand-in for a Play services safe-parcelable (a shrunk build's name) that EmptyEventCreator reads back:
// no fields, written in ParcelWriter's format.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class FlowRunnable extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<FlowRunnable> CREATOR = new EmptyEventCreator();

    public FlowRunnable() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
