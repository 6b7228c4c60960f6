package androidx.credentials.playservices

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleSignInStandInTest {
    private val request = GetCredentialRequest.Builder()
        .addCredentialOption(GetSignInWithGoogleOption.Builder("client-id").build())
        .build()

    @After
    fun clearAccount() {
        System.clearProperty(CredentialProviderPlayServicesImpl.ACCOUNT_PROPERTY)
    }

    @Test
    fun returnsTokenForTheSetAccount() = runBlocking {
        System.setProperty(CredentialProviderPlayServicesImpl.ACCOUNT_PROPERTY, "alice@example.com")
        val context = RuntimeEnvironment.getApplication()
        val credential = CredentialManager.create(context).getCredential(context, request).credential
        val google = GoogleIdTokenCredential.createFrom(credential.data)
        assertEquals(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, credential.type)
        assertEquals("stub-google:alice@example.com:alice", google.idToken)
    }

    @Test(expected = NoCredentialException::class)
    fun failsWithNoCredentialWhenNoAccountIsSet() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { CredentialManager.create(context).getCredential(context, request) }
    }

    @Test
    fun clearingTheCredentialStateCompletes() = runBlocking {
        CredentialManager.create(RuntimeEnvironment.getApplication()).clearCredentialState(ClearCredentialStateRequest())
    }
}
