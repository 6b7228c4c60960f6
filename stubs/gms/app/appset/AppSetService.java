// Stand-in for Play services app set's IAppSetService proxy (a shrunk build's name): the remote binder.
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetService implements IInterface {
    public final IBinder remote;

    public AppSetService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
