// Stand-in for the app set ID request parcel of Play services app set (a shrunk build's name): the caller's
// package and version, fields 1 and 2 in the safe-parcel format.
package h7;

import android.os.Parcel;

import androidx.datastore.preferences.protobuf.ParcelWriter;

public final class b_2 extends safeparcel.SafeParcelableBase {
    public final String packageName;
    public final String version;

    public b_2(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, packageName, false);
        ParcelWriter.writeString(parcel, 2, version, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
