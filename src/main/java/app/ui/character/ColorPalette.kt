// The app's colour palette, written once: a dark and a light palette, and the fixed colours the screens share.
// Its other names (theme.ColorPalette and the palette interfaces, AppColors...) point here.
package app.ui.character

import androidx.compose.ui.graphics.Color

/**
 * Implements six palette interfaces so one instance can be passed wherever any of those types is
 * expected; every member is a constructor value.
 */
class ColorPalette(
    override val isDark: Boolean,
    override val background: Color,
    override val surface: Color,
    override val surfaceVariant: Color,
    override val card: Color,
    override val accent: Color,
    override val accent2: Color,
    override val onAccent: Color,
    override val textPrimary: Color,
    override val textSecondary: Color,
    override val textMuted: Color,
    override val divider: Color,
    override val chip: Color,
    override val danger: Color,
    override val success: Color,
) : theme.ColorPalette, style.ColorPalette, app.theme.ColorPalette, app.ui.theme.ColorPalette, app.ui.theme.AppColors, b7.AppColors {

    companion object {
        /**
         * Each colour is an 0xAARRGGBB literal; toInt() turns the Long literal into the Int the
         * Color constructor takes and keeps its bits.
         */
        @JvmField
        val Dark = ColorPalette(
            isDark = true, background = Color(0xFF121212.toInt()), surface = Color(0xFF1C1C1E.toInt()),
            surfaceVariant = Color(0xFF2A2A2D.toInt()), card = Color(0xFF232326.toInt()), accent = Color(0xFFE0A526.toInt()),
            accent2 = Color(0xFF5DA9E9.toInt()), onAccent = Color(0xFF1A1A1A.toInt()), textPrimary = Color(0xFFF2F2F2.toInt()),
            textSecondary = Color(0xFFB8B8BC.toInt()), textMuted = Color(0xFF7C7C82.toInt()), divider = Color(0xFF3A3A3E.toInt()),
            chip = Color(0xFF2E2E32.toInt()), danger = Color(0xFFE5484D.toInt()), success = Color(0xFF46A758.toInt()),
        )

        /**
         * Has the same fields as Dark; here surface and card share one value.
         */
        @JvmField
        val Light = ColorPalette(
            isDark = false, background = Color(0xFFF7F5F0.toInt()), surface = Color(0xFFFFFFFF.toInt()),
            surfaceVariant = Color(0xFFEDEAE3.toInt()), card = Color(0xFFFFFFFF.toInt()), accent = Color(0xFFB7791F.toInt()),
            accent2 = Color(0xFF2F6FB3.toInt()), onAccent = Color(0xFFFFFFFF.toInt()), textPrimary = Color(0xFF1C1B1F.toInt()),
            textSecondary = Color(0xFF5C5A60.toInt()), textMuted = Color(0xFF8E8C93.toInt()), divider = Color(0xFFD9D5CC.toInt()),
            chip = Color(0xFFECE8DF.toInt()), danger = Color(0xFFCE2C31.toInt()), success = Color(0xFF2F8A45.toInt()),
        )

        /** The palette of a theme mode: "light" is light, "system" follows the phone, anything else is dark. */
        @JvmStatic
        fun of(themeMode: String?, systemDark: Boolean): ColorPalette = when (themeMode) {
            "light" -> Light
            "system" -> if (systemDark) Dark else Light
            else -> Dark
        }

        // Fixed colours, the same in both palettes.
        val Destructive: Long = 0xFFE5484DL
        /**
         * These Long colours are read as packed 0xAARRGGBB values, as CursorUtil does with
         * Color(color); CritSuccess equals Dark.success's value, and CritFail and Destructive
         * equal Dark.danger's.
         */
        val CritSuccess: Long = 0xFF46A758L
        val CritFail: Long = 0xFFE5484DL
        /**
         * Repeats Dark's accent and not Light's, so the accent-based fixed colours match the dark
         * palette in both modes.
         */
        val accent = Color(0xFFE0A526.toInt())
        @JvmField val Accent: Long = accent.a
        val shade = Color(0xFF000000.toInt())
        /**
         * Same value as Dark.chip.
         */
        val chipBackground = Color(0xFF2E2E32.toInt())
        /**
         * chipSelected and chipSelectedBackground are both this same accent value.
         */
        val chipSelected = accent
        val chipSelectedBackground = accent
        /**
         * Same value as Dark.onAccent, and chipSelectedContent below is the same Color.
         */
        val chipSelectedText = Color(0xFF1A1A1A.toInt())
        val chipSelectedContent = chipSelectedText
    }
}

/**
 * Aliases so that other files' names compile to these types.
 */
typealias AppColors = ColorPalette
typealias Dimens = theme.Spacing
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals

/**
 * A getter, so each read returns the composition local object itself; reading its current value
 * still needs a composable.
 */
val LocalAppColors get() = theme.ColorsCompositionLocals.LocalColors
