// Stand-in for Compose UI's TextFieldValue.toExtractedText (the field's text and selection for the input method).
package inputmethod

import android.view.inputmethod.ExtractedText
import app.dispatch.TextFieldValue

fun TextFieldValue.toExtractedText(): ExtractedText = ExtractedText().also {
    it.text = text
    it.startOffset = 0
    it.partialEndOffset = text.length
    it.partialStartOffset = -1
    it.selectionStart = selection.start
    it.selectionEnd = selection.end
    it.flags = if ('\n' in text) 0 else ExtractedText.FLAG_SINGLE_LINE
}
