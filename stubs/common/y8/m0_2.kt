// Stands in for kotlin.collections.EmptySet (an obfuscated name of a real library).
package y8

object m0_2 {
    @JvmField val a: Set<Any?> = emptySet()
}
