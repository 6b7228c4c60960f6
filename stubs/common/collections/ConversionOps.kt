// Stands in for kotlin.collections.MapsKt.toMap of a list of pairs (an obfuscated name of a real library).
package collections

object ConversionOps {
    @JvmStatic fun convert(pairs: Iterable<Pair<Any?, Any?>>): Map<Any?, Any?> = pairs.toMap()
}
