// Stand-in for a Play services safe-parcelable (a shrunk build's name) that IntentAndActionCreator reads back:
// field 1 pendingIntent, field 2 stringBundle, written in ParcelWriter's format.
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class IntentAndAction extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<IntentAndAction> CREATOR = new IntentAndActionCreator();

    public final PendingIntent pendingIntent;
    public final StringBundle stringBundle;

    public IntentAndAction(PendingIntent pendingIntent, StringBundle stringBundle) {
        this.pendingIntent = pendingIntent;
        this.stringBundle = stringBundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, stringBundle, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
