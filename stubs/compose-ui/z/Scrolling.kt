// Stand-in for Compose foundation's scrolling internals under their shrunk names z.*: n1_2.c (the traverse key of
// scrollable containers), f2_2 (the scrolling logic: g the component of a packed offset along its orientation, j the
// scroll scope of the running scroll, a performs a scroll in it, f its nested-scroll dispatcher, b the fling), e2_2
// (ScrollScope: a scrolls by a delta, its field a the scrolling logic), as app/ui/action/ActionLoadCoroutine.kt kinds 3
// and else, app/dice/CachePrefetchJob.java kind 1 and app/dice/DelayedLoadCoroutine.kt's fling branch use them.
package z

object n1_2 {
    @JvmField val c: Any = "androidx.compose.foundation.scrollableContainer"
}

class f2_2(@JvmField val vertical: Boolean) {
    fun g(offset: Long): Float = Float.fromBits(if (vertical) offset.toInt() else (offset shr 32).toInt())

    private fun pack(value: Float): Long = if (vertical) value.toRawBits().toLong() and 0xffffffffL else value.toRawBits().toLong() shl 32

    /** The scope of the scroll under way (none outside one). */
    @JvmField var j: e2_2? = null

    /** The nested-scroll dispatcher: the stand-in has no nested-scroll parents, so they consume no velocity. */
    @JvmField val f = Dispatcher()

    class Dispatcher {
        /** dispatchPreFling: what the parents consume of [available]. */
        fun c(available: Long): h3.z_2 = h3.z_2(0L)
        /** dispatchPostFling: what the parents consume of what is left. */
        fun a(consumed: Long, available: Long): h3.z_2 = h3.z_2(0L)
    }

    /** The fling of [velocity]: the stand-in has no fling animation, so all of it is left over. */
    fun b(velocity: Long): h3.z_2 = h3.z_2(velocity)

    companion object {
        /** performScroll: scrolls [scope] by [delta] along the orientation; returns the consumed offset. */
        @JvmStatic fun a(logic: f2_2, scope: e2_2?, delta: Long, source: Int): Long = logic.pack(scope?.a(logic.g(delta)) ?: 0f)
    }
}

abstract class e2_2(@JvmField val a: f2_2?) {
    abstract fun a(delta: Float): Float
}
