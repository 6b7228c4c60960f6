// Stand-in for Compose's ParcelableSnapshotMutableFloatState: the float state that a Parcel can carry (read back by
// the project's app.runtime.ParcelFactory kind 0).
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatParcelable extends compose.standin.FloatStateImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(0);

    public FloatParcelable(float value) { super(value); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) { parcel.writeFloat(getFloatValue()); }
}
