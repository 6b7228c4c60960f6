// The homebrew editor's view model as ActionLoadCoroutine names it.
package editor

/**
 * Only another name for CreatureViewModel, so both names mean one class.
 */
typealias ActionEditorViewModel = app.card.ui.CreatureViewModel
