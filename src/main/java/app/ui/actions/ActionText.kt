// An action's title as ContentRenderer kind 1 restarts it (its body is lost: written from that caller); and the
// caption's restart lambda, which is ContentRenderer kind 7.
package app.ui.actions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

/** An action's title: [text] in the title style. */
fun actionTitle(text: String, composer: Any?, changed: Int) {
    // The colour is read from LocalColors at composition, so it follows the active palette.
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    // SemiBold replaces titleMedium's own weight.
    Text(text, color = colors.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Only a second name: showCaption's CaptionRestart(text, changed, 7) builds a ContentRenderer of
 * kind 7.
 */
typealias CaptionRestart = ContentRenderer

/** A label and its value (ComposeDispatch kind 0 restarts it): InfoRow's row. */
fun actionPair(label: String, value: String, composer: Any?, changed: Int) = InfoRow(label, value)
