// Stand-in for Compose text's Paragraph and ParagraphIntrinsics (androidx.compose.ui.text): a plain text measurer.
// Every character is half the font size wide and a line is one line height (the style's, else the font size) tall;
// lines break at a newline and where the width is full. The stand-in resolves no fonts, so none go stale.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

interface ParagraphIntrinsics {
    val minIntrinsicWidth: Float
    val maxIntrinsicWidth: Float
    val hasStaleResolvedFonts: Boolean
}

interface Paragraph {
    val width: Float
    val height: Float
    val lineCount: Int
}

private class PlainParagraphIntrinsics(val text: String, style: TextStyle, density: Density) : ParagraphIntrinsics {
    /**
     * An em or unspecified size counts as 14, scaled by density and fontScale, and each character
     * as half of it, where Compose measures real glyphs.
     */
    private val fontSize = (if (style.fontSize.isSp) style.fontSize.value else 14f) * density.density * density.fontScale
    val charWidth = fontSize / 2
    val lineHeight = if (style.lineHeight.isSp) style.lineHeight.value * density.density * density.fontScale else fontSize
    override val minIntrinsicWidth = (text.split(' ', '\n').maxOfOrNull { it.length } ?: 0) * charWidth
    override val maxIntrinsicWidth = (text.lines().maxOfOrNull { it.length } ?: 0) * charWidth
    override val hasStaleResolvedFonts = false
}

fun ParagraphIntrinsics(
    text: String, style: TextStyle, annotations: List<Any>, placeholders: List<Any>,
    fontFamilyResolver: FontFamily.Resolver, density: Density,
): ParagraphIntrinsics = PlainParagraphIntrinsics(text, style, density)

fun Paragraph(
    paragraphIntrinsics: ParagraphIntrinsics, constraints: Constraints, maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
): Paragraph {
    val intrinsics = paragraphIntrinsics as PlainParagraphIntrinsics
    val perLine = if (constraints.hasBoundedWidth) (constraints.maxWidth / intrinsics.charWidth).toInt().coerceAtLeast(1) else Int.MAX_VALUE
    // overflow is ignored and maxLines only caps the count, whereas Compose also uses overflow to
    // ellipsize.
    val lines = intrinsics.text.lines().sumOf { line -> if (line.isEmpty()) 1 else (line.length + perLine - 1) / perLine }
        .coerceAtMost(maxLines)
    return object : Paragraph {
        override val width = if (constraints.hasBoundedWidth) constraints.maxWidth.toFloat() else intrinsics.maxIntrinsicWidth
        override val height = lines * intrinsics.lineHeight
        override val lineCount = lines
    }
}

fun Paragraph(
    text: String, style: TextStyle, constraints: Constraints, density: Density, fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip,
): Paragraph = Paragraph(ParagraphIntrinsics(text, style, emptyList(), emptyList(), fontFamilyResolver, density), constraints, maxLines, overflow)
