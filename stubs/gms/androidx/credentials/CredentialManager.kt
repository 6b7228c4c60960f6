// Stand-in for androidx.credentials.CredentialManager (Credential Manager): get a credential or clear the
// credential state, by suspend call or with an executor and callback. Backed by the stand-in of the Play
// services provider (androidx.credentials.playservices.CredentialProviderPlayServicesImpl), which hands back an
// ID token for the Google account named in the setting, or the "no credential" error when none is set.
package androidx.credentials

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Has only get and clear, while the library's interface also offers createCredential and its async
 * form, which callers here cannot reach.
 */
interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation { signal.cancel() }
            getCredentialAsync(context, request, signal, Executor { it.run() },
                object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                    override fun onResult(result: GetCredentialResponse) = continuation.resume(result)
                    override fun onError(e: GetCredentialException) = continuation.resumeWithException(e)
                })
        }

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation { signal.cancel() }
            clearCredentialStateAsync(request, signal, Executor { it.run() },
                object : CredentialManagerCallback<Void?, ClearCredentialException> {
                    override fun onResult(result: Void?) = continuation.resume(Unit)
                    override fun onError(e: ClearCredentialException) = continuation.resumeWithException(e)
                })
        }
    }

    fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    )

    fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    )

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = CredentialManagerImpl(context)
    }
}

/** The one provider here: the Play services provider stand-in. */
class CredentialManagerImpl(private val context: Context) : CredentialManager {
    /**
     * Always the Play services provider built from the constructor's context, while the library's
     * implementation looks a provider up for each call and reports a provider-configuration error
     * to the callback when none is available.
     */
    private val provider = CredentialProviderPlayServicesImpl(context)

    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = provider.onGetCredential(context, request, cancellationSignal, executor, callback)

    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = provider.onClearCredential(request, cancellationSignal, executor, callback)
}
