// Stands in for kotlin.collections.CollectionsKt (a build, b createListBuilder, c listOf one element) (an obfuscated name of a real library).
package y8

object x_2 {
    /**
     * Returns the list unchanged and still mutable, while the library's build makes its list
     * builder read-only.
     */
    @JvmStatic fun a(builder: MutableList<Any?>): MutableList<Any?> = builder
    @JvmStatic fun b(): MutableList<Any?> = ArrayList()
    @JvmStatic fun c(element: Any?): List<Any?> = listOf(element)
}
