/*
 * A Parcelable.Creator whose kind selects the element type: 0 gives floats, 1 gives ints, and any
 * other value gives longs. For example, kind 7 reads a long into a LongParcelable.
 */
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFactory implements Parcelable.Creator {
  public final int kind;


  public ParcelFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Exactly one primitive is read, so the writer must have written the matching type for this
    // kind.
    switch (this.kind) {
    case 0: FloatParcelable floatValue = new FloatParcelable(parcel.readFloat());
      return floatValue;
    case 1: IntParcelable intValue = new IntParcelable(parcel.readInt());
      return intValue;
    default: LongParcelable longValue = new LongParcelable(parcel.readLong());
      return longValue;
    }
  }

  @Override
  public final Object[] newArray(int size) {
    // The array type follows the same kind mapping as createFromParcel, so created objects and
    // arrays agree.
    switch (this.kind) {
    case 0: FloatParcelable[] floatArray = new FloatParcelable[size];
      return floatArray;
    case 1: IntParcelable[] intArray = new IntParcelable[size];
      return intArray;
    default: LongParcelable[] longArray = new LongParcelable[size];
      return longArray;
    }
  }
}
