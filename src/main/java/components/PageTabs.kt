/*
 * A row of filter chips that stands in for tabs. There is one chip per title, the chip at the
 * selected index is shown as selected, and a tap reports that chip's index.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text

/** The library's tabs in compiled form: PageTabs(titles, selected, onSelect(index), modifier, composer, changed). */
@Suppress("UNUSED_PARAMETER")
fun PageTabs(titles: List<*>, selected: Int, onSelect: l9.l_2, modifier: Any?, composer: Any?, changed: Int) {
    Row {
        // A selected index outside the list leaves every chip unselected. Titles are shown through
        // toString, so a null title shows as "null".
        titles.forEachIndexed { index, title ->
            FilterChip(selected = index == selected, onClick = { onSelect(index) }, label = { Text(title.toString()) })
        }
    }
}

/** Sets a state to the value it is handed (kind 8: the search field's focus). */
class StateLambda(val kind: Int, val state: y0.s1_2) : (Any?) -> Any? {
    /**
     * Stores whatever value it is given. The caller must pass a value of the type the state holds.
     */
    override fun invoke(value: Any?): Any? {
        state.setValue(value)
        return Unit
    }
}
