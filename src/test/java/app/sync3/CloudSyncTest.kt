/*
 * Covers Google sign-in, sign-out and cloud sync through AuthRepository and SyncRepository against
 * an in-process AppServer. app() builds a new in-memory database and its repositories on each
 * call, so one test can act as two installs sharing the server and the preferences store. Before
 * clears stored auth so every test starts signed out, and After stops the server and closes every
 * database created. The sync test pushes a character with a photo, signs out, signs in on an empty
 * database and expects the character and photo bytes back.
 */
package app.sync3

import android.app.Application
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.room.Room
import app.BuildConfig
import app.content.PreferencesRepository
import app.sync2.AuthApi
import com.zaltetec.app.data.AppDatabase
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.AppServer
import java.io.File
import java.net.URL

/** Google sign-in, sign-out and cloud sync against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSyncTest {
    private val server = AppServer().start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesRepository(context)
    /**
     * Every database made by app() is kept here so tearDown can close them all.
     */
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun signedOut() = runBlocking { prefs.clearAuth() }

    @After
    fun tearDown() {
        server.stop()
        databases.forEach { it.close() }
    }

    /** A fresh app: an empty database with its sync and auth repositories. */
    private fun app(): Pair<AppDatabase, AuthRepository> {
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { databases += it }
        val api = AuthApi(server.baseUrl)
        val sync = SyncRepository(
            db, prefs, api, db.characterDao(), db.actionDao(), db.characterActionDao(), db.favoriteDao(),
            db.characterExtrasDao(), db.syncTombstoneDao(),
        )
        // Both installs share the same prefs, which is why clearAuth in Before is enough to sign
        // every test out.
        return db to AuthRepository(prefs, api, sync)
    }

    @Test
    fun signInWithTheSignInStandInsTokenGivesSession() = runBlocking {
        // The property decides which account the credential call returns. It is cleared straight
        // after so later tests do not see it.
        System.setProperty("zaltetec.google.account", "ann@example.com")
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(GetSignInWithGoogleOption.Builder(BuildConfig.GOOGLE_WEB_CLIENT_ID).build()).build()
        val credential = CredentialManager.create(context).getCredential(context, request).credential
        System.clearProperty("zaltetec.google.account")
        // The id token from the credential is what loginWithGoogle sends. The new session's
        // lastSyncRevision is 1.
        val session = app().second.loginWithGoogle(GoogleIdTokenCredential.createFrom(credential.data).idToken).getOrThrow()
        assertEquals("ann@example.com", session.email)
        assertEquals(1, session.lastSyncRevision)
    }

    @Test
    fun characterPushedBeforeSignOutIsPulledBackIntoAnEmptyApp() = runBlocking {
        val (db, auth) = app()
        // The same sign-in string is used in both installs, so the second sign-in reaches the
        // first one's data.
        auth.loginWithGoogle("stub-google:ann@example.com:Ann").getOrThrow()
        // A few fixed bytes are enough; the test only checks that they come back unchanged.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        db.characterDao().insertCharacter(CharacterEntity(name = "Бран", className = "Воин", level = 3, photoPath = photo.path))
        assertEquals(SyncRepository.SyncResult.Success(2), auth.syncRepository.performSync())
        auth.logout()
        // After logout, performSync does not sync and reports GuestState.
        assertEquals(GuestState, auth.syncRepository.performSync())

        val (emptyDb, auth2) = app()
        // Signing in on the empty install pulls the character without an explicit performSync. Its
        // photoPath is now a URL on the server whose bytes match the local file.
        auth2.loginWithGoogle("stub-google:ann@example.com:Ann").getOrThrow()
        val pulled = emptyDb.characterDao().getAllCharactersSnapshot().single()
        assertEquals("Бран", pulled.name)
        assertArrayEquals(photo.readBytes(), URL(pulled.photoPath).readBytes())
        server.stop()
        // With the server stopped, a signed-in sync reports NetworkErrorState.
        assertEquals(NetworkErrorState, auth2.syncRepository.performSync())
    }
}
