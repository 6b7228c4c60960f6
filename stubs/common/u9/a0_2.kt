// Stands in for kotlin.text.StringsKt (C = isBlank, D = lastIndexOf with defaults, s = contains) (an obfuscated name of a real library).
package u9

object a0_2 {
    @JvmStatic fun C(text: CharSequence): Boolean = text.isBlank()
    /**
     * The mask is ignored, so the search always starts at the end and is case-sensitive, as with
     * the library's defaults.
     */
    @JvmStatic fun D(mask: Int, text: CharSequence, other: String): Int = text.lastIndexOf(other)
    @JvmStatic fun s(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
