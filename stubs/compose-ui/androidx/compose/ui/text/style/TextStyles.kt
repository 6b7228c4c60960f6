// Stand-in for Compose text's style values (androidx.compose.ui.text.style): TextAlign, TextOverflow, TextDecoration.
package androidx.compose.ui.text.style

typealias TextAlign = g3.x_2

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
        val StartEllipsis = TextOverflow(4)
        val MiddleEllipsis = TextOverflow(5)
    }
}

/**
 * Unlike Compose's TextDecoration, this class has no plus, contains or combine for merging masks.
 */
class TextDecoration(val mask: Int) : style.StateValue(mask) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}
