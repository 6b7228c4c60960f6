// kotlinx.coroutines' CancellableContinuation and its (internal) implementation under the names that
// db.sqlite.SupplierLambda kind 24 uses for the Recomposer's frame awaiter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

typealias CancellableContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
internal typealias CancellableContinuationImpl = kotlinx.coroutines.CancellableContinuationImpl<Unit>

/** kotlinx.coroutines' CoroutineScope under the name runtime.effects.DispatchingLambda uses. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** The continuation and coroutine context under the names app/savedstate/AppUtilsKt.kt uses. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
