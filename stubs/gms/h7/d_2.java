// Stand-in for the app set ID result parcel of Play services app set (a shrunk build's name): a = ID, b = scope,
// fields 1 and 2 in the safe-parcel format.
package h7;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.ParcelWriter;

import parcelreader.ParcelReader;

public final class d_2 extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            String id = null;
            int scope = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        id = ParcelReader.readStringField(header, parcel);
                        break;
                    case 2:
                        scope = ParcelReader.readIntField(header, parcel);
                        break;
                    default:
                        ParcelReader.skipUnknownField(header, parcel);
                        break;
                }
            }
            ParcelReader.finishObjectHeader(end, parcel);
            return new d_2(id, scope);
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    public final String a;
    public final int b;

    public d_2(String id, int scope) {
        this.a = id;
        this.b = scope;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, a, false);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
