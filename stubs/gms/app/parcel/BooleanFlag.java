// Stand-in for a Play services safe-parcelable (a shrunk build's name) that BooleanFlagCreator reads back:
// field 1 value, written in ParcelWriter's format.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class BooleanFlag extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<BooleanFlag> CREATOR = new BooleanFlagCreator();

    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeBoolean(parcel, 1, value);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
