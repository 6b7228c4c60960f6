// Stands in for kotlin.collections.CollectionsKt (h = listOf) (an obfuscated name of a real library).
package y8

object y_2 {
    @JvmStatic fun h(vararg elements: Any?): List<Any?> = elements.asList()
}
