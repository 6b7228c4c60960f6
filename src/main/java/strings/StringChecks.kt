// Kotlin's CharSequence.isBlank under the holder name ContentScreenLambda calls it by.
package strings

object StringChecks {
    /**
     * True for an empty string or one made only of whitespace, such as "  ".
     */
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
}
