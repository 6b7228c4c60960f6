// Stand-in for Compose UI geometry (androidx.compose.ui.geometry): Offset, Size, Rect as plain numbers.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    operator fun div(operand: Float) = Offset(x / operand, y / operand)
    fun getDistance() = Math.sqrt((x * x + y * y).toDouble()).toFloat()
    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

data class Size(val width: Float, val height: Float) {
    /**
     * minDimension and maxDimension compare the signed width and height here, while Compose
     * compares their magnitudes, so a negative side changes the result.
     */
    val minDimension get() = Math.min(width, height)
    val maxDimension get() = Math.max(width, height)
    val center get() = Offset(width / 2, height / 2)
    fun isEmpty() = width <= 0f || height <= 0f
    /** Both floats' bits in one long, width high. */
    val packedValue: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    companion object {
        /** isEmpty of a packed size */
        fun isEmpty(packed: Long) = Float.fromBits((packed shr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width get() = right - left
    val height get() = bottom - top
    val center: Offset get() = Offset(left + width / 2, top + height / 2)
    fun center(): Offset = center
    fun overlaps(other: Rect): Boolean = right > other.left && other.right > left && bottom > other.top && other.bottom > top
    operator fun contains(offset: Offset): Boolean = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
}

data class CornerRadius(val x: Float, val y: Float = x)
