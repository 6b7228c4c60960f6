// Stands in for kotlin.collections.SetsKt (d = minus an element) (an obfuscated name of a real library).
package y8

object e1_2 {
    @JvmStatic fun d(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet(set).apply { remove(element) }
}
