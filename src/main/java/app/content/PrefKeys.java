package app.content;

import r4.Preferences;

/**
 * Key names used for persisted settings. Changing a name string means values saved under the old
 * name are no longer found.
 */
public abstract class PrefKeys {
    public static final Preferences.Key remoteContentVersionKey = new Preferences.Key("remote_content_version");
    public static final Preferences.Key dataLangKey = new Preferences.Key("data_lang");
    public static final Preferences.Key lastSyncTsKey = new Preferences.Key("last_sync_ts");
    public static final Preferences.Key updatedAtKey = new Preferences.Key("updated_at");
    public static final Preferences.Key bundledContentRevisionKey = new Preferences.Key("bundled_content_revision");
    public static final Preferences.Key themeModeKey = new Preferences.Key("theme_mode");
}
