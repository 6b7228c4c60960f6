// A screen's title bar text as ContentRenderer kind 5 restarts it (its body is lost: written from that caller).
package app.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

/** A screen's title: [text] in the large title style. */
fun titleBar(text: String, composer: Any?, changed: Int) {
    // Reads the palette at composition, so the text colour follows the active palette's
    // textPrimary.
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    // Bold replaces whatever weight titleLarge carries, while the size still comes from the
    // MaterialTheme typography.
    Text(text, color = colors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
}
