// Stands in for kotlin.collections.CollectionsKt.addAll(collection, iterable) under the shrunk holder name collections.CollectionsUtil (Java callers).
package collections

object CollectionsUtil {
    @JvmStatic fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}
