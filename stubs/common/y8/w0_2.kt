// Stands in for kotlin.collections.MapsKt (d = mapOf, h = toMap) (an obfuscated name of a real library).
package y8

object w0_2 {
    @JvmStatic fun d(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)
    @Suppress("UNCHECKED_CAST") @JvmStatic fun h(map: Map<*, *>): Map<Any?, Any?> = map.toMap() as Map<Any?, Any?>
}
