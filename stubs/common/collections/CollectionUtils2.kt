// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name the dice pool uses
// (an obfuscated name of a real library).
package collections

object CollectionUtils2 {
    @JvmStatic fun sizeOrDefault(items: Iterable<Any?>, default: Int): Int = if (items is Collection<*>) items.size else default
}
