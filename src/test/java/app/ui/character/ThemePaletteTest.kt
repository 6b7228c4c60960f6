/*
 * Composes AppTheme around content that reads LocalAppColors and emits a Text saying whether the
 * palette is dark, then changes the mode state and recomposes. The two checks show that the
 * palette follows the mode string and is swapped on recomposition.
 */
package app.ui.character

import androidx.compose.runtime.mutableStateOf
import compose.standin.ComposeHost
import compose.standin.emit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemePaletteTest {

    /** The theme setting picks the palette the screens read; changing it recomposes with the other palette. */
    @Test
    fun themeModeSwitchesThePaletteInUse() {
        val mode = mutableStateOf("light")
        val content = g1.c_2(1, false, { _: Any?, _: Any? ->
            val palette = LocalAppColors.current
            emit("Text", mapOf("text" to if (palette.isDark) "dark" else "light"))
        })
        val composition = ComposeHost.compose({ c: Any?, _: Any? ->
            theme.ColorsCompositionLocals.AppTheme(mode.value, content, c, 0)
        })
        fun shown() = composition.root.find { it.kind == "Text" }?.text
        assertEquals("light", shown())

        // Writing the state invalidates the composition, and recomposeIfNeeded applies the change
        // before the read.
        mode.value = "dark"
        ComposeHost.recomposeIfNeeded()
        assertEquals("dark", shown())
        composition.dispose()
    }
}
