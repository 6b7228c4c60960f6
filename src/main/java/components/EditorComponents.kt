package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The homebrew editor's form pieces. */
object EditorComponents {
    @JvmStatic
    fun sectionTitle(text: String, composer: Any?, changed: Int) {
        Text(text)
    }

    /** A labelled choice of [options]; a tap opens the list, picking one calls [onSelect]. */
    @JvmStatic
    fun optionDropdown(label: String, selected: String, options: List<String>, onSelect: (String) -> Unit, modifier: Modifier, composer: Any?, changed: Int) {
        val expanded = remember { mutableStateOf(false) }
        Column(modifier) {
            Text(label)
            TextButton(onClick = { expanded.value = true }) { Text(selected) }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                for (option in options) {
                    DropdownMenuItem(text = { Text(option) }, onClick = {
                        expanded.value = false
                        onSelect(option)
                    })
                }
            }
        }
    }

    /** A labelled field showing [value]; a tap opens its selection. */
    @JvmStatic
    fun selectorField(changed: Int, label: String, value: String, modifier: Modifier, onClick: () -> Unit, composer: Any?) {
        Column(modifier.clickable(onClick = onClick)) {
            Text(label)
            Text(value)
        }
    }

    /** Splits on ',' and ';', trims the parts and keeps the non-blank ones in order. */
    @JvmStatic
    fun splitToSet(value: String): Set<String> =
        value.split(',', ';').map { it.trim() }.filter { it.isNotBlank() }.toCollection(LinkedHashSet())

    /** One chip per option, selected when in [selected]; a tap hands [onToggle] the new selection (the option added or removed). */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun componentChips(options: List<String>, selected: Set<String>, modifier: Modifier?, enabled: Boolean, onToggle: Function1<*, *>, composer: Any?, changed: Int) {
        val toggle = onToggle as (Any?) -> Any?
        FlowRow(modifier ?: Modifier) {
            for (option in options) {
                val on = option in selected
                FilterChip(on, { toggle(if (on) selected - option else selected + option) }, { Text(option) }, enabled = enabled)
            }
        }
    }
}
