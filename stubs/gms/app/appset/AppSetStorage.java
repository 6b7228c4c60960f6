// Stand-in for Play services app set's local ID store (a shrunk build's name): the process-wide instance, its
// context, the executor its reads run on, and its preferences file app_set_id_storage.
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppSetStorage {
    public static AppSetStorage instance;

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public AppSetStorage(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
