// Float (dp) forms of the layout modifiers, for idiomatic callers passing the app's Float spacings (theme.Spacing)
// where Compose takes Dp. Nothing is laid out: like the Dp forms, they only keep the modifier chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import k1.t
import k1.t_2

/**
 * Compose has only Dp forms of these modifiers; each Float form here just wraps the value in Dp.
 */
fun Modifier.height(height: Float): t_2 = height(Dp(height))
fun Modifier.width(width: Float): t_2 = width(Dp(width))
fun Modifier.size(size: Float): t_2 = size(Dp(size))
fun Modifier.padding(all: Float): t_2 = padding(Dp(all))
fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): t_2 = padding(Dp(horizontal), Dp(vertical))
