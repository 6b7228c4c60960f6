/*
 * Adapts a suspend body that takes one ignored argument into a launchable suspend lambda: invoke
 * drops the scope, calls invokeSuspend with Unit and discards its result.
 */
package app.dice

import kotlinx.coroutines.CoroutineScope

/**
 * The base of the screens' small suspend jobs (a coroutine body of two arguments, the scope and the continuation):
 * launching one runs its [invokeSuspend].
 */
abstract class Function2Impl(val arity: Int) : suspend (CoroutineScope) -> Unit {
    abstract suspend fun invokeSuspend(result: Any?): Any?

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(Unit)
    }
}
