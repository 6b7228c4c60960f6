/*
 * Wraps one call to viewModelFetchAuthorizedGoogleCredential as a resumable suspend function,
 * passing the stored ids, manager, context and result holder, with kind turned into a boolean. The
 * label field moves from 0 to 1 before the call, so a resume after suspension returns the
 * delivered result instead of calling again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.actions

import android.content.Context
import androidx.credentials.CredentialManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class CredentialFetchLambda(
    val sourceId: String,
    val targetId: String,
    val credentialManager: CredentialManager,
    val appContext: Context,
    val resultRef: Ref.ObjectRef<String?>,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> = CredentialFetchLambda(
        sourceId, targetId, credentialManager, appContext, resultRef,
        completion as Continuation<Any?>, kind,
    )

    /**
     * Each invoke builds a fresh instance for the given completion and starts it at label 0.
     */
    override fun invoke(completion: Continuation<Unit>): Any? = (create(completion) as CredentialFetchLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure passed in at start is rethrown here before any fetch begins.
                result.getOrThrow()
                label = 1
                return viewModelFetchAuthorizedGoogleCredential(
                    sourceId, targetId, credentialManager, appContext,
                    resultRef, kind != 0, this,
                )
                    .let { if (it === suspended) return suspended else it }
            }
            1 -> {
                // The resumed value is returned, or its exception is rethrown if the fetch failed.
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
