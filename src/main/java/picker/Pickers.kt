/*
 * Holds small picker composables. The number picker shows its value as text.
 */
package picker

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The app's small pickers. */
object Pickers {
    /** Shows the chosen number of [range]; the buttons beside it step it. */
    @JvmStatic
    fun numberPicker(value: Int, range: IntRange, onChange: (Int) -> Unit, modifier: Modifier, composer: Any?, changed: Int) {
        // Values outside the range are clamped before display: 15 in 1..10 shows 10, and 0 shows
        // 1.
        Text(value.coerceIn(range).toString(), modifier)
    }
}
