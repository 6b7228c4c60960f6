// Stand-in for Compose UI's util helpers (androidx.compose.ui.util): lerp and fast rounding.
package androidx.compose.ui.util

fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
fun lerp(start: Int, stop: Int, fraction: Float): Int = start + Math.round((stop - start) * fraction)
fun Float.fastRoundToInt(): Int = Math.round(this)
fun Double.fastRoundToInt(): Int = Math.round(this).toInt()
/**
 * Throws when minimumValue exceeds maximumValue, unlike Compose's fastCoerceIn, which skips that
 * check.
 */
fun Float.fastCoerceIn(minimumValue: Float, maximumValue: Float): Float = coerceIn(minimumValue, maximumValue)
