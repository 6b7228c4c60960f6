// Stands in for kotlin.text.StringsKt (m = equals) (an obfuscated name of a real library).
package u9

object y_2 {
    @JvmStatic fun m(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
