// Stands in for Compose material3's Text taking the app palette's ARGB Long (its colour
// functions, e.g. accent()), where real Compose takes the Color value class (a Long underneath).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

fun Text(text: String, style: TextStyle = LocalTextStyle.current, color: Long) = Text(text, color = Color(color), style = style)
