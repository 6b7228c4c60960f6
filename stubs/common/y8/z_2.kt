// Stands in for kotlin.collections.CollectionsKt (m = collectionSizeOrDefault) (an obfuscated name of a real library).
package y8

object z_2 {
    @JvmStatic fun m(items: Iterable<Any?>, default: Int): Int = if (items is Collection<*>) items.size else default
}
