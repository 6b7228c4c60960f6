/*
 * Declares the typed DataStore keys for the signed-in account and sync progress, shared by the
 * save and clear actions. Saving writes the first six keys, and clearing removes all eight.
 */
package app.content;

public abstract class PreferenceKeys {

    /**
     * The quoted names are what gets persisted, so changing one leaves values stored under the old
     * name unreachable.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<String> accessToken = androidx.datastore.preferences.core.PreferencesKeys.stringKey("access_token");
    public static final androidx.datastore.preferences.core.Preferences.Key<String> refreshToken = androidx.datastore.preferences.core.PreferencesKeys.stringKey("refresh_token");
    public static final androidx.datastore.preferences.core.Preferences.Key<Integer> userId = androidx.datastore.preferences.core.PreferencesKeys.intKey("user_id");
    public static final androidx.datastore.preferences.core.Preferences.Key<String> email = androidx.datastore.preferences.core.PreferencesKeys.stringKey("email");
    public static final androidx.datastore.preferences.core.Preferences.Key<String> displayName = androidx.datastore.preferences.core.PreferencesKeys.stringKey("display_name");
    public static final androidx.datastore.preferences.core.Preferences.Key<String> avatarUrl = androidx.datastore.preferences.core.PreferencesKeys.stringKey("avatar_url");
    /**
     * The revision is kept as an int and the sync timestamp below as a long, so readers get
     * Integer and Long values respectively.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<Integer> lastSyncRevision = androidx.datastore.preferences.core.PreferencesKeys.intKey("last_sync_revision");
    public static final androidx.datastore.preferences.core.Preferences.Key<Long> lastSyncTs = androidx.datastore.preferences.core.PreferencesKeys.longKey("last_sync_ts");
}
