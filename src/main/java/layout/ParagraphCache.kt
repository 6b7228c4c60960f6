/*
 * Measures how tall a text becomes when laid out at a given width, keeping the results so that
 * repeated calls do less work. updateDensity must first set a non-null density, since
 * getParagraphInfo and computeSize both need it. lineCountForWidth builds the text's
 * ParagraphIntrinsics through getParagraphInfo, lays out a Paragraph and returns its height. When
 * minLines is above 1, it first asks computeSize for a raised minimum height. computeSize takes
 * line heights from a ParagraphCache entry that other caches can share. A density change clears
 * the stored layout state through reset.
 */
package layout

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastRoundToInt

class ParagraphLayoutCache(
    var text: String,
    var style: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: TextOverflow = TextOverflow.Clip,
    var softWrap: Boolean = true,
    var maxLines: Int = Int.MAX_VALUE,
    var minLines: Int = 1
) {
    /**
     * computeSize reads the cache's style, resolver, density and minLines, and writes back the
     * chosen entry in `intrinsics`.
     */
    companion object {
        /** Returns [constraints] with the minimum height raised to fit the cache's minimum line count. */
        fun computeSize(
            paragraphLayoutCache: ParagraphLayoutCache,
            constraints: Constraints,
            layoutDirection: LayoutDirection
        ): Constraints {
            val textStyle = paragraphLayoutCache.style
            var paragraphIntrinsics = paragraphLayoutCache.intrinsics
            // Throws if updateDensity has not yet set a density.
            val density = paragraphLayoutCache.density!!
            val fontFamilyResolver = paragraphLayoutCache.fontFamilyResolver

            // Reuse this cache's entry, else the shared one, else build a new shared entry.
            if (paragraphIntrinsics == null ||
                layoutDirection != paragraphIntrinsics.layoutDirection ||
                resolveDefaults(textStyle, layoutDirection) != paragraphIntrinsics.textStyle ||
                density.density != paragraphIntrinsics.density.density ||
                density.fontScale != paragraphIntrinsics.density.fontScale ||
                fontFamilyResolver !== paragraphIntrinsics.fontFamilyResolver
            ) {
                paragraphIntrinsics = ParagraphCache.sharedCache
                // Density is compared by its two float values. The resolver is compared by
                // identity, so an equal but distinct resolver still makes a new entry.
                if (paragraphIntrinsics == null ||
                    layoutDirection != paragraphIntrinsics.layoutDirection ||
                    resolveDefaults(textStyle, layoutDirection) != paragraphIntrinsics.textStyle ||
                    density.density != paragraphIntrinsics.density.density ||
                    density.fontScale != paragraphIntrinsics.density.fontScale ||
                    fontFamilyResolver !== paragraphIntrinsics.fontFamilyResolver
                ) {
                    val derivedStyle = resolveDefaults(textStyle, layoutDirection)
                    val intrinsicsDensity = Density(
                        density = density.density,
                        fontScale = density.fontScale
                    )
                    paragraphIntrinsics = ParagraphCache(
                        layoutDirection,
                        derivedStyle,
                        intrinsicsDensity,
                        fontFamilyResolver,
                    )
                    // Only one shared entry exists, so this replaces whatever entry other caches
                    // were sharing.
                    ParagraphCache.sharedCache = paragraphIntrinsics
                }
            }

            // Once this is stored, a later call with the same inputs is served by the first check.
            paragraphLayoutCache.intrinsics = paragraphIntrinsics

            val lines = paragraphLayoutCache.minLines

            var minHeight: Int

            var maxIntrinsicWidth: Float
            // Despite the names, this local takes the entry's one-line height, and
            // minIntrErrorOffset takes the height added by each further line.
            var minIntrinsicWidth = paragraphIntrinsics.maxIntrinsicWidth
            var minIntrErrorOffset = paragraphIntrinsics.minIntrinsicWidth

            // Both values are NaN only on a new entry, so each entry is measured once and then
            // reused by every cache that shares it.
            if (minIntrinsicWidth.isNaN() || minIntrErrorOffset.isNaN()) {
                // Constraints() leaves the width unbounded, so only the line height of the sample
                // text sets this height.
                val singleLine = Paragraph(
                    ParagraphText.singleLine,
                    paragraphIntrinsics.resolvedStyle,
                    Constraints(),
                    paragraphIntrinsics.density,
                    paragraphIntrinsics.fontFamilyResolver,
                    maxLines = 1,
                    overflow = TextOverflow.Clip,
                )
                minIntrinsicWidth = singleLine.height
                // The extra height of two lines over one gives the height each added line
                // contributes.
                val doubleLine = Paragraph(
                    ParagraphText.multiLine,
                    paragraphIntrinsics.resolvedStyle,
                    Constraints(),
                    paragraphIntrinsics.density,
                    paragraphIntrinsics.fontFamilyResolver,
                    maxLines = 2,
                    overflow = TextOverflow.Clip,
                )
                maxIntrinsicWidth = doubleLine.height
                minIntrErrorOffset = maxIntrinsicWidth - minIntrinsicWidth
                paragraphIntrinsics.maxIntrinsicWidth = minIntrinsicWidth
                paragraphIntrinsics.minIntrinsicWidth = minIntrErrorOffset
            }

            // For example, a one-line height of 20.0 and a two-line height of 36.0 give an
            // increment of 16.0. With minLines 3 the height is 20 + 16 × 2 = 52. With minLines 0
            // it is 20 − 16 = 4.
            if (lines != 1) {
               minHeight = (minIntrinsicWidth + minIntrErrorOffset * (lines - 1)).fastRoundToInt().coerceAtLeast(0)
               val maxHeight = constraints.maxHeight
               // The cap keeps minHeight no larger than maxHeight, which the Constraints built
               // below require.
               if (minHeight > maxHeight) minHeight = maxHeight
            } else {
                // A single line keeps the caller's minimum height unchanged.
                minHeight = constraints.minHeight
            }

            val maxHeight = constraints.maxHeight
            // Only the minimum height changes; the width bounds are passed through unchanged.
            return Constraints(
                minWidth = constraints.minWidth,
                maxWidth = constraints.maxWidth,
                minHeight = minHeight,
                maxHeight = maxHeight,
            )
        }
    }

    /**
     * Set only by updateDensity; stays null until that call passes a density.
     */
    var density: Density? = null

    var paragraph: Paragraph? = null
    var dirty: Boolean = false
    /**
     * The entry chosen by computeSize, which may be the same object other caches hold.
     */
    var intrinsics: ParagraphCache? = null
    /**
     * Built lazily by getParagraphInfo and cleared by reset, which forces a rebuild.
     */
    var paragraphInfo: ParagraphIntrinsics? = null
    /**
     * The direction paragraphInfo was built for.
     */
    var layoutDirection: LayoutDirection? = null
    var lastDensity: Long = InlineDensity.Unspecified
    var lastLayoutSize: IntSize = IntSize(0, 0)
    var lastConstraints: Constraints = Constraints.fixed(0, 0)
    /**
     * -1 means no result is stored; lineCountForWidth remembers only the most recent width and its
     * result.
     */
    var lastMaxWidth: Int = -1
    var lastIntrinsicWidth: Int = -1


    /**
     * Returns the laid-out height for width w. A repeat of the last width returns the stored
     * value, and any other width lays out again and replaces it.
     */
    fun lineCountForWidth(w: Int, layoutDirection: LayoutDirection): Int {
        val lastMaxWidth = this.lastMaxWidth
        val lastIntrinsicWidth = this.lastIntrinsicWidth
        if (w == lastMaxWidth && lastMaxWidth != -1) {
            return lastIntrinsicWidth
        }


        // The height is unbounded so that the paragraph's full height can be measured.
        var constraints = Constraints(minWidth = 0,
            maxWidth = w,
            minHeight = 0,
            maxHeight = Constraints.Infinity
        )
        // With minLines at 1 or below, minHeight stays 0 and the result is just the paragraph
        // height.
        if (minLines > 1) {
            constraints = ParagraphLayoutCache.computeSize(
                this,
                constraints,
                layoutDirection
            )
        }
        val finalParagraphInfo = this.getParagraphInfo(layoutDirection)

        val finalConstraints = constrainMaxWidth(constraints, softWrap, overflow, finalParagraphInfo.maxIntrinsicWidth)

        // Without soft wrap an ellipsized text is limited to one line.
        val finalMaxLines = if (!softWrap && overflow.isEllipsisOverflow() || maxLines < 1) 1 else maxLines
        // Text and style come from the intrinsics built by getParagraphInfo. A maxLines below 1,
        // such as 0, has already been raised to 1.
        val realParagraph = Paragraph(
            paragraphIntrinsics = finalParagraphInfo,
            constraints = finalConstraints,
            maxLines = finalMaxLines,
            overflow = overflow
        )
        // The result is at least the raised minimum height. With the example above, one short line
        // at minLines 3 reports 52 rather than 20.
        val finalMinWidth = realParagraph.height.ceilToInt().coerceAtLeast(constraints.minHeight)
        this.lastMaxWidth = w
        this.lastIntrinsicWidth = finalMinWidth
        return finalMinWidth
    }

    /**
     * Rebuilds the intrinsics when none exist, when the direction differs, or when their fonts
     * report stale. Changes to text or style take effect only after reset clears paragraphInfo.
     */
    fun getParagraphInfo(layoutDirection: LayoutDirection): ParagraphIntrinsics {
        val oldParagraphInfo = this.paragraphInfo

        if (oldParagraphInfo == null || layoutDirection != this.layoutDirection || oldParagraphInfo.hasStaleResolvedFonts) {
            this.layoutDirection = layoutDirection
            // No annotations or placeholders are passed, so only the plain text is measured.
            this.paragraphInfo =
                ParagraphIntrinsics(
                    text = text,
                    style = resolveDefaults(style, layoutDirection),
                    annotations = emptyList(),
                    placeholders = emptyList(),
                    fontFamilyResolver = fontFamilyResolver,
                    density = density!!
                )
        }
        // Non-null here, because the value was either present already or assigned just above.
        return this.paragraphInfo!!
    }


    /**
     * Clears the stored layout, intrinsics and width memo. It keeps the density, the shared entry
     * and the text settings.
     */
    fun reset() {
        paragraph = null
        paragraphInfo = null
        layoutDirection = null
        lastMaxWidth = -1
        lastIntrinsicWidth = -1
        lastConstraints = Constraints.fixed(0, 0)
        lastLayoutSize = IntSize(0, 0)
        dirty = false
    }


    /**
     * The first density is stored without a reset. After that, a null density or a different
     * density or font scale resets the stored layout. For example, going from density 2.0, scale
     * 1.0 to density 2.0, scale 1.3 triggers a reset.
     */
    fun updateDensity(d: Density?) {
        val currentDensity = this.density
        val currentInlineDensity = if (d != null) {
            InlineDensity.of(d.density, d.fontScale)
        } else {
            InlineDensity.Unspecified
        }

        if (currentDensity == null) {
            this.density = d
            this.lastDensity = currentInlineDensity
        } else if (d == null || this.lastDensity != currentInlineDensity) {
            this.density = d
            this.lastDensity = currentInlineDensity
            // Density changed, so the stored paragraph is stale and must be recomputed.
            reset()
        }
    }

    override fun toString(): String {
        // lastDensity packs the density in the high 32 bits and the font scale in the low 32 bits.
        val lastDensity = this.lastDensity
        // The paragraph is printed only as a placeholder or null, never its contents.
        return "ParagraphLayoutCache(paragraph=${if (paragraph != null) "<paragraph>" else "null"}, lastDensity=" +
            "InlineDensity(density=${Float.fromBits((lastDensity shr 32).toInt())}, " +
            "fontScale=${Float.fromBits((lastDensity and 0xffffffffL).toInt())}))"
    }
}
