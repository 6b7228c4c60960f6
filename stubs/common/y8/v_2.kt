// Stands in for kotlin.collections.ArraysKt (J = toSet) (an obfuscated name of a real library).
package y8

object v_2 {
    @JvmStatic fun J(elements: Array<Any?>): Set<Any?> = elements.toSet()
}
