// Stands in for kotlin.collections.CollectionsKt.listOf(element) under the name some Java files use.
package collections

object SingleListFactory {
    @JvmStatic fun <T> create(element: T): List<T> = listOf(element)
}
