package app.content;

/**
 * Preference keys for auth and sync state; the names are the keys stored on disk, so renaming one
 * loses its saved value.
 */
public abstract class PreferenceKeys {

    public static final r4.g_2.a_2 accessToken = new r4.g_2.a_2("access_token");
    public static final r4.g_2.a_2 refreshToken = new r4.g_2.a_2("refresh_token");
    public static final r4.g_2.a_2 userId = new r4.g_2.a_2("user_id");
    public static final r4.g_2.a_2 email = new r4.g_2.a_2("email");
    public static final r4.g_2.a_2 displayName = new r4.g_2.a_2("display_name");
    public static final r4.g_2.a_2 avatarUrl = new r4.g_2.a_2("avatar_url");
    public static final r4.g_2.a_2 lastSyncRevision = new r4.g_2.a_2("last_sync_revision");
    public static final r4.g_2.a_2 lastSyncTs = new r4.g_2.a_2("last_sync_ts");
}
