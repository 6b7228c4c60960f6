package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Kind 0 resets a set flag to false after 2 s; any other kind clears the value after 4.5 s.
 */
internal class TimedResetCoroutine(
    private val state: MutableState<Any?>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-block form callers launch: (state, continuation, kind). */
    @Suppress("UNCHECKED_CAST")
    constructor(state: composition.BoolState, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(state as MutableState<Any?>, kind)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A flag that is already false is left as is, with no delay.
                if (state.value as Boolean) {
                    delay(2000L)
                    state.value = false
                }
            }
            else -> {
                // After 4.5 s the value is cleared, whatever it held.
                delay(4500L)
                state.value = null
            }
        }
    }
}
