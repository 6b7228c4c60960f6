// Stand-ins for Compose modifier nodes under the names app.ui.actions.CoroutineBlock gives them, with the members its
// coroutine bodies read: a clickable's long-press callback, an interaction node's source, a scrollable node's
// action, an AndroidView's update node (its view's updater and the signals that ask for an update), the empty frame
// callback that awaiting a frame runs, and MutatorMutex's priority.
package app.ui.layout

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

typealias Priority = x.v0_2

/** A clickable's node: what a long press runs once the press delay has passed. */
class PressNode(@JvmField var onLongPress: (() -> Unit)?)

/** An interaction node: the source whose interactions it collects. */
class InteractionNode(@JvmField val source: Source) {
    class Source(private val flow: Flow<Any?>) {
        fun interactions(): Flow<Any?> = flow
    }
}

/** A scrollable's node: what its coroutine runs (with an argument the caller passes). */
class ScrollableNode(@JvmField val action: suspend (Any?) -> Any?)

/** An AndroidView's node: [updater] refreshes its view, [signals] ask for a refresh. */
class UpdateNode(@JvmField var updater: Updater?, @JvmField var signals: Signals?) {
    class Updater(@JvmField val view: View?)

    fun interface View {
        fun update()
    }

    class Signals {
        @JvmField val channel = Channel<Any?>(Channel.CONFLATED)

        /** receive in compiled form: waits for the next signal. */
        fun receive(continuation: Continuation<Any?>): Any? = (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

object FrameLambdas {
    /** Awaiting a frame runs nothing on it. */
    @JvmField val ON_FRAME: (Any?) -> Any? = { Unit }
}
