// kotlinx.coroutines' cancellable continuation and job under the names
// app/savedstate/AppUtilsKt.kt uses (the first two are internal to kotlinx.coroutines).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tasks

internal typealias SuspendedTask = kotlinx.coroutines.CancellableContinuationImpl<Any?>
internal typealias TaskJob = kotlinx.coroutines.JobImpl
