// kotlinx.coroutines' (internal) CancellableContinuation implementation under the name that
// db.sqlite.SupplierLambda kind 24 uses for the Recomposer's frame awaiter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

internal typealias CancellableContinuationImpl = kotlinx.coroutines.CancellableContinuationImpl<Unit>
