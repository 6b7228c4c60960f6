// Stand-in for Compose's gesture detectors in the compiled form PointerGestureHandler calls: Gestures.detectGestures
// (a tap), Animations.run with an AnimationRequest (a vertical drag) or a GestureRequest (a drag on both axes), their
// defaults. They read the scope's pointer events (none come to a text screen): a release is a tap; a press starts a
// drag, each pressed move continues it, the release ends it. Positions go out packed (q1.e_2).
@file:Suppress("UNCHECKED_CAST")
package gestures

import androidx.compose.ui.input.pointer.PointerInputScope

object Gestures {
    /** detectTapGestures(onTap): [onTap] gets each released pointer's position. */
    @JvmStatic
    suspend fun detectGestures(scope: PointerInputScope, onTap: Function1<*, *>) {
        while (true) {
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
    @JvmStatic
    suspend fun run(receiver: PointerInputScope, request: AnimationRequest) =
        drag(receiver, request.onLongPress, request.lazyState, request.launchTask, true)

    @JvmStatic
    suspend fun run(receiver: PointerInputScope, request: GestureRequest) =
        drag(receiver, request.finishGesture, request.onScaleChanged, request.onDrag, false)

    private suspend fun drag(scope: PointerInputScope, onStart: Any?, onMove: Any?, onEnd: Any?, vertical: Boolean) {
        var last = 0L
        while (true) {
            val change = scope.awaitEvent().changes.firstOrNull() ?: continue
            val dx = Float.fromBits((change.c shr 32).toInt()) - Float.fromBits((last shr 32).toInt())
            val dy = Float.fromBits(change.c.toInt()) - Float.fromBits(last.toInt())
            when {
                change.pressed && !change.previousPressed -> (onStart as (Any?) -> Any?)(q1.e_2(change.c))
                change.pressed -> (onMove as (Any?, Any?) -> Any?)(change, if (vertical) dy else q1.e_2((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)))
                else -> (onEnd as () -> Any?)()
            }
            last = change.c
        }
    }
}

/** The drag's default press check: it waits for the touch slop. */
object GestureCallbacks {
    @JvmField val defaultCallback: () -> Boolean = { true }
}

object PointerDefaults {
    /** Compose's default touch slop (dp). */
    const val touchSlop: Float = 8f
}
