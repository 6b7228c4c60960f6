// The names ComposeContentRenderer gives the dice roller's view model and two fixed slots: kind 13's floating
// button content ("+", a new action of the shown category) and kind 16's confirm label of the history's clear.
package app.cards

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

typealias RollState = app.dice.DiceRollViewModel

object FilterComposables {
    /**
     * Both lambda arguments are ignored, so this slot always draws the same add icon with its
     * description.
     */
    @JvmField val actionContent = g1.c_2(-1339145398, false) { _: Any?, _: Any? -> Icon(Icons.Filled.Add, "Добавить") }
}

object RollComposables {
    /**
     * Likewise fixed: it ignores its arguments and always shows the same label.
     */
    @JvmField val buttonContent = g1.c_2(1450331571, false) { _: Any?, _: Any? -> Text("Очистить") }
}
