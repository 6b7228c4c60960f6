// The app's theme locals, written once: the palette in use (one CompositionLocal under each name the screens
// read it by) and AppTheme, which provides the palette of the chosen theme mode around the content.
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import app.ui.character.ColorPalette as Palette

object ColorsCompositionLocals {
    /**
     * compositionLocalOf falls back to the dark palette, so content composed outside AppTheme
     * still gets colours; every name below is this same object, so providing one provides them
     * all.
     */
    @JvmField val LocalColors: ProvidableCompositionLocal<Palette> = compositionLocalOf { Palette.Dark }
    @JvmField val LocalPalette = LocalColors
    @JvmField val LocalColorPalette = LocalColors
    @JvmField val LocalAppColors = LocalColors
    @JvmField val localPalette = LocalColors
    @JvmField val localColors = LocalColors
    @JvmField val localColorPalette = LocalColors
    @JvmField val Colors = LocalColors
    @JvmField val current = LocalColors
    @JvmField val colors = LocalColors
    @JvmField val LOCAL_COLORS = LocalColors

    /** The palette in use (LocalAppColors.current in the compiled form). */
    @JvmStatic
    fun palette(composer: Any?): Palette = (composer as y0.s_2).consume(LocalColors) as Palette

    /** Whether the phone is in dark mode. */
    @JvmStatic
    fun isSystemDark(): Boolean {
        // Reads the system-wide Resources, not an activity's, and keeps only the night-mode bits
        // of uiMode.
        val mode = android.content.res.Resources.getSystem().configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK
        // An undefined night mode counts as light: only UI_MODE_NIGHT_YES returns true.
        return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /** Composes [content] (a compiled composable lambda) with the palette of [themeMode] ("dark", "light", "system"). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AppTheme(themeMode: String?, content: Any?, composer: Any?, changed: Int) {
        // A composer that is not a y0.s_2, null included, is replaced by Compose.composer.
        val c = composer as? y0.s_2 ?: compose.standin.Compose.composer
        // isSystemDark is evaluated on every call, whatever themeMode is, and handed to Palette.of
        // with it.
        val palette = Palette.of(themeMode, isSystemDark())
        // startProviders must be matched by endProviders below; the content call sits between them
        // so it reads this palette.
        c.startProviders(arrayOf<ProvidedValue<*>>(LocalColors provides palette))
        // A composable lambda (g1.c_2) is every FunctionN at once, so it is called as itself, not cast.
        if (content is g1.c_2) content.invoke(c, 0) else (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
        c.endProviders()
    }

    /** AppTheme under the name its restart (ComposeContentRenderer kind 4) calls. */
    @JvmStatic
    fun TitledContent(themeMode: String?, content: Any?, composer: Any?, changed: Int) = AppTheme(themeMode, content, composer, changed)
}

/**
 * AppTheme and ThemeLocals alias the same object, while AppColors names the palette type itself.
 */
typealias AppTheme = ColorsCompositionLocals
typealias AppColors = Palette
typealias ThemeLocals = ColorsCompositionLocals

/**
 * A getter, not a separate local: each read returns LocalColors itself.
 */
val LocalAppColors get() = ColorsCompositionLocals.LocalColors

/** The colour of a critical success on a die. */
val CritSuccessColor = androidx.compose.ui.graphics.Color(0xFF46A758.toInt())

/** The theme locals under the name app/savedstate/AppUtilsKt.kt uses. */
typealias Themes = ColorsCompositionLocals
