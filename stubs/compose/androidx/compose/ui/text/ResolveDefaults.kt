// Stand-in for Compose text's resolveDefaults(style, direction): the stand-in lays out no text, so the style is
// kept as given.
package androidx.compose.ui.text

fun resolveDefaults(style: TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): TextStyle = style
