// Stands in for kotlin.random.Random.Default (an obfuscated name of a real library).
package p9

object c_2 {
    @JvmField val a: kotlin.random.Random = kotlin.random.Random.Default
}
