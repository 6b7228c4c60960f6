/*
 * Wraps a set of stored constructor values into a Compose pointer input handler whose behaviour is
 * chosen by mode. Each time the pointer input block runs, the handler casts the untyped fields to
 * the types that branch expects and builds fresh callback objects from them. Mode 0 gives one
 * ScrollOffsetHandler to Gestures.detectGestures. Mode 1 builds press, reset, cancel and move
 * handlers into an AnimationRequest, and every other mode builds four callbacks into a
 * GestureRequest; both are run through Animations.run. If a field's runtime type does not match
 * what its branch casts to, a ClassCastException is thrown when input handling starts, not at
 * construction.
 */
package app.pointer

import app.ui.actions.LaunchTask
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.b_2
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.c_2
import animation.AnimatedValue
import callbacks.CallbackAdapter
import kotlinx.coroutines.channels.Channel
import feedback.FeedbackProvider
import functions.Callback
import gestures.AnimationRequest
import gestures.Animations
import gestures.GestureCallbacks
import gestures.GestureRequest
import gestures.Gestures
import gestures.PointerDefaults
import androidx.compose.foundation.lazy.LazyListState
import runtime.PickerEventHandler
import runtime.MutableState
import app.ui.actions2.ScreenActionLambda
import kotlinx.coroutines.CoroutineScope
import wrappers.CallbackWrapper

/** Pointer input handler; [mode] selects which gesture detection it runs. */
class PointerGestureHandler(
    private val payload: Any?,
    private val haptics: FeedbackProvider,
    private val scope: Any?,
    private val state: MutableState,
    private val gestureConfig: Any?,
    private val dispatcher: Any?,
    private val callbacks: Any?,
    private val extra: Any?,
    private val extraTwo: Any?,
    private val target: Any?,
    private val mode: Int,
) : PointerInputEventHandler {

    /**
     * Typed constructor that always sets mode to 2, so invoke takes the else branch, whose casts
     * match these parameter types. Arguments map to the primary constructor by name, not position:
     * haptics comes first here but payload comes first there.
     */
    constructor(
        haptics: FeedbackProvider,
        payload: CoroutineScope,
        state: MutableState,
        extra: AnimatedValue,
        extraTwo: MutableState,
        scope: AnimatedValue,
        gestureConfig: Callback,
        dispatcher: MutableState,
        callbacks: MutableState,
        target: MutableState,
    ) : this(
        payload = payload,
        haptics = haptics,
        scope = scope,
        state = state,
        gestureConfig = gestureConfig,
        dispatcher = dispatcher,
        callbacks = callbacks,
        extra = extra,
        extraTwo = extraTwo,
        target = target,
        mode = 2,
    )

    /**
     * Runs with PointerInputScope as receiver, so this is passed on as the receiver for gesture
     * detection. Handler objects are rebuilt on every run and are never shared between runs.
     */
    override suspend fun PointerInputScope.invoke() {
        // The mode is fixed at construction. Any value other than 0 or 1 falls through to the else
        // branch, not only 2.
        when (mode) {
            0 -> {
                // Every cast here must succeed. For example, payload must really be an IntArray
                // and target a Channel, otherwise this branch throws before detection begins. The
                // final 0 is the only argument that differs from the handler built in mode 1.
                val handler =
                    ScrollOffsetHandler(
                        payload as IntArray,
                        haptics,
                        scope as PickerEventHandler,
                        state,
                        gestureConfig as PickerEventHandler,
                        dispatcher as ReviewStateHolder,
                        callbacks as LazyListState,
                        extra as IntArray,
                        extraTwo as IntArray,
                        target as Channel<Any?>,
                        0,
                    )
                // Detection is given the same scope that invoke received.
                Gestures.detectGestures(this, handler)
            }
            1 -> {
                // Same arguments as mode 0 except for the final 1, and it is used as the
                // long-press callback below.
                val handlerPress =
                    ScrollOffsetHandler(
                        payload as IntArray,
                        haptics,
                        scope as PickerEventHandler,
                        state,
                        gestureConfig as PickerEventHandler,
                        dispatcher as ReviewStateHolder,
                        callbacks as LazyListState,
                        extra as IntArray,
                        extraTwo as IntArray,
                        target as Channel<Any?>,
                        1,
                    )
                // Built with selector 0 and used only through resetCallback, which becomes
                // launchTask in the request.
                val resetPress =
                    ResetStateAction(
                        payload,
                        state,
                        gestureConfig as PickerEventHandler,
                        0,
                    )
                // Same class with selector 1, given straight to the request as closeDialog.
                val cancelPress =
                    ResetStateAction(
                        payload,
                        state,
                        gestureConfig,
                        1,
                    )
                // Receives all ten fields as stored, uncast, and becomes the request's lazyState.
                val onAction =
                    PointerMoveHandler(
                        payload,
                        haptics,
                        scope,
                        state,
                        gestureConfig,
                        dispatcher,
                        callbacks,
                        extra,
                        extraTwo,
                        target,
                    )
                val awaitFirstDown = PointerDefaults.touchSlop
                // Adapts handlerPress so it can be passed as onLongPress.
                val pressCallback = CallbackAdapter(1, handlerPress)
                // Wraps resetPress so it can be passed as launchTask.
                val resetCallback = CallbackWrapper(3, resetPress)
                // A new holder starting at null is made on each run, so no value from an earlier
                // gesture session reaches this request as wait.
                val offsetRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // onPress uses the shared default callback, while onCancel and dispatcher are left
                // null.
                Animations.run(
                    receiver = this,
                    request =
                        AnimationRequest(
                            onPress = GestureCallbacks.defaultCallback,
                            wait = offsetRef,
                            onCancel = null,
                            onLongPress = pressCallback,
                            lazyState = onAction,
                            closeDialog = cancelPress,
                            launchTask = resetCallback,
                            dispatcher = null,
                        ),
                )
            }
            else -> {
                // Built from haptics, the coroutine scope, state and the AnimatedValue in extra,
                // and passed as finishGesture.
                val finishGesture =
                    b_2(
                        haptics,
                        payload as CoroutineScope,
                        state,
                        extra as AnimatedValue,
                        6,
                    )
                // Collects both MutableState fields, the AnimatedValue in scope and the Callback,
                // and becomes the drag callback.
                val onDrag =
                    LaunchTask(
                        payload,
                        extraTwo as MutableState,
                        scope as AnimatedValue,
                        gestureConfig as Callback,
                        dispatcher as MutableState,
                        state,
                    )
                // Built from payload, scope, extraTwo and state with selector 1, and used as
                // startContinuousGesture.
                val startContinuousGesture =
                    c_2(
                        payload,
                        scope,
                        extraTwo,
                        state,
                        1,
                    )
                // Uses the callbacks and target fields, which no earlier step in this branch
                // touches, and is passed as onScaleChanged.
                val onScaleChanged =
                    ScreenActionLambda(
                        scope,
                        payload,
                        callbacks as MutableState,
                        target as MutableState,
                        extraTwo,
                        1,
                    )
                val awaitFirstDown = PointerDefaults.touchSlop
                // onRotationChanged is null, so this branch registers only finish, drag,
                // continuous-start and scale callbacks.
                Animations.run(
                    receiver = this,
                    request =
                        GestureRequest(
                            finishGesture = finishGesture,
                            onDrag = onDrag,
                            startContinuousGesture = startContinuousGesture,
                            onScaleChanged = onScaleChanged,
                            onRotationChanged = null,
                        ),
                )
            }
        }
    }
}
