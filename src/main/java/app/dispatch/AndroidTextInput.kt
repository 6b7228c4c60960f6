/*
 * Connects a text field to the Android input method. Keyboard and session requests go into
 * requestQueue and are handed to one TextInputRunnable on the executor, which by default is backed
 * by Choreographer. startInput stores the value, options and callbacks before it queues its
 * request, and stopInput clears them before it queues its own. updateState sends each new value to
 * the live connections in sessionRefs. It then has the InputMethodManager update the selection,
 * update the extracted text or restart input, depending on what changed. updateInputState writes
 * cursor-anchor layout data and updateState clears it, both under the CursorAnchorTracker's lock.
 */
package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import inputmethod.toExtractedText
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import layout.PositionSource
import textmodel.TextLayoutResult
import textmodel.TextRange
import vector.GrowableArray

class AndroidTextInput(
    val view: View,
    positionSource: PositionSource,
    inputWrapper: ImeController,
    val executor: Executor = ChoreographerExecutor(Choreographer.getInstance())
) : PlatformTextInputService {

    /**
     * Supplies an ImeControllerImpl for the view; updateState casts inputWrapper to
     * ImeControllerImpl, so that is the controller type it relies on.
     */
    constructor(view: View, positionSource: PositionSource) :
            this(view, positionSource, ImeControllerImpl(view))

    val inputWrapper: ImeController = inputWrapper
    var inputStarted: Boolean = false
    var cursorRect: Rect? = null
    var onEditCommand: (Any?) -> Unit = {}
    var onImeAction: (Any?) -> Unit = {}
    var textFieldValue: TextFieldValue = TextFieldValue("", TextRange.Zero)
    var imeOptions: ImeOptions = ImeOptions.Default
    /**
     * Non-null while a processing runnable has been handed to the executor; enqueueRequest checks
     * it so requests queued meanwhile share that one run.
     */
    var scheduledRunnable: TextInputRunnable? = null

    // Connections are held weakly so that closed connections can be collected.
    val sessionRefs: ArrayList<WeakReference<TextInputConnection>> = ArrayList()

    /**
     * Resolved on first access with no locking, so it must only be touched from one thread.
     */
    val inputMethodManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Holds cursor-anchor data; every field is read and written under its lock.
     */
    val textInputRecords = CursorAnchorTracker(positionSource, inputWrapper)

    /**
     * Starts with room for 16 commands and a size of 0.
     */
    val requestQueue = GrowableArray(
        arrayOfNulls<TextInputCommand>(16), 0
    )

    override fun showSoftwareKeyboard() {
        enqueueRequest(request = TextInputCommand.ShowKeyboard)
    }

    override fun startInput(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: (Any?) -> Unit,
        onImeActionPerformed: (Any?) -> Unit
    ) {
        // State is stored before the request is queued so the runnable that handles StartInput
        // reads the new value, options and callbacks.
        inputStarted = true
        textFieldValue = value
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        onImeAction = onImeActionPerformed
        enqueueRequest(request = TextInputCommand.StartInput)
    }

    override fun requestStartInput() {
        enqueueRequest(request = TextInputCommand.StartInput)
    }

    override fun stopInput() {
        inputStarted = false
        // Callbacks become no-ops so edits or actions arriving after stop are dropped.
        onEditCommand = {}
        onImeAction = {}
        cursorRect = null
        enqueueRequest(request = TextInputCommand.StopInput)
    }

    override fun hideSoftwareKeyboard() {
        enqueueRequest(request = TextInputCommand.HideKeyboard)
    }

    /**
     * selectionChanged compares against textFieldValue before it is overwritten below, e.g. stored
     * selection (2,2) and new (3,3) gives true. With old and new selection (4,4), old composition
     * (0,4) and new composition null, wasSelectionUpdateSilent is true, which forces restartInput
     * below even when the text is the same.
     */
    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        // True when the selection or the composition differs from the last known value
        val selectionChanged = !(textFieldValue.selection == newValue.selection &&
                textFieldValue.composition == newValue.composition)

        // Only the composition changed while the selection stayed the same
        val wasSelectionUpdateSilent =
            oldValue != null &&
                    oldValue.selection == newValue.selection &&
                    oldValue.composition != newValue.composition

        textFieldValue = newValue

        // Connections already collected return null and are skipped.
        for (index in 0 until sessionRefs.size) {
            sessionRefs[index].get()?.value = newValue
        }

        // Drop the cursor anchor data captured for the previous value
        synchronized(textInputRecords.lock) {
            textInputRecords.value = null
            textInputRecords.offsetMapping = null
            textInputRecords.layoutResult = null
            textInputRecords.transformCallback = {}
            textInputRecords.decoratorBounds = null
            textInputRecords.textFieldBounds = null
        }

        // For equal values only the IME selection is refreshed, and only if it differed from the
        // stored value.
        if (oldValue == newValue) {
            if (selectionChanged) {
                val newStart = newValue.selection.start
                val newEnd = newValue.selection.end
                // textFieldValue already holds newValue here, so these read the new composition;
                // -1 stands for no composition.
                val oldStart = textFieldValue.composition?.start ?: -1
                val oldEnd = textFieldValue.composition?.end ?: -1

                (inputWrapper as ImeControllerImpl).let { imm ->
                    imm.immLazy.value.updateSelection(imm.view, newStart, newEnd, oldStart, oldEnd)
                }
            }
        } else if (oldValue != null &&
            (oldValue.annotatedString.text != newValue.annotatedString.text ||
                    wasSelectionUpdateSilent)
        ) {
            // text changed
            (inputWrapper as ImeControllerImpl).let { imm ->
                imm.immLazy.value.restartInput(imm.view)
            }
        } else {
            // Reached when oldValue is null, or the text is equal and the change is not
            // composition-only; each active connection gets the value, extracted text if it asked
            // to monitor it, and the selection with composition bounds.
            for (index in 0 until sessionRefs.size) {
                val inputConnection = sessionRefs[index].get() ?: continue
                if (inputConnection.isActive) {
                    inputConnection.value = newValue
                    if (inputConnection.monitorExtractedText) {
                        (inputWrapper as ImeControllerImpl).let { imm ->
                            imm.immLazy.value
                                .updateExtractedText(
                                    imm.view,
                                    inputConnection.extractedTextToken,
                                    newValue.toExtractedText()
                                )
                        }
                    }
                    val selection: TextRange = newValue.selection
                    val composition: TextRange? = newValue.composition

                    // -1 for both bounds tells the IME there is no composition.
                    val compositionStart: Int = composition?.start ?: -1
                    val compositionEnd: Int =
                        composition?.end ?: -1
                    val selectionStart: Int = selection.start
                    val selectionEnd: Int = selection.end
                    (inputWrapper as ImeControllerImpl).let { imm ->
                        imm.immLazy.value
                            .updateSelection(
                                imm.view,
                                selectionStart,
                                selectionEnd,
                                compositionStart,
                                compositionEnd
                            )
                    }
                }
            }
        }
    }

    override fun updateInputState(
        state: TextFieldValue,
        inputTransformation: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        textStyle: (Any?) -> Unit,
        decoratorBoundsInRoot: androidx.compose.ui.geometry.Rect,
        textFieldBoundsInRoot: androidx.compose.ui.geometry.Rect,
    ) = synchronized(textInputRecords.lock) {
        textInputRecords.value = state
        textInputRecords.offsetMapping = inputTransformation
        textInputRecords.layoutResult = textLayoutResult
        textInputRecords.transformCallback = textStyle
        textInputRecords.decoratorBounds = decoratorBoundsInRoot
        textInputRecords.textFieldBounds = textFieldBoundsInRoot
        // Anchor info is sent only while the IME monitors updates or has asked for an immediate
        // one.
        if (textInputRecords.monitoringEnabled || textInputRecords.immediateUpdateRequested) {
            textInputRecords.dispatchUpdate()
        }
    }

    override fun updateCursorRect(cursorRect: androidx.compose.ui.geometry.Rect) {
        // Each edge is rounded to the nearest pixel, e.g. left 10.5 becomes 11 and top 3.4 becomes
        // 3.
        this.cursorRect =
            Rect(
                cursorRect.left.roundToInt(),
                cursorRect.top.roundToInt(),
                cursorRect.right.roundToInt(),
                cursorRect.bottom.roundToInt()
            )
        // With no connection held, the view itself is asked to bring a copy of the rect on screen.
        if (sessionRefs.isEmpty()) {
            this.cursorRect?.let { view.requestRectangleOnScreen(Rect(it)) }
        }
    }

    private fun enqueueRequest(request: TextInputCommand) {
        // The request is added before scheduling so the runnable finds it however soon it runs.
        requestQueue.add(request)
        // Only one processing runnable is scheduled at a time
        if (scheduledRunnable == null) {
            val runnable = TextInputRunnable(this, 0)
            executor.execute(runnable)
            scheduledRunnable = runnable
        }
    }
}
