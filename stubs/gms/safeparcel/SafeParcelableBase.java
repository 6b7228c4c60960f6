// Stand-in for Play services' AbstractSafeParcelable (com.google.android.gms.common.internal.safeparcel) as a
// shrunk build names it: a Parcelable written in ParcelWriter's format.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
