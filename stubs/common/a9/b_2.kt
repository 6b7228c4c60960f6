// Stands in for kotlin.comparisons.ComparisonsKt (a = compareValues) (an obfuscated name of a real library).
package a9

object b_2 {
    @JvmStatic fun a(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
