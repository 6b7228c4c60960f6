// Stand-in for a Play services safe-parcelable (a shrunk build's name) that StatusWrapperCreator reads back:
// field 1 actionSource, written in ParcelWriter's format.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class StatusWrapper extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<StatusWrapper> CREATOR = new StatusWrapperCreator();

    public final ActionSource actionSource;

    public StatusWrapper(ActionSource actionSource) {
        this.actionSource = actionSource;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, actionSource, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
