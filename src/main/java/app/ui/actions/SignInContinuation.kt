/*
 * Holds the saved ref and label of a suspended fetchSignInWithGoogleCredential call, and re-enters
 * that function with null arguments when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SignInContinuation(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var valueRef: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit is set while the lower state bits are kept. The null arguments on the next
        // line leave this object as the only source of state.
        this.label = this.label or Int.MIN_VALUE
        return fetchSignInWithGoogleCredential(null, null, null, null, null, this)
    }
}
