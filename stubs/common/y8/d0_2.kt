// Stands in for kotlin.collections.CollectionsKt (p = addAll) (an obfuscated name of a real library).
package y8

object d0_2 {
    @JvmStatic fun p(target: MutableCollection<Any?>, elements: Iterable<Any?>): Boolean = target.addAll(elements)
}
