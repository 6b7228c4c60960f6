// The app's colour palette (the contract every palette name shares; the one implementation, with its dark and
// light palettes, is app.ui.character.ColorPalette). Each colour is a property (Color) and, for the compiled-form
// callers, a function giving its ARGB number.
package theme

import androidx.compose.ui.graphics.Color

/**
 * Implementers supply only isDark and the fourteen abstract colours below; every other property
 * and function is a default derived from them, so a palette that overrides nothing else stays
 * consistent under all its names.
 */
interface ColorPalette {
    /**
     * A flag the palette reports; none of the derived colours in this interface branch on it.
     */
    val isDark: Boolean
    val background: Color
    val surface: Color
    val surfaceVariant: Color
    val card: Color
    val accent: Color
    val accent2: Color
    val onAccent: Color
    val textPrimary: Color
    val textSecondary: Color
    val textMuted: Color
    val divider: Color
    val chip: Color
    /**
     * danger feeds alert and deleteIconColor, so changing it recolours both.
     */
    val danger: Color
    val success: Color
    /**
     * From here on, the aliases are getters, not stored fields: each reads the implementation's
     * current base colour on every access, and overriding one alias changes only that name and its
     * number function.
     */
    val primary: Color get() = accent
    val secondary: Color get() = accent2
    /**
     * onSurface and onBackground both map to textPrimary, not onAccent; onAccent reaches only
     * fabContent.
     */
    val onSurface: Color get() = textPrimary
    val onBackground: Color get() = textPrimary
    val textTertiary: Color get() = textMuted
    val primaryText: Color get() = textPrimary
    val secondaryText: Color get() = textSecondary
    val mutedText: Color get() = textMuted
    val headerText: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val text: Color get() = textPrimary
    val muted: Color get() = textMuted
    val mutedColor: Color get() = textMuted
    val accentColor: Color get() = accent
    val cardColor: Color get() = card
    /**
     * border and outline both read divider.
     */
    val border: Color get() = divider
    val outline: Color get() = divider
    /**
     * track, containerColor, container, popupBackground and secondaryBackground all resolve to
     * surfaceVariant.
     */
    val track: Color get() = surfaceVariant
    val surfaceColor: Color get() = surface
    val containerColor: Color get() = surfaceVariant
    val container: Color get() = surfaceVariant
    val chipBackground: Color get() = chip
    val chipSurface: Color get() = chip
    /**
     * chipContent and chipLabel are textPrimary, not derived from chip, so chip text keeps the
     * body colour on any chip background.
     */
    val chipContent: Color get() = textPrimary
    val chipLabel: Color get() = textPrimary
    val buttonColor: Color get() = accent
    val sheetBackground: Color get() = surface
    val popupBackground: Color get() = surfaceVariant
    val dialogContainer: Color get() = surface
    val sectionText: Color get() = textSecondary
    val sectionBackground: Color get() = card
    val secondaryBackground: Color get() = surfaceVariant
    val primaryBackground: Color get() = background
    val rowBackground: Color get() = card
    val symbolColor: Color get() = accent
    val titleColor: Color get() = textPrimary
    /**
     * iconColor uses textSecondary, while photoIconColor uses textMuted.
     */
    val iconColor: Color get() = textSecondary
    val photoIconColor: Color get() = textMuted
    val deleteIconColor: Color get() = danger
    val dismissText: Color get() = textSecondary
    /**
     * fabContent and fabContainer pair onAccent on accent.
     */
    val fabContent: Color get() = onAccent
    val fabContainer: Color get() = accent
    val highlight: Color get() = accent
    val neutral: Color get() = textSecondary
    val bg: Color get() = background
    val alert: Color get() = danger
    val value: Color get() = accent
    val handleColor: Color get() = textMuted
    /**
     * Number forms: each function returns .a of the same-named property and goes through its
     * getter, so an overridden alias is honoured; for example, primary() follows an override of
     * primary rather than accent.
     */
    fun background(): Long = background.a
    fun surface(): Long = surface.a
    fun surfaceVariant(): Long = surfaceVariant.a
    fun card(): Long = card.a
    fun accent(): Long = accent.a
    fun accent2(): Long = accent2.a
    fun onAccent(): Long = onAccent.a
    fun textPrimary(): Long = textPrimary.a
    fun textSecondary(): Long = textSecondary.a
    fun textMuted(): Long = textMuted.a
    fun divider(): Long = divider.a
    fun chip(): Long = chip.a
    fun danger(): Long = danger.a
    fun success(): Long = success.a
    /**
     * primary defaults to accent, so with no overrides primary() and accent() return the same
     * number.
     */
    fun primary(): Long = primary.a
    fun secondary(): Long = secondary.a
    fun onSurface(): Long = onSurface.a
    fun onBackground(): Long = onBackground.a
    fun textTertiary(): Long = textTertiary.a
    fun primaryText(): Long = primaryText.a
    fun secondaryText(): Long = secondaryText.a
    fun mutedText(): Long = mutedText.a
    fun headerText(): Long = headerText.a
    fun textColor(): Long = textColor.a
    fun text(): Long = text.a
    /**
     * content() has no matching property; it reads textPrimary directly, so an override of an
     * alias such as text does not reach it.
     */
    fun content(): Long = textPrimary.a
    fun muted(): Long = muted.a
    fun mutedColor(): Long = mutedColor.a
    fun accentColor(): Long = accentColor.a
    fun cardColor(): Long = cardColor.a
    fun border(): Long = border.a
    fun outline(): Long = outline.a
    fun track(): Long = track.a
    fun surfaceColor(): Long = surfaceColor.a
    fun containerColor(): Long = containerColor.a
    fun container(): Long = container.a
    fun chipBackground(): Long = chipBackground.a
    fun chipSurface(): Long = chipSurface.a
    fun chipContent(): Long = chipContent.a
    fun chipLabel(): Long = chipLabel.a
    fun buttonColor(): Long = buttonColor.a
    fun sheetBackground(): Long = sheetBackground.a
    fun popupBackground(): Long = popupBackground.a
    fun dialogContainer(): Long = dialogContainer.a
    fun sectionText(): Long = sectionText.a
    fun sectionBackground(): Long = sectionBackground.a
    fun secondaryBackground(): Long = secondaryBackground.a
    fun primaryBackground(): Long = primaryBackground.a
    fun rowBackground(): Long = rowBackground.a
    fun symbolColor(): Long = symbolColor.a
    fun titleColor(): Long = titleColor.a
    fun iconColor(): Long = iconColor.a
    fun photoIconColor(): Long = photoIconColor.a
    fun deleteIconColor(): Long = deleteIconColor.a
    fun dismissText(): Long = dismissText.a
    fun fabContent(): Long = fabContent.a
    fun fabContainer(): Long = fabContainer.a
    fun highlight(): Long = highlight.a
    fun neutral(): Long = neutral.a
    fun bg(): Long = bg.a
    fun alert(): Long = alert.a
    fun value(): Long = value.a
    fun handleColor(): Long = handleColor.a
    // The palette's colours under the shrunk getter names compiled callers use (a accent, b background, c surface,
    // d secondary text, e surface variant, f primary text, g divider, h card, i muted text, j second accent).
    fun a(): Long = accent.a
    /**
     * Like a(), each of these reads a base colour directly rather than an alias, so overriding
     * accentColor or text leaves a() and f() unchanged.
     */
    fun b(): Long = background.a
    fun c(): Long = surface.a
    fun d(): Long = textSecondary.a
    fun e(): Long = surfaceVariant.a
    fun f(): Long = textPrimary.a
    fun g(): Long = divider.a
    fun h(): Long = card.a
    fun i(): Long = textMuted.a
    fun j(): Long = accent2.a
    /**
     * k() repeats d(): both give textSecondary's number.
     */
    fun k(): Long = textSecondary.a
}
