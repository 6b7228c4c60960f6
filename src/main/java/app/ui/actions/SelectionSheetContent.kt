/*
 * Emits one FilterChip per option into the caller's flow row. A chip is selected when its option
 * is in the selection set, and a click passes the option to [onToggle].
 */
package app.ui.actions

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text

/** The chips of SelectorScreensKt.showSelectionSheet's flow row (kind 3): one per option, selected where chosen. */
class SelectionSheetContent(
    private val options: List<*>, private val selection: Set<*>, private val onToggle: l9.l_2, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (option in options) {
            // Membership uses equals, so an option counts as chosen only when [selection] holds an
            // equal value.
            FilterChip(option in selection, { onToggle(option); Unit }, { Text(option.toString()) })
        }
        return Unit
    }
}
