// Stand-in names of Material 3's Text and Icon in compiled form (package material): TextViews, TextKt, IconViews,
// the same as v0.x6_2 and v0.p2_2.
package material

import androidx.compose.ui.Modifier

object TextViews {
    @JvmStatic fun text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}
object TextKt {
    @JvmStatic fun Text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
    @JvmStatic fun text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
    @JvmStatic fun show(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}
object IconViews {
    @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        v0.p2_2.b(icon, contentDescription, modifier, tint, composer, changed, default)
}

object Texts {
    @JvmStatic fun text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}

object IconKt {
    @JvmStatic fun Icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        v0.p2_2.b(icon, contentDescription, modifier, tint, composer, changed, default)
    @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        v0.p2_2.b(icon, contentDescription, modifier, tint, composer, changed, default)
}

object TextLabel {
    @JvmStatic fun render(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}
/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default) */
object LoadingIndicator {
    @JvmStatic fun spinner(vararg args: Any?) = v0.Indicators.progress(*args)
}
/** TopAppBar in compiled form: render(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
 *  composer, changed, default). */
object AppBar {
    @JvmStatic fun render(vararg args: Any?) = v0.y_2.b(*args)
}
/** TopAppBarColors under this package's name. */
class ContentColors(containerColor: Any?) : v0.b7_2(containerColor)
/** TopAppBarDefaults: alpha, colors(containerColor, composer) */
object ContentDefaults {
    @JvmField val alpha: Float = 64f
    @JvmStatic fun colors(containerColor: Any?, composer: Any?): ContentColors = ContentColors(containerColor)
}

object TypographyLocals {
    @JvmField val LocalTypography = v0.e7_2.a
    @JvmField val local = v0.e7_2.a
}

/** The typography's composition local under this package's name (Java: LocalTypography.current is the local). */
object LocalTypography {
    @JvmField val current = v0.e7_2.a
    @JvmField val local = v0.e7_2.a
}

object ButtonDefaults {
    /** outlinedButtonColors(containerColor, contentColor, composer, mask) */
    @JvmStatic fun outlinedColors(vararg args: Any?): androidx.compose.material3.ButtonColors = v0.d0_2.e(*args)
}
object Surfaces {
    @JvmStatic fun clickableSurface(vararg args: Any?) = v0.o6_2.b(*args)
}
object TextFields {
    @JvmStatic fun outlinedTextField(vararg args: Any?) = v0.q4_2.a(*args)
}

/** The typography as some files name it: the styles Java reads as fields; v0.d7_2 is one. */
abstract class ThemeSource(
    titleStyle: androidx.compose.ui.text.TextStyle,
    captionStyle: androidx.compose.ui.text.TextStyle,
    mediumStyle: androidx.compose.ui.text.TextStyle,
    largeStyle: androidx.compose.ui.text.TextStyle,
    buttonStyle: androidx.compose.ui.text.TextStyle,
) : app.ui.material.ThemeSource(titleStyle, captionStyle, mediumStyle, largeStyle, buttonStyle) {
    // the app files' names for styles (v0.d7_2 gives them)
    abstract val symbolStyle: androidx.compose.ui.text.TextStyle
    abstract val chipStyle: androidx.compose.ui.text.TextStyle
    abstract val labelStyle: androidx.compose.ui.text.TextStyle
    abstract val labelText: androidx.compose.ui.text.TextStyle
    abstract val titleText: androidx.compose.ui.text.TextStyle
    abstract val bodyText: androidx.compose.ui.text.TextStyle
    abstract val smallText: androidx.compose.ui.text.TextStyle
    companion object {
        @JvmStatic fun isSystemInDarkTheme(composer: Any?): Boolean = androidx.compose.foundation.isSystemInDarkTheme()
    }
}

object TypographyKt {
    @JvmField val LocalTypography = v0.e7_2.a
}

object Menus {
    @JvmStatic fun dropdown(vararg args: Any?) = v0.p_2.a(*args)
}
object Sheets {
    @JvmStatic fun bottomSheet(vararg args: Any?) = v0.t3_2.a(*args)
    @JvmStatic fun rememberState(skipPartiallyExpanded: Boolean, composer: Any?, changed: Int, default: Int) =
        v0.t3_2.f(skipPartiallyExpanded, composer, changed, default)
}
/** Scaffold in compiled form: (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
 *  containerColor, contentColor, contentWindowInsets, content(padding, composer, changed), composer, changed, default). */
object Screens {
    @JvmStatic fun scaffold(vararg args: Any?) {
        val composer = args.firstOrNull { it is y0.q_2 }
        composeui.Ui.node("Scaffold", args.getOrNull(0) as? Modifier, composer, {}) {
            composeui.Ui.group("topBar", composer) { composeui.Ui.content(args.getOrNull(1), null, composer) }
            // The content always gets zero padding here, while Material 3's Scaffold passes
            // padding that clears its top bar, bottom bar and window insets.
            composeui.Ui.group("content", composer) { composeui.Ui.content(args.getOrNull(9), d0.f2_2(0f, 0f, 0f, 0f), composer) }
            composeui.Ui.group("bottomBar", composer) { composeui.Ui.content(args.getOrNull(2), null, composer) }
            composeui.Ui.group("fab", composer) { composeui.Ui.content(args.getOrNull(4), null, composer) }
            composeui.Ui.group("snackbarHost", composer) { composeui.Ui.content(args.getOrNull(3), null, composer) }
        }
    }
}
object TypeScales {
    @JvmField val LOCAL = v0.e7_2.a
}
