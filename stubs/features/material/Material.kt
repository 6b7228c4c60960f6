// Stand-in for Compose internals the shrunk build names here: a rectangle, the holder a bring-into-view
// request updates, and material3's snackbar data (SnackbarData, SnackbarDataImpl, SnackbarVisuals, duration).
package material

import kotlin.coroutines.Continuation

class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

class RectHolder {
    @JvmField var left = 0f
    @JvmField var top = 0f
    @JvmField var right = 0f
    @JvmField var bottom = 0f

    /** Nothing is laid out in the stand-in, so an update finishes at once. */
    fun update(continuation: Continuation<*>): Any? = Unit

    fun animateTo(event: filter.FilterEvent?, continuation: Continuation<*>): Any? = Unit
}

interface SyncData

object SyncState {
    enum class Duration { Short, Long, Indefinite }

    class VisualsImpl(@JvmField val message: String, @JvmField val action: String?, @JvmField val duration: Duration)

    class DataImpl(@JvmField val visuals: Any, private val onDismiss: () -> Unit) : SyncData {
        fun dismiss() = onDismiss()
    }
}
