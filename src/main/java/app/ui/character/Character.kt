/*
 * Wraps one suspend function; update starts it on the caller's continuation without dispatching,
 * and returns COROUTINE_SUSPENDED if it suspends or its result otherwise.
 */
package app.ui.character

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What CoroutineBlock kind 12 updates: [update] runs its update, in compiled form. */
class Character(@JvmField val onUpdate: suspend () -> Unit) {
    companion object {
        @JvmStatic fun update(character: Character, continuation: Continuation<Any?>): Any? =
            character.onUpdate.startCoroutineUninterceptedOrReturn(continuation)
    }
}
