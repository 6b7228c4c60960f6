/*
 * accept sends the remote app set ID request. It takes the connected AppSetServiceClient and a
 * completion source and writes an empty request plus a callback binder under the service
 * descriptor. It then sends transaction 1, and the result arrives later through
 * AppSetIdCallbackImpl.
 */
package app.appset;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.p_2;

public final class AppSetServiceCall implements p_2 {
  public AppSetServiceCall(AppSetClient appSetClient) {
  }

  @Override // com.google.android.gms.common.api.internal.p_2
  public final void accept(Object obj, Object obj2) {
    try {
      h7.b_2 request = new h7.b_2(null, null);
      AppSetService appSetService = (AppSetService) ((AppSetServiceClient) obj).getService();
      AppSetIdCallbackImpl appSetIdCallbackImpl = new AppSetIdCallbackImpl((l8.i_2) obj2);
      Parcel obtain = Parcel.obtain();
      obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
      int marker = ParcelHelper.marker;
      // The 1 marks a non-null parcelable, matching the int flag the callback stub reads before
      // each object.
      obtain.writeInt(1);
      request.writeToParcel(obtain, 0);
      obtain.writeStrongBinder(appSetIdCallbackImpl);
      Parcel obtain2 = Parcel.obtain();
      try {
        appSetService.remote.transact(1, obtain, obtain2, 0);
        // readException rethrows any exception the service wrote into the reply.
        obtain2.readException();
      } finally {
        // Both parcels are recycled even when transact or readException throws.
        obtain.recycle();
        obtain2.recycle();
      }
    } catch (Throwable thrown) {
      // rethrow never returns, and the throw only satisfies the compiler.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions such as RemoteException unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
