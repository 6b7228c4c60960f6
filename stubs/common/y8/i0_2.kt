// Stands in for kotlin.collections.CollectionsKt (C first, E/V firstOrNull, K joinToString with its default mask, O plus, R random, X sorted, Z take, e0 toList, i0 toSet, z drop) (an obfuscated name of a real library).
package y8

object i0_2 {
    @JvmStatic fun C(items: Iterable<Any?>): Any? = items.first()
    @JvmStatic fun E(items: List<Any?>): Any? = items.firstOrNull()
    /**
     * There is no limit or truncated argument, so the text is never cut short, as when the
     * library's mask bits 8 and 16 pick their defaults.
     */
    @JvmStatic fun K(
        items: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = items.joinToString(
        if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!, transform = if (mask and 32 != 0) null else transform,
    )
    @JvmStatic fun O(items: Collection<Any?>, other: Iterable<Any?>): List<Any?> = items + other
    @JvmStatic fun R(items: Collection<Any?>, random: kotlin.random.Random): Any? = items.random(random)
    @JvmStatic fun V(items: Iterable<Any?>): Any? = items.firstOrNull()
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun X(items: Iterable<Any?>): List<Any?> = (items as Iterable<Comparable<Any>>).sorted()
    @JvmStatic fun <T> Z(items: Iterable<T>, n: Int): List<T> = items.take(n)
    @JvmStatic fun e0(items: Iterable<Any?>): List<Any?> = items.toList()
    @JvmStatic fun i0(items: Iterable<Any?>): Set<Any?> = items.toSet()
    @JvmStatic fun z(items: Iterable<Any?>, n: Int): List<Any?> = items.drop(n)
}
