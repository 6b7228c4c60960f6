// Stands in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the shrunk holder name collections.PairMapFactory (Java callers).
package collections

object PairMapFactory {
    @JvmStatic fun <K, V> mapOfPairs(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
