/*
 * Shows a roll result as its total alone, e.g. a total of 17 as "17". coroutineScope wraps the
 * block in a suspend lambda and starts it on the given continuation, returning either the block's
 * value or the suspension marker.
 */
package app.savedstate

import dice.RollResult
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import runtime.Composer2

/** The roll-result text ComposeLambdaDispatcher kind 13 restarts; kotlinx's coroutineScope in compiled form. */
object ResultHelper {
    /** coroutineScope(block): runs the compiled `suspend CoroutineScope.() -> R` [block] in a child scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun coroutineScope(block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun resultContent(result: RollResult, composer: Composer2, changed: Int) {
        // Only result.total is read; every other field of the result leaves the output unchanged.
        compose.standin.emit("Text", mapOf("text" to result.total.toString()), composer)
    }
}
