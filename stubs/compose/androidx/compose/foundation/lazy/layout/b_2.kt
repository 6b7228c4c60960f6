// Stand-in for Compose foundation's LazyLayoutItemAnimation under its shrunk name (for app.ui.action.ActionLambda):
// g sets the placement delta (an IntOffset packed in a Long), c is the invalidation callback. Nothing is laid out
// here, so the delta is only kept.
package androidx.compose.foundation.lazy.layout

class b_2 {
    @JvmField var placementDelta: Long = 0L
    @JvmField var c: () -> Unit = {}

    fun g(delta: Long) {
        placementDelta = delta
    }
}
