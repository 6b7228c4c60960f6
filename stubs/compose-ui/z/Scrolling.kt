// Stand-in for Compose foundation's scrolling internals under their shrunk names z.*: n1_2.c (the traverse key of
// scrollable containers), f2_2 (the scrolling logic: g the component of a packed offset along its orientation), e2_2
// (ScrollScope: a scrolls by a delta), as app/ui/action/ActionLoadCoroutine.kt kinds 3 and else use them.
package z

object n1_2 {
    @JvmField val c: Any = "androidx.compose.foundation.scrollableContainer"
}

class f2_2(@JvmField val vertical: Boolean) {
    fun g(offset: Long): Float = Float.fromBits(if (vertical) offset.toInt() else (offset shr 32).toInt())
}

interface e2_2 {
    fun a(delta: Float): Float
}
