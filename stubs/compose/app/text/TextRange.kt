// Stand-in for Compose text's TextRange as the text-field copies name it (app.text.TextRange): a start..end range.
package app.text

/**
 * There is no check here, unlike Compose's TextRange, which throws on a negative start or end.
 */
data class TextRange(val start: Int, val end: Int) {
    companion object {
        @JvmField val ZERO = TextRange(0, 0)
        @JvmField val Zero = ZERO
    }
}
