// Stands in for kotlin.Unit (its instance, a) (an obfuscated name of a real library).
package x8

object n0_2 {
    @JvmField val a: Unit = Unit
}
