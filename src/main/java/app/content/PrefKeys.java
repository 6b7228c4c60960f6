/*
 * Shared DataStore preference keys for the content and settings state, which the edit actions in
 * this package write through. The generic type of each key fixes what value type may be set under
 * its name.
 */
package app.content;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PrefKeys {
    /**
     * Renaming any of these strings changes where the value is stored, so values saved under the
     * old name are no longer found.
     */
    public static final Preferences.Key<Integer> remoteContentVersionKey = PreferencesKeys.intKey("remote_content_version");
    public static final Preferences.Key<String> dataLangKey = PreferencesKeys.stringKey("data_lang");
    public static final Preferences.Key<Long> lastSyncTsKey = PreferencesKeys.longKey("last_sync_ts");
    public static final Preferences.Key<String> updatedAtKey = PreferencesKeys.stringKey("updated_at");
    public static final Preferences.Key<Integer> bundledContentRevisionKey = PreferencesKeys.intKey("bundled_content_revision");
    public static final Preferences.Key<String> themeModeKey = PreferencesKeys.stringKey("theme_mode");
}
