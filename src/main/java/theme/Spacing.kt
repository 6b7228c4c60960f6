// The app's dimensions (dp), written once: spacing, padding, corner radii and sizes. As numbers (dp), the form
// Java and the compiled-form files read; app.ui.character.Spacing gives the same values as Dp.
package theme

object Spacing {
    /** Text colours (ARGB) some files read from Dimens: the destructive label, and a muted skip-like label. */
    @JvmField val DestructiveText: Long = app.ui.character.ColorPalette.Destructive
    @JvmField val SkipText: Long = 0xFF7C7C82L
    @JvmField val xxs: Float = 2f
    @JvmField val xs: Float = 4f
    @JvmField val extraSmall: Float = 4f
    @JvmField val captionTop: Float = 4f
    @JvmField val captionBottom: Float = 4f
    @JvmField val captionGap: Float = 4f
    @JvmField val corner3: Float = 3f
    @JvmField val chipGap: Float = 6f
    @JvmField val s: Float = 8f
    @JvmField val sm: Float = 8f
    @JvmField val small: Float = 8f
    @JvmField val smallSpacing: Float = 8f
    @JvmField val spacingSmall: Float = 8f
    @JvmField val gap: Float = 8f
    @JvmField val iconGap: Float = 8f
    @JvmField val optionGap: Float = 8f
    @JvmField val itemGap: Float = 8f
    @JvmField val itemSpacing: Float = 8f
    @JvmField val titleSpacing: Float = 8f
    @JvmField val tabSpacing: Float = 8f
    @JvmField val listTopPadding: Float = 8f
    @JvmField val m: Float = 12f
    @JvmField val padding: Float = 12f
    @JvmField val buttonPadding: Float = 12f
    @JvmField val cardSpacing: Float = 12f
    @JvmField val mediumSpacing: Float = 12f
    @JvmField val spacingMedium: Float = 12f
    @JvmField val verticalPadding: Float = 12f
    @JvmField val verticalSpace: Float = 12f
    @JvmField val md: Float = 16f
    @JvmField val medium: Float = 16f
    @JvmField val paddingMedium: Float = 16f
    @JvmField val contentPadding: Float = 16f
    @JvmField val horizontalPadding: Float = 16f
    @JvmField val horizontalSpace: Float = 16f
    @JvmField val screenPadding: Float = 16f
    @JvmField val blockGap: Float = 16f
    @JvmField val bottomGap: Float = 16f
    @JvmField val bottomPadding: Float = 16f
    @JvmField val spacerHeight: Float = 16f
    @JvmField val value: Float = 16f
    @JvmField val l: Float = 24f
    @JvmField val lg: Float = 24f
    @JvmField val large: Float = 24f
    @JvmField val spacingLarge: Float = 24f
    @JvmField val sectionGap: Float = 24f
    @JvmField val xl: Float = 32f
    @JvmField val extraLarge: Float = 32f
    @JvmField val listBottomPadding: Float = 88f
    @JvmField val cornerSmall: Float = 8f
    @JvmField val chipCorner: Float = 8f
    @JvmField val chipCornerRadius: Float = 8f
    @JvmField val chipRadius: Float = 8f
    @JvmField val iconCornerRadius: Float = 8f
    @JvmField val optionCorner: Float = 10f
    @JvmField val corner: Float = 12f
    @JvmField val cornerRadius: Float = 12f
    @JvmField val cornerMedium: Float = 12f
    @JvmField val mediumCorner: Float = 12f
    @JvmField val cardCorner: Float = 12f
    @JvmField val cardCornerRadius: Float = 12f
    @JvmField val cardRadius: Float = 12f
    @JvmField val menuCorner: Float = 12f
    @JvmField val buttonCorner: Float = 12f
    @JvmField val buttonRadius: Float = 12f
    @JvmField val avatarCorner: Float = 12f
    @JvmField val DEFAULT: Float = 12f
    @JvmField val largeCorner: Float = 16f
    @JvmField val panelCorner: Float = 16f
    @JvmField val sheetCorner: Float = 20f
    @JvmField val cardElevation: Float = 2f
    @JvmField val avatarSize: Float = 48f
    @JvmField val listIconSize: Float = 40f
    fun blockGap(): Float = blockGap
    fun sectionGap(): Float = sectionGap
    fun mediumCorner(): Float = mediumCorner
    fun extraSmall(): Float = extraSmall
}

typealias Dimens = Spacing
