// Stand-in for Compose text's TextStyle (androidx.compose.ui.text.TextStyle, shrunk name v2.w0_2): the values a
// text is shown with. Nothing is drawn; they are kept.
package v2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

class w0_2(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
) : app.mapping.TextStyle, text.TextSpec {
    fun copy(
        color: Color = this.color, fontSize: TextUnit = this.fontSize, fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle, fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing, textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign? = this.textAlign, lineHeight: TextUnit = this.lineHeight, background: Color = this.background,
    ) = w0_2(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, background)

    fun merge(other: w0_2?): w0_2 = if (other == null) this else w0_2(
        if (other.color.isSpecified) other.color else color,
        if (!other.fontSize.isUnspecified) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontFamily ?: fontFamily,
        if (!other.letterSpacing.isUnspecified) other.letterSpacing else letterSpacing,
        other.textDecoration ?: textDecoration, other.textAlign ?: textAlign,
        if (!other.lineHeight.isUnspecified) other.lineHeight else lineHeight,
        if (other.background.isSpecified) other.background else background)

    operator fun plus(other: w0_2?) = merge(other)

    /**
     * The compiled copy a ignores every value after the style and returns the style itself, or
     * Default when it is null, whereas TextStyle.copy sets the given fields.
     */
    companion object {
        val Default = w0_2()
        /** copy in compiled form: a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, ..., textAlign, lineHeight, ..., mask) */
        @JvmStatic fun a(style: w0_2?, vararg rest: Any?): w0_2 = style ?: Default
    }
}

