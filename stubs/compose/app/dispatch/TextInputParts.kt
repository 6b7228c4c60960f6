// Stand-ins for Compose UI's platform text-input parts that app.dispatch.AndroidTextInput (a copy of
// TextInputServiceAndroid) names: the service interface, the input-method controller (InputMethodManagerImpl: a view
// and its InputMethodManager, looked up on first use), the choreographer executor, the field value, IME options,
// the queued commands and their runnable, an input connection's state and the cursor-anchor record. The console
// device has no input method, so nothing here starts one; the text fields of the stand-in take typed text directly.
package app.dispatch

import android.content.Context
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.Executor

interface PlatformTextInputService {
    fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (Any?) -> Unit, onImeActionPerformed: (Any?) -> Unit)
    fun requestStartInput()
    fun stopInput()
    fun showSoftwareKeyboard()
    fun hideSoftwareKeyboard()
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue)
    fun updateInputState(state: TextFieldValue, inputTransformation: OffsetMapping, textLayoutResult: textmodel.TextLayoutResult,
                         textStyle: (Any?) -> Unit, decoratorBoundsInRoot: androidx.compose.ui.geometry.Rect, textFieldBoundsInRoot: androidx.compose.ui.geometry.Rect)
    fun updateCursorRect(cursorRect: androidx.compose.ui.geometry.Rect)
}

interface ImeController

/** InputMethodManagerImpl (app.photo.InputMethodHelper is the copy of it, out of the build with SwitchedAction). */
class ImeControllerImpl(val view: View) : ImeController {
    val immLazy: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}

/** Runs each command on the next frame. */
class ChoreographerExecutor(val choreographer: Choreographer) : Executor {
    override fun execute(command: Runnable) = choreographer.postFrameCallback { command.run() }
}

/**
 * The selection and composition are kept as given, unlike Compose's TextFieldValue, which clamps
 * them to the text's length.
 */
data class TextFieldValue(val annotatedString: AnnotatedString, val selection: textmodel.TextRange, val composition: textmodel.TextRange? = null) {
    constructor(text: String, selection: textmodel.TextRange) : this(AnnotatedString(text), selection)
    val text: String get() = annotatedString.text
}

/**
 * Holds no options and compares by identity, unlike Compose's ImeOptions, whose fields (keyboard
 * type, IME action and the like) decide equality.
 */
class ImeOptions {
    companion object {
        val Default = ImeOptions()
    }
}

enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** The runnable that drains the service's queued commands (the input method's side, absent here). */
class TextInputRunnable(val service: Any?, val kind: Int) : Runnable {
    override fun run() {}
}

/** What the service keeps of one open input connection. */
class TextInputConnection(var value: TextFieldValue) {
    var isActive: Boolean = true
    var monitorExtractedText: Boolean = false
    var extractedTextToken: Int = 0
}

/** The latest field state for cursor-anchor updates, written under lock. */
class CursorAnchorTracker(val positionSource: layout.PositionSource, val inputWrapper: ImeController) {
    val lock = Any()
    var value: TextFieldValue? = null
    var offsetMapping: OffsetMapping? = null
    var layoutResult: textmodel.TextLayoutResult? = null
    var transformCallback: (Any?) -> Unit = {}
    var decoratorBounds: androidx.compose.ui.geometry.Rect? = null
    var textFieldBounds: androidx.compose.ui.geometry.Rect? = null
    var monitoringEnabled: Boolean = false
    var immediateUpdateRequested: Boolean = false

    /** Sends the cursor anchor info to the input method (none here); an immediate request is then answered. */
    fun dispatchUpdate() {
        immediateUpdateRequested = false
    }
}
