/*
 * A hand-written suspend state machine: invoke copies itself through create, so each run starts at
 * label 0, and then calls invokeSuspend. Label 0 calls target with argument's value and this as
 * the continuation. If target suspends, its marker is returned, and the later resume lands in
 * label 1, which returns the resumed result. The file suppressions allow subclassing the library's
 * internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.actions

import datastore.Data
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend lambda of a coroutine scope whose body kind chooses; kind 22 (DataStore's update, run in its context):
 * the transform [target] of the current data [argument]'s value.
 */
class SharedSuspendLambda(
    val target: Function2<Any?, Continuation<Any?>, Any?>,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SharedSuspendLambda(target, argument, completion as Continuation<Any?>, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as SharedSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            result.getOrThrow()
            // Set before the call, because target may resume this continuation before it returns.
            label = 1
            target.invoke((argument as Data).value, this)
        }
        // A failed resume rethrows here through getOrThrow.
        1 -> result.getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
