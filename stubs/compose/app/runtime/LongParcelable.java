// Stand-in for Compose's ParcelableSnapshotMutableLongState: the long state that a Parcel can carry (read back by
// the project's app.runtime.ParcelFactory kind 2).
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;

public class LongParcelable extends compose.standin.LongStateImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(2);

    public LongParcelable(long value) { super(value); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) { parcel.writeLong(getLongValue()); }
}
