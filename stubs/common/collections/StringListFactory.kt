// Stands in for kotlin.collections.CollectionsKt.listOf(vararg elements) under the name some Java files use.
package collections

object StringListFactory {
    @JvmStatic fun <T> of(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
