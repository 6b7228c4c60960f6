// Stand-in for Compose text (androidx.compose.ui.text): TextStyle, AnnotatedString.
package androidx.compose.ui.text

typealias TextStyle = v2.w0_2

class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text
    class Builder {
        private val sb = StringBuilder()
        fun append(text: String) { sb.append(text) }
        fun append(text: Char) { sb.append(text) }
        fun toAnnotatedString() = AnnotatedString(sb.toString())
        /**
         * Styles are dropped: pushStyle always returns 0, pop does nothing and withStyle runs
         * block unstyled, while Compose records styled ranges.
         */
        fun pushStyle(style: Any?): Int = 0
        fun pop() {}
        inline fun <R : Any> withStyle(style: Any?, block: Builder.() -> R): R = block()
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

class SpanStyle(
    val color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    val fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    val fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    val fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    val fontSynthesis: androidx.compose.ui.text.font.FontSynthesis? = null,
    val fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
) {
    /** fontWeight, fontStyle, fontSynthesis and fontFamily under their shrunk names (v2.l0_2's c, d, e, f). */
    val c get() = fontWeight
    val d get() = fontStyle
    val e get() = fontSynthesis
    val f get() = fontFamily
}
