/*
 * Holds the suspended state of CredentialFlow.requestCredential: the fields keep its locals and
 * label, and each resumption stores the result and calls requestCredential again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.actions

import android.content.Context

import androidx.credentials.CredentialManager

import kotlin.jvm.internal.Ref

class CredentialRequestContinuation(completion: b9.d_2?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var appContext: Context? = null
    var origin: String? = null
    var callerRef: Ref.ObjectRef<*>? = null
    var requestType: String? = null
    var credentialManager: CredentialManager? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR sets the sign bit and leaves the lower bits of label unchanged.
        this.label = this.label or Integer.MIN_VALUE
        return CredentialFlow.requestCredential(null, this)
    }
}
