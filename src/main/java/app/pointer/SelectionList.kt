// The chosen options of a selector (ComposeContentRenderer kind 5 restarts it): each entry, checked when it is
// among the current selections.
package app.pointer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

/**
 * Draws one row per entry, checked when the entry equals an element of currentSelections. Because
 * onCheckedChange is null, the checkbox only shows the state, and tapping it changes nothing.
 */
fun SelectionList(entries: List<*>, currentSelections: Collection<*>, composer: Any?, changed: Int) {
    Column {
        for (entry in entries) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = entry in currentSelections, onCheckedChange = null)
                Text(entry.toString())
            }
        }
    }
}
