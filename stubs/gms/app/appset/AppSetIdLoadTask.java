// Stand-in for Play services app set's local-ID task (a shrunk build's name): reads the stored app set ID,
// creating one when absent, stamps its last-used time, and completes the source with it (scope 1, app).
package app.appset;

import android.content.SharedPreferences;

import java.util.UUID;

public final class AppSetIdLoadTask implements Runnable {
    public final AppSetStorage storage;
    public final l8.i_2 completionSource;

    public AppSetIdLoadTask(AppSetStorage storage, l8.i_2 completionSource) {
        this.storage = storage;
        this.completionSource = completionSource;
    }

    @Override
    public void run() {
        SharedPreferences preferences = AppSetStorage.getPreferences(storage.context);
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        preferences.edit().putString("app_set_id", id).putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
        completionSource.setResult(new h7.a_2(id, 1));
    }
}
