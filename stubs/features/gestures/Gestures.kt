// Stand-in for Compose gesture internals of the shrunk build: tap detection on a pointer scope, a mutex run
// at a priority (MutatorMutex.mutate), and an awaited result. Nothing is touched in the stand-in, so each
// returns at once.
package gestures

import kotlin.coroutines.Continuation

object GestureDetectors {
    @JvmStatic
    fun detect(scope: input.ScopeHolder?, onTap: Any?, continuation: Continuation<*>): Any? = Unit
}

interface PromptHolder {
    fun runWithPriority(priority: priority.InputPriority, block: Function2<*, *, *>?, continuation: Continuation<*>): Any?
}

interface Waiter {
    fun await(continuation: Continuation<*>): Any?
}
