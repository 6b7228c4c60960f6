// Stand-in for Play services app set's service client (a shrunk build's name): a GmsClient whose service is
// AppSetService.
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends com.google.android.gms.common.internal.h_2 {
    /**
     * Ignores clientSettings, callbacks and listener, where a real GmsClient reports connection
     * events to them.
     */
    public AppSetServiceClient(Context context, Looper looper, int serviceId, com.google.android.gms.common.internal.i_2 clientSettings,
            com.google.android.gms.common.api.internal.e_2 callbacks, com.google.android.gms.common.api.internal.l_2 listener) {
        super(context, looper, serviceId);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new AppSetService(binder);
    }
}
