/*
 * Chip content: invoking it writes the filter's label as it is at drawing time and returns Unit.
 */
package chips

import androidx.compose.material3.Text
import app.pointer.ActiveLibraryFilter

/** A removable filter chip's content (kind 18): its label. */
class ChipContent(val chip: ActiveLibraryFilter, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(chip.label)
        return Unit
    }
}
