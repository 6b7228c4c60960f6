// The names ComposeContentRenderer kind 17 gives the characters' list view model and its delete confirm's label.
package app.timer

import androidx.compose.material3.Text

/**
 * Only another name; the view model's type is unchanged.
 */
typealias TimerSession = app.ui.characters.CharacterListViewModel

object TimerComposables {
    /**
     * The delete label reads the danger colour from LocalColors when composed and ignores both
     * lambda arguments.
     */
    @JvmField val buttonContent = g1.c_2(-1808390373, false) { _: Any?, _: Any? ->
        Text("Удалить", color = theme.ColorsCompositionLocals.LocalColors.current.danger)
    }
}
