// Stand-in for Compose's ParcelableSnapshotMutableIntState: the int state that a Parcel can carry (read back by
// the project's app.runtime.ParcelFactory kind 1).
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;

public class IntParcelable extends y0.a2_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(1);

    public IntParcelable(int value) { super(value); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) { parcel.writeInt(getIntValue()); }
}
