// Stands in for kotlin.collections.CollectionsKt (h = listOf) (an obfuscated name of a real library).
package y8

object y_2 {
    @JvmStatic fun <T> h(vararg elements: T): List<T> = elements.asList()
}
