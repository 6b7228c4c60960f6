// Stands in for kotlin.collections.CollectionsKt.zip under the name CapacityHint uses ("plus": the two lists paired
// element by element) (an obfuscated name of a real library).
package collections

object IterableOps {
    @JvmStatic fun plus(first: Iterable<Any?>, second: Iterable<Any?>): List<Pair<Any?, Any?>> = first.zip(second)
}
