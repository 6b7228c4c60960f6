// Stands in for kotlin.collections.MapsKt.mapOf(pair) under the shrunk holder name collections.SingletonMaps (Java callers).
package collections

object SingletonMaps {
    @JvmStatic fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
