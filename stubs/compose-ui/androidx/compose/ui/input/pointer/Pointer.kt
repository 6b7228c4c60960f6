// Stand-in for Compose UI's pointer input (androidx.compose.ui.input.pointer): no pointer events reach a text
// screen, so the handlers are kept on the modifier and never run.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

typealias PointerInputChange = e2.y_2

interface PointerInputScope : androidx.compose.ui.unit.Density {
    val size: androidx.compose.ui.unit.IntSize
    /** The next pointer event (awaitPointerEvent): none comes to a text screen. */
    suspend fun awaitEvent(): PointerEvent = kotlinx.coroutines.awaitCancellation()
}

/** One pointer event: its changes and its type's bits. */
class PointerEvent(val changes: List<PointerInputChange>, val type: Int)

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

/**
 * Each overload drops keys and block, so no handler ever runs, while Compose runs block for
 * incoming pointer events.
 */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): k1.t_2 = k1.t(this)
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): k1.t_2 = k1.t(this)
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): k1.t_2 = k1.t(this)
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): k1.t_2 = k1.t(this)
