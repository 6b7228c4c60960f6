// kotlinx.coroutines' (internal) DispatchedContinuation under the name app/savedstate/AppUtilsKt.kt uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch

internal typealias DispatchedCall = kotlinx.coroutines.internal.DispatchedContinuation<Any?>
