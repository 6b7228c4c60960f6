// Stand-in names (package app.ui.material) that Java files give material3: ThemeSource (the typography MaterialTheme
// provides; material.ThemeSource and v0.d7_2 extend it), LocalTypography.current and Text in compiled form.
package app.ui.material

import androidx.compose.ui.Modifier

abstract class ThemeSource(
    @JvmField val titleStyle: androidx.compose.ui.text.TextStyle,
    @JvmField val captionStyle: androidx.compose.ui.text.TextStyle,
    @JvmField val mediumStyle: androidx.compose.ui.text.TextStyle,
    @JvmField val largeStyle: androidx.compose.ui.text.TextStyle,
    @JvmField val buttonStyle: androidx.compose.ui.text.TextStyle,
)

object LocalTypography {
    @JvmField val current = v0.e7_2.a
}

object TextKt {
    @JvmStatic fun Text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}
