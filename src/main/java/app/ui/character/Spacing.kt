// The app's dimensions as Dp (the form the idiomatic files use); the values are theme.Spacing's.
package app.ui.character

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each member is a get() property, so every read goes back to theme.Spacing and converts the
 * number with .dp; nothing is stored in this object. Names match theme.Spacing one for one, so a
 * new dimension has to exist there before a line for it here compiles, and renaming one side
 * breaks the other.
 */
object Spacing {
    /**
     * Declaration order carries no meaning; each getter stands alone, and nothing here checks that
     * smaller-sounding names hold smaller values.
     */
    val xxs: Dp get() = theme.Spacing.xxs.dp
    val xs: Dp get() = theme.Spacing.xs.dp
    val extraSmall: Dp get() = theme.Spacing.extraSmall.dp
    val captionTop: Dp get() = theme.Spacing.captionTop.dp
    val captionBottom: Dp get() = theme.Spacing.captionBottom.dp
    val captionGap: Dp get() = theme.Spacing.captionGap.dp
    val corner3: Dp get() = theme.Spacing.corner3.dp
    val chipGap: Dp get() = theme.Spacing.chipGap.dp
    /**
     * s, sm, small and the other near-synonyms each read their own theme.Spacing entry; similar
     * names here do not make the values equal.
     */
    val s: Dp get() = theme.Spacing.s.dp
    val sm: Dp get() = theme.Spacing.sm.dp
    val small: Dp get() = theme.Spacing.small.dp
    val smallSpacing: Dp get() = theme.Spacing.smallSpacing.dp
    val spacingSmall: Dp get() = theme.Spacing.spacingSmall.dp
    val gap: Dp get() = theme.Spacing.gap.dp
    val iconGap: Dp get() = theme.Spacing.iconGap.dp
    val optionGap: Dp get() = theme.Spacing.optionGap.dp
    val itemGap: Dp get() = theme.Spacing.itemGap.dp
    val itemSpacing: Dp get() = theme.Spacing.itemSpacing.dp
    val titleSpacing: Dp get() = theme.Spacing.titleSpacing.dp
    val tabSpacing: Dp get() = theme.Spacing.tabSpacing.dp
    val listTopPadding: Dp get() = theme.Spacing.listTopPadding.dp
    val m: Dp get() = theme.Spacing.m.dp
    val padding: Dp get() = theme.Spacing.padding.dp
    val buttonPadding: Dp get() = theme.Spacing.buttonPadding.dp
    val cardSpacing: Dp get() = theme.Spacing.cardSpacing.dp
    val mediumSpacing: Dp get() = theme.Spacing.mediumSpacing.dp
    val spacingMedium: Dp get() = theme.Spacing.spacingMedium.dp
    val verticalPadding: Dp get() = theme.Spacing.verticalPadding.dp
    val verticalSpace: Dp get() = theme.Spacing.verticalSpace.dp
    val md: Dp get() = theme.Spacing.md.dp
    val medium: Dp get() = theme.Spacing.medium.dp
    val paddingMedium: Dp get() = theme.Spacing.paddingMedium.dp
    val contentPadding: Dp get() = theme.Spacing.contentPadding.dp
    val horizontalPadding: Dp get() = theme.Spacing.horizontalPadding.dp
    val horizontalSpace: Dp get() = theme.Spacing.horizontalSpace.dp
    val screenPadding: Dp get() = theme.Spacing.screenPadding.dp
    val blockGap: Dp get() = theme.Spacing.blockGap.dp
    val bottomGap: Dp get() = theme.Spacing.bottomGap.dp
    val bottomPadding: Dp get() = theme.Spacing.bottomPadding.dp
    val spacerHeight: Dp get() = theme.Spacing.spacerHeight.dp
    /**
     * value is this object's own member and returns a Dp; it is not Dp.value, so a caller that
     * wants the raw number writes Spacing.value.value.
     */
    val value: Dp get() = theme.Spacing.value.dp
    val l: Dp get() = theme.Spacing.l.dp
    val lg: Dp get() = theme.Spacing.lg.dp
    val large: Dp get() = theme.Spacing.large.dp
    val spacingLarge: Dp get() = theme.Spacing.spacingLarge.dp
    val sectionGap: Dp get() = theme.Spacing.sectionGap.dp
    val xl: Dp get() = theme.Spacing.xl.dp
    val extraLarge: Dp get() = theme.Spacing.extraLarge.dp
    val listBottomPadding: Dp get() = theme.Spacing.listBottomPadding.dp
    /**
     * The corner values come out as Dp like the gaps, so they can go straight into
     * RoundedCornerShape, which accepts a Dp size.
     */
    val cornerSmall: Dp get() = theme.Spacing.cornerSmall.dp
    val chipCorner: Dp get() = theme.Spacing.chipCorner.dp
    val chipCornerRadius: Dp get() = theme.Spacing.chipCornerRadius.dp
    val chipRadius: Dp get() = theme.Spacing.chipRadius.dp
    val iconCornerRadius: Dp get() = theme.Spacing.iconCornerRadius.dp
    val optionCorner: Dp get() = theme.Spacing.optionCorner.dp
    val corner: Dp get() = theme.Spacing.corner.dp
    /**
     * theme.Spacing.cornerRadius is a Float, as b7.CornerRadius reads it; .dp keeps the number and
     * only changes the unit, so 12f becomes 12.dp.
     */
    val cornerRadius: Dp get() = theme.Spacing.cornerRadius.dp
    val cornerMedium: Dp get() = theme.Spacing.cornerMedium.dp
    val mediumCorner: Dp get() = theme.Spacing.mediumCorner.dp
    val cardCorner: Dp get() = theme.Spacing.cardCorner.dp
    val cardCornerRadius: Dp get() = theme.Spacing.cardCornerRadius.dp
    val cardRadius: Dp get() = theme.Spacing.cardRadius.dp
    val menuCorner: Dp get() = theme.Spacing.menuCorner.dp
    val buttonCorner: Dp get() = theme.Spacing.buttonCorner.dp
    val buttonRadius: Dp get() = theme.Spacing.buttonRadius.dp
    val avatarCorner: Dp get() = theme.Spacing.avatarCorner.dp
    /**
     * DEFAULT is upper-case only because theme.Spacing spells it that way; it is read and
     * converted like every other entry.
     */
    val DEFAULT: Dp get() = theme.Spacing.DEFAULT.dp
    val largeCorner: Dp get() = theme.Spacing.largeCorner.dp
    val panelCorner: Dp get() = theme.Spacing.panelCorner.dp
    val sheetCorner: Dp get() = theme.Spacing.sheetCorner.dp
    /**
     * Elevation and the sizes pass through the same conversion, so they can be handed to Compose's
     * elevation and size parameters as they are.
     */
    val cardElevation: Dp get() = theme.Spacing.cardElevation.dp
    val avatarSize: Dp get() = theme.Spacing.avatarSize.dp
    val listIconSize: Dp get() = theme.Spacing.listIconSize.dp
}
