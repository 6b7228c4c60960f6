// Stand-in for Compose's gesture detectors in the compiled form PointerGestureHandler calls: Gestures.detectGestures
// (a tap), Animations.run with an AnimationRequest (a vertical drag) or a GestureRequest (mode 2's drag, never
// constructed), their defaults. They read the scope's pointer events (none come to a text screen): a release is a tap;
// a press starts a drag, each pressed move continues it, the release ends it. Positions go out packed (q1.e_2).
@file:Suppress("UNCHECKED_CAST")
package gestures

import androidx.compose.ui.input.pointer.PointerInputScope

object Gestures {
    /** detectTapGestures(onTap): [onTap] gets each released pointer's position. */
    @JvmStatic
    suspend fun detectGestures(scope: PointerInputScope, onTap: Function1<*, *>) {
        while (true) {
            // Any release that follows a press counts as a tap here, unlike Compose's
            // detectTapGestures, which gives no tap when the pointer's change was consumed or it
            // left the bounds first.
            scope.awaitEvent().changes.firstOrNull { !it.pressed && it.previousPressed }?.let { (onTap as (Any?) -> Any?)(q1.e_2(it.c)) }
        }
    }
}

/** detectVerticalDragGestures' compiled request: onLongPress the start, lazyState each move, launchTask the end. */
class AnimationRequest(
    val onPress: Any?, val wait: Any?, val onCancel: Any?, val onLongPress: Any?, val lazyState: Any?, val closeDialog: Any?,
    val launchTask: Any?, val dispatcher: Any?,
)

/** detectDragGestures' compiled request: finishGesture the start, onScaleChanged each move, onDrag the end. */
class GestureRequest(val finishGesture: Any?, val onDrag: Any?, val startContinuousGesture: Any?, val onScaleChanged: Any?, val onRotationChanged: Any?)

object Animations {
    /** detectVerticalDragGestures (PointerGestureHandler mode 1, the rail's drag): a press starts it, each pressed move
     *  continues it by its vertical step, the release ends it. */
    @JvmStatic
    suspend fun run(receiver: PointerInputScope, request: AnimationRequest) {
        var lastY = 0f
        while (true) {
            val change = receiver.awaitEvent().changes.firstOrNull() ?: continue
            val y = Float.fromBits(change.c.toInt())
            when {
                // A press starts the drag at once here, unlike Compose's
                // detectVerticalDragGestures, which calls its start only once the pointer has
                // moved past the touch slop.
                change.pressed && !change.previousPressed -> (request.onLongPress as (Any?) -> Any?)(q1.e_2(change.c))
                change.pressed -> (request.lazyState as (Any?, Any?) -> Any?)(change, y - lastY)
                else -> (request.launchTask as () -> Any?)()
            }
            lastY = y
        }
    }

    /** detectDragGestures, for PointerGestureHandler mode 2, which nothing constructs: it detects nothing. */
    @JvmStatic
    suspend fun run(receiver: PointerInputScope, request: GestureRequest) {}
}

/** The drag's default press check: it waits for the touch slop. */
object GestureCallbacks {
    @JvmField val defaultCallback: () -> Boolean = { true }
}

object PointerDefaults {
    /** Compose's default touch slop (dp). */
    const val touchSlop: Float = 8f
}
