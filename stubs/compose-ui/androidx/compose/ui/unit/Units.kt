// Stand-in for Compose UI's units (androidx.compose.ui.unit): Dp, TextUnit, sizes, offsets, density.
// Nothing is measured: they only carry their numbers.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override operator fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = "$value.dp"
    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Float.times(other: Dp) = Dp(this * other.value)
fun max(a: Dp, b: Dp) = if (a >= b) a else b
fun min(a: Dp, b: Dp) = if (a <= b) a else b
fun Dp.coerceAtLeast(minimumValue: Dp) = if (this < minimumValue) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp) = if (this > maximumValue) maximumValue else this
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp) = coerceAtLeast(minimumValue).coerceAtMost(maximumValue)
fun lerp(start: Dp, stop: Dp, fraction: Float) = Dp(start.value + (stop.value - start.value) * fraction)

data class DpOffset(val x: Dp, val y: Dp)
data class DpSize(val width: Dp, val height: Dp)

enum class TextUnitType { Unspecified, Sp, Em }

/** A text size: its number and whether it is sp or em (0 = unspecified). */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
    val type: TextUnitType get() = TextUnitType.values()[((packedValue ushr 32) and 3).toInt()]
    val isSp: Boolean get() = type == TextUnitType.Sp
    val isEm: Boolean get() = type == TextUnitType.Em
    val isUnspecified: Boolean get() = type == TextUnitType.Unspecified
    /**
     * Neither checks the type: Unspecified times a number stays Unspecified, while Compose throws
     * for an unspecified unit.
     */
    operator fun times(other: Float) = pack(type, value * other)
    operator fun div(other: Float) = pack(type, value / other)
    override fun toString() = if (isUnspecified) "Unspecified" else "$value.${type.name.lowercase()}"
    companion object {
        val Unspecified = TextUnit(0L)
    }
}

internal fun pack(type: TextUnitType, v: Float) = TextUnit((type.ordinal.toLong() shl 32) or (v.toRawBits().toLong() and 0xffffffffL))
fun TextUnit(value: Float, type: TextUnitType) = pack(type, value)
val Int.sp: TextUnit get() = pack(TextUnitType.Sp, toFloat())
val Float.sp: TextUnit get() = pack(TextUnitType.Sp, this)
val Double.sp: TextUnit get() = pack(TextUnitType.Sp, toFloat())
val Int.em: TextUnit get() = pack(TextUnitType.Em, toFloat())
val Float.em: TextUnit get() = pack(TextUnitType.Em, this)
val Double.em: TextUnit get() = pack(TextUnitType.Em, toFloat())

data class IntSize(val width: Int, val height: Int) {
    val packedValue: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    companion object { val Zero = IntSize(0, 0) }
}
data class IntOffset(val x: Int, val y: Int) {
    constructor(packed: Long) : this((packed shr 32).toInt(), packed.toInt())
    companion object { val Zero = IntOffset(0, 0) }
}

enum class LayoutDirection { Ltr, Rtl }

/** Pixels per dp; the stand-in's screen is 1:1. */
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    /**
     * Converts any unit type, while Compose's accepts only sp.
     */
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun Dp.toSp(): TextUnit = (value / fontScale).sp
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/** Layout bounds: kept only as numbers, since nothing is measured. */
class Constraints(
    val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity
) {
    val hasBoundedWidth get() = maxWidth != Infinity
    val hasBoundedHeight get() = maxHeight != Infinity
    val hasFixedWidth get() = minWidth == maxWidth
    val hasFixedHeight get() = minHeight == maxHeight
    /**
     * Neither copy nor the constructor checks the bounds, while Compose requires non-negative
     * minimums and each maximum at least its minimum.
     */
    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight, maxHeight: Int = this.maxHeight) =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
    override fun equals(other: Any?) = other is Constraints && other.minWidth == minWidth && other.maxWidth == maxWidth &&
        other.minHeight == minHeight && other.maxHeight == maxHeight
    override fun hashCode() = ((minWidth * 31 + maxWidth) * 31 + minHeight) * 31 + maxHeight
    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
        fun fixedWidth(width: Int) = Constraints(width, width, 0, Infinity)
        fun fixedHeight(height: Int) = Constraints(0, Infinity, height, height)
        /**
         * Both return the bounds unchanged, while Compose trims them to what its packed form can
         * hold.
         */
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = Constraints(minWidth, maxWidth, minHeight, maxHeight)
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = Constraints(minWidth, maxWidth, minHeight, maxHeight)
    }
}

fun Constraints.constrainWidth(width: Int) = width.coerceIn(minWidth, maxWidth)
fun Constraints.constrainHeight(height: Int) = height.coerceIn(minHeight, maxHeight)
