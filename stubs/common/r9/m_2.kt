// Stands in for kotlin.ranges.RangesKt (b, c = coerceIn) (an obfuscated name of a real library).
package r9

object m_2 {
    @JvmStatic fun b(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun c(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
