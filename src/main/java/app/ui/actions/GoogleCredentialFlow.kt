/*
 * Gets a Google ID token from Credential Manager in up to three attempts, with each function
 * written as a resumable state machine. requestCredential creates the manager and takes the client
 * ID from BuildConfig plus a random UUID string. It then runs the steps in order through
 * runTokenStep, which turns each step's token or failure into a GoogleTokenResult. The fetch
 * functions build one credential option, call getCredential and put the response's token into the
 * holder they were given. Every function takes the caller's continuation last, keeps its locals in
 * its own frame and returns COROUTINE_SUSPENDED while getCredential waits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

// The Google sign-in steps of the account section, in the compiled (continuation-passing) shape that their state
// classes resume them in (SignInContinuation, ConfigContinuation, LoadContinuation, CredentialRequestContinuation):
// each takes its continuation last and returns its value or COROUTINE_SUSPENDED; a resumed state has its label's sign
// bit set.
package app.ui.actions

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import app.BuildConfig
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * A resumed frame's label carries this bit. The entry check subtracts it again, which tells a
 * resumption of this call apart from a fresh call.
 */
private const val RESUMED = Int.MIN_VALUE

/** Credential Manager's getCredential for one [option], run with [frame] as its continuation. */
private fun getCredential(manager: CredentialManager, context: Context, option: CredentialOption, frame: Continuation<Any?>): Any? {
    val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
    // Wrapping the call in a suspend lambda runs it against [frame] itself. It either returns the
    // response at once or returns COROUTINE_SUSPENDED and resumes [frame] with the response later.
    val call: suspend () -> Any? = { manager.getCredential(context, request) }
    return call.startCoroutineUninterceptedOrReturn(frame)
}

/**
 * createFrom throws when the response is not a Google ID token credential, and that exception
 * leaves through the step that asked.
 */
private fun idTokenOf(response: Any?): String =
    GoogleIdTokenCredential.createFrom((response as GetCredentialResponse).credential.data).idToken

/** "Sign in with Google" (the button flow): the chosen account's ID token for [clientId] into [resultRef]. */
fun fetchSignInWithGoogleCredential(
    clientId: String?, nonce: String?, credentialManager: CredentialManager?, context: Context?,
    resultRef: Ref.ObjectRef<Any?>?, continuation: Continuation<Any?>,
): Any? {
    // A continuation of this function's own frame class with the RESUMED bit set means a
    // resumption: the bit is removed and the saved frame is reused. Any other continuation belongs
    // to the caller, and a new frame wraps it.
    val frame = if (continuation is SignInContinuation && continuation.label and RESUMED != 0) {
        continuation.apply { label -= RESUMED }
    } else SignInContinuation(continuation)
    val response: Any?
    when (frame.label) {
        // On first entry the holder goes into the frame and the label becomes 1 before the
        // request. A later resumption then enters the next branch with the holder still at hand.
        0 -> {
            frame.valueRef = resultRef
            frame.label = 1
            response = getCredential(credentialManager!!, context!!,
                GetSignInWithGoogleOption.Builder(clientId!!).setNonce(nonce).build(), frame)
            if (response === COROUTINE_SUSPENDED) return response
        }
        // getOrThrow rethrows the exception the request failed with, up to the caller.
        1 -> response = (frame.result as Result<Any?>).getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    frame.valueRef!!.element = idTokenOf(response)
    return Unit
}

/**
 * A Google ID token for [clientId] from the accounts on the device (only those already authorised for the app when
 * [filterByAuthorizedAccounts]) into [resultRef].
 */
fun fetchAuthorizedGoogleCredential(
    clientId: String?, nonce: String?, credentialManager: CredentialManager?, context: Context?,
    resultRef: Ref.ObjectRef<String?>?, filterByAuthorizedAccounts: Boolean, continuation: Continuation<Any?>,
): Any? {
    val frame = if (continuation is ConfigContinuation && continuation.label and RESUMED != 0) {
        continuation.apply { label -= RESUMED }
    } else ConfigContinuation(continuation)
    val response: Any?
    when (frame.label) {
        0 -> {
            frame.valueRef = resultRef as Ref.ObjectRef<Any?>?
            frame.label = 1
            val option = GetGoogleIdOption.Builder().setServerClientId(clientId!!).setNonce(nonce)
                .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts).build()
            response = getCredential(credentialManager!!, context!!, option, frame)
            if (response === COROUTINE_SUSPENDED) return response
        }
        1 -> response = (frame.result as Result<Any?>).getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    frame.valueRef!!.element = idTokenOf(response)
    return Unit
}

/** The name CredentialFetchLambda calls [fetchAuthorizedGoogleCredential] by. */
fun viewModelFetchAuthorizedGoogleCredential(
    clientId: String?, nonce: String?, credentialManager: CredentialManager?, context: Context?,
    resultRef: Ref.ObjectRef<String?>?, filterByAuthorizedAccounts: Boolean, continuation: Continuation<Any?>,
): Any? = fetchAuthorizedGoogleCredential(clientId, nonce, credentialManager, context, resultRef, filterByAuthorizedAccounts, continuation)

/**
 * One way to the ID token: runs [step] (a suspend lambda that puts the token into [valueRef]) and gives its
 * GoogleTokenResult, the token or the error of the step named [text].
 */
fun runTokenStep(text: String?, step: Function1<*, Any?>?, valueRef: Ref.ObjectRef<Any?>?, continuation: Continuation<Any?>): Any? {
    val frame = if (continuation is LoadContinuation && continuation.label and RESUMED != 0) {
        continuation.apply { label -= RESUMED }
    } else LoadContinuation(continuation)
    val failure: Throwable?
    when (frame.label) {
        0 -> {
            // [text] and [valueRef] are kept in the frame because the code after a suspended step
            // reads them.
            frame.text = text
            frame.valueRef = valueRef
            frame.label = 1
            // An exception the step throws before suspending is caught here and ends up as the
            // same kind of failure as a failed resumption.
            failure = try {
                if ((step as Function1<Continuation<Any?>, Any?>).invoke(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                null
            } catch (e: Exception) {
                e
            }
        }
        1 -> failure = (frame.result as Result<Any?>).exceptionOrNull()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Cancellation is rethrown rather than turned into an error result, so cancelling stops the
    // whole chain of steps.
    if (failure is CancellationException) throw failure
    // A result holds the token only when the step neither failed nor left the holder null.
    // Otherwise the error is the exception's message or, with none, for example "accounts on the
    // device: no ID token".
    val token = frame.valueRef!!.element as String?
    return if (failure == null && token != null) GoogleTokenResult(token = token)
    else GoogleTokenResult(error = failure?.message ?: "${frame.text}: no ID token")
}

/** The account section's Google sign-in. */
object CredentialFlow {
    /**
     * The step names in run order. Their count bounds the loop in requestCredential, and each name
     * labels its step's error.
     */
    private val steps = listOf("authorised accounts", "accounts on the device", "Sign in with Google")

    /**
     * The Google ID token for the app's server (BuildConfig.GOOGLE_WEB_CLIENT_ID) as a GoogleTokenResult: from an
     * account already authorised for the app, else from any account on the device, else through "Sign in with
     * Google"; when none gives one, the last step's error.
     */
    @JvmStatic
    fun requestCredential(context: Context?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is CredentialRequestContinuation && continuation.label and RESUMED != 0) {
            continuation.apply { label -= RESUMED }
        } else CredentialRequestContinuation(continuation)
        var outcome: Any?
        if (frame.label == 0) {
            frame.appContext = context
            frame.credentialManager = CredentialManager.create(context!!)
            frame.origin = BuildConfig.GOOGLE_WEB_CLIENT_ID
            frame.requestType = UUID.randomUUID().toString()
            // One holder is shared by every step, and runTokenStep reads the token back from it.
            frame.callerRef = Ref.ObjectRef<Any?>()
            outcome = null
        } else {
            // On resumption the suspended step's GoogleTokenResult arrives here; getOrThrow
            // rethrows what runTokenStep let through, such as cancellation.
            outcome = (frame.result as Result<Any?>).getOrThrow()
        }
        // The label counts the steps run so far.
        while (frame.label < steps.size && (outcome as GoogleTokenResult?)?.token == null) {
            val ref = frame.callerRef as Ref.ObjectRef<Any?>
            // Labels 0 and 1 build CredentialFetchLambda with a last argument of 1 and then 0, and
            // label 2 builds AuthSuspendLambda. For example, if the first result has no token, the
            // label is 1 and the second step runs; if that fails too, the third runs, and label 3
            // ends the loop with its result.
            val step: Function1<*, Any?> = if (frame.label < 2) {
                CredentialFetchLambda(frame.origin!!, frame.requestType!!, frame.credentialManager!!, frame.appContext!!,
                    ref as Ref.ObjectRef<String?>, null, if (frame.label == 0) 1 else 0)
            } else {
                AuthSuspendLambda(frame.requestType!!, frame.credentialManager!!, frame.appContext!!, ref, null)
            }
            val name = steps[frame.label]
            // The label moves past this step before runTokenStep runs, so a resumption goes on to
            // the next step instead of repeating this one.
            frame.label++
            outcome = runTokenStep(name, step, ref, frame)
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return outcome
    }
}
