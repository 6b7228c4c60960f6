// Stands in for kotlin.text.StringsKt (h = toIntOrNull) (an obfuscated name of a real library).
package u9

object x_2 {
    @JvmStatic fun h(text: String): Int? = text.toIntOrNull()
}
