// Stands in for kotlin.collections.SetsKt (b = setOf one element) (an obfuscated name of a real library).
package y8

object c1_2 {
    @JvmStatic fun b(element: Any?): Set<Any?> = setOf(element)
}
