// Stand-in for Compose's MonotonicFrameClock lookup (monotonicFrameClock of a coroutine context) and withFrameNanos
// in compiled form (onFrame, continuation): the stand-in draws no frames, so a frame is "now" and onFrame runs at once.
@file:Suppress("UNCHECKED_CAST")
package app.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    /** The frame clock of [context]. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = FrameClock

    /**
     * clockOf gives this object for any context; Compose's monotonicFrameClock throws when the
     * context holds no MonotonicFrameClock.
     */
    object FrameClock {
        /** Runs [onFrame] with the current time in nanoseconds and gives its result (never suspends). */
        fun withFrame(onFrame: Any?, continuation: Continuation<*>?): Any? =
            (onFrame as Function1<Any?, Any?>).invoke(System.nanoTime())
    }
}

/** A frame callback made from [block] (a Function1 of the frame time). */
class FrameAction(@JvmField val block: Any?) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? = (block as? Function1<Any?, Any?>)?.invoke(frameTimeNanos)
}
