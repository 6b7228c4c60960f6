// Stand-in for Compose foundation's LazyLayoutItemAnimation under its shrunk name (for app.ui.action.ActionLambda):
// g sets the placement delta (an IntOffset packed in a Long), c is the invalidation callback, o the placement delta
// animation (for app.ui.action.ActionLoadCoroutine kind 0), f(running) and the flag g whether it runs. Nothing is laid
// out here, so the delta is only kept.
package androidx.compose.foundation.lazy.layout

class b_2 {
    @JvmField var placementDelta: Long = 0L
    @JvmField var c: () -> Unit = {}
    @JvmField val o = w.d_2(h3.o_2(0L))
    @JvmField var g: Boolean = false
    private var running = false

    fun f(running: Boolean) {
        this.running = running
    }

    fun g(delta: Long) {
        placementDelta = delta
    }
}
