// Stands in for kotlin.collections.MapsKt (b = mapOf one pair) (an obfuscated name of a real library).
package y8

object v0_2 {
    @JvmStatic fun b(pair: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(pair)
}
