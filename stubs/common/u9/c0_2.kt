// Stands in for kotlin.text.StringsKt (e0 = take) (an obfuscated name of a real library).
package u9

object c0_2 {
    @JvmStatic fun e0(n: Int, text: String): String = text.take(n)
}
