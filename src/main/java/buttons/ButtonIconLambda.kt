/*
 * Composable content that holds a colour palette: invoking it with the composer and change flags
 * draws a close icon tinted with the palette's text colour, then returns Unit.
 */
package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon

/** ContentLambda case 1's button icon (kind 8): a close icon in the palette's text colour. */
class ButtonIconLambda(private val kind: Int, private val colors: theme.AppColors) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The content description is the text that accessibility services read aloud for this
        // icon.
        Icon(Icons.Default.Close, contentDescription = "Закрыть", tint = colors.text)
        return Unit
    }
}
