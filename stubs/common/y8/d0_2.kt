// Stands in for kotlin.collections.CollectionsKt (p = addAll) (an obfuscated name of a real library).
package y8

object d0_2 {
    @JvmStatic fun <T> p(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}
