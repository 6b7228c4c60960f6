// Stand-in for a Play services safe-parcelable (a shrunk build's name) that IntentHolderCreator reads back:
// field 1 pendingIntent, written in ParcelWriter's format.
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class IntentHolder extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();

    public final PendingIntent pendingIntent;

    public IntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
