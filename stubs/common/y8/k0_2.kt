// Stands in for kotlin.collections.EmptyList (an obfuscated name of a real library).
package y8

object k0_2 {
    @JvmField val a: List<Any?> = emptyList()
}
