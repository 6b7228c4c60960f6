// A count badge before a list row's title (app.ui.ContentLambda kind 3 calls it; its body is lost: written from that
// caller).
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [count] on the accent colour, muted when not [enabled]. */
fun CountBadge(count: Int, enabled: Boolean, modifier: Modifier?, composer: Any?, changed: Int) {
    // LocalColors.current reads the palette from the composition, so this can run only inside one.
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    // background comes before padding, so the 6 dp sides are filled too. enabled picks only accent
    // or textSecondary, and the text stays onAccent either way.
    Box((modifier ?: Modifier).background(if (enabled) colors.accent else colors.textSecondary).padding(horizontal = 6.dp)) {
        Text("$count", color = colors.onAccent)
    }
}
