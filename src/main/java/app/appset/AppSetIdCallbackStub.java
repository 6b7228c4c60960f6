/*
 * This Binder stub is what the remote service calls back on. It registers under the callback
 * descriptor and decodes transaction code 1 into an optional Status and an optional info. Both
 * values then go to the subclass's onResult.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
  
  public AppSetIdCallbackStub() {
    attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
  }
  
  @Override // android.os.IInterface
  public final IBinder asBinder() {
    return this;
  }

  public abstract void onResult(Status status, h7.d_2 info);

  @Override // android.os.Binder
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    // Codes above 0xFFFFFF are system transactions handled by Binder first; lower codes must carry
    // this interface's token, or enforceInterface throws before any decoding.
    if (i > 16777215) {
      if (super.onTransact(i, parcel, parcel2, i2)) {
        return true;
      }
    } else {
      parcel.enforceInterface(getInterfaceDescriptor());
    }
    // Any code other than 1 is rejected by returning false.
    if (i != 1) {
      return false;
    }
    Parcelable.Creator<Status> creator = Status.CREATOR;
    int marker = ParcelHelper.marker;
    // Each parcelable is preceded by an int flag, and zero means null, so onResult can receive
    // null for either argument.
    Status createFromParcel = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    Parcelable.Creator<h7.d_2> creator2 = h7.d_2.CREATOR;
    h7.d_2 createFromParcel2 = parcel.readInt() != 0 ? creator2.createFromParcel(parcel) : null;
    onResult(createFromParcel, createFromParcel2);
    return true;
  }
}
