// The list pieces app/ui/character/ContentLambda kind 2 gives a lazy list: each row's content type (none) and its
// row, one choice of a picker.
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row's content type from its item. */
typealias IndexedContentType = listing.ItemKeyFactory

/**
 * One shared instance whose lambda keeps no state, so every row reports the same null type.
 */
object ListLambdas {
    /** The rows have no content type. */
    @JvmField val contentType: (Any?) -> Any? = { null }
}

/** Row [index] of [items]: the choice, marked when it is [title] (the current one); a tap picks it and closes
 *  the picker ([state] false). */
class ItemContent(
    private val items: List<*>,
    private val title: String,
    private val onSelect: (Any?) -> Any?,
    private val colors: theme.AppColors,
    private val state: y0.s1_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index must be an Int within items. Any other type fails the cast, and a position outside
        // the list throws.
        val item = items[index as Int]
        // Items are compared by their toString, so with title B the rows A and B read "A" and "✓
        // B". A tap runs onSelect before the flag goes false. Because clickable comes after
        // fillMaxWidth and before padding, the whole padded row takes taps.
        Text(
            (if (item.toString() == title) "✓ " else "") + item.toString(),
            Modifier.fillMaxWidth().clickable { onSelect(item); state.value = false }.padding(12.dp),
            color = colors.textPrimary,
        )
        return Unit
    }
}
