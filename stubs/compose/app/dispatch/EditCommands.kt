// Stand-ins for Compose UI's text-input edit commands (androidx.compose.ui.text.input.*Command), which
// app.dispatch.DispatchCallback kind 0 formats for its log: the text ones keep their text and cursor position,
// the others print as data classes.
package app.dispatch

import androidx.compose.ui.text.AnnotatedString

interface EditCommand

/**
 * With no toString, these print as class name and hash, unlike Compose's, which print their text
 * and cursor position.
 */
class CommitTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand
class SetComposingTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand
data class SetSelectionCommand(val start: Int, val end: Int) : EditCommand
data class DeleteSurroundingTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand
data class DeleteSurroundingTextInCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand
data class SetComposingRegionCommand(val start: Int, val end: Int) : EditCommand
class FinishComposingTextCommand : EditCommand
class BackspaceCommand : EditCommand
data class MoveCursorCommand(val amount: Int) : EditCommand
class DeleteAllCommand : EditCommand
