// Stand-in for Compose UI graphics (androidx.compose.ui.graphics): Color, Brush, Shape, ColorFilter, Path,
// graphicsLayer. Nothing is drawn: they keep their values.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

typealias Color = r1.y_2

fun Color(color: Int): Color = r1.y_2(color.toLong() and 0xFFFFFFFFL)
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = r1.y_2(r1.y_2.argb(alpha, red, green, blue))
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    r1.y_2(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color.toArgb(): Int = a.toInt()
/**
 * Weights the stored channels as they are, while Compose first turns each to linear light and
 * clamps the sum to 0..1.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
fun Color.compositeOver(background: Color): Color {
    val fa = alpha; val ba = background.alpha * (1 - fa); val oa = fa + ba
    if (oa == 0f) return Color.Transparent
    return Color((red * fa + background.red * ba) / oa, (green * fa + background.green * ba) / oa, (blue * fa + background.blue * ba) / oa, oa)
}
/**
 * Interpolates each channel straight across, while Compose interpolates in the Oklab space, so
 * midpoints differ.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction, start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction, start.alpha + (stop.alpha - start.alpha) * fraction)
inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()

/** A fill: one color or a gradient of colors. */
abstract class Brush {
    companion object {
        /**
         * The gradient factories keep only the colors: stop positions, start, end, center, radius
         * and tileMode are dropped, though Compose uses them.
         */
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush = Gradient(colors)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>): Brush = Gradient(colorStops.map { it.second })
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush = Gradient(colors)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>): Brush = Gradient(colorStops.map { it.second })
        fun linearGradient(colors: List<Color>, start: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero,
                           end: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Infinite, tileMode: Int = 0): Brush = Gradient(colors)
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero,
                           end: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Infinite): Brush = Gradient(colorStops.map { it.second })
        fun radialGradient(colors: List<Color>, center: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Unspecified,
                           radius: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush = Gradient(colors)
        fun sweepGradient(colors: List<Color>, center: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Unspecified): Brush = Gradient(colors)
    }
}
class Gradient(val colors: List<Color>) : Brush()
class SolidColor(val value: Color) : Brush()

interface Shape
object RectangleShape : Shape

class ColorFilter private constructor(val color: Color?) {
    companion object {
        fun tint(color: Color, blendMode: Int = 0) = ColorFilter(color)
        fun colorMatrix(matrix: Any?) = ColorFilter(null)
    }
}

/** A path: the shrunk build's r1.i_2, one class under both names. */
typealias Path = r1.i_2

enum class StrokeCap { Butt, Round, Square }
enum class StrokeJoin { Miter, Round, Bevel }

/** What Modifier.graphicsLayer sets; kept, not applied. */
open class GraphicsLayerScope : androidx.compose.ui.unit.Density {
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var rotationX = 0f
    var rotationY = 0f
    var rotationZ = 0f
    var translationX = 0f
    var translationY = 0f
    var shadowElevation = 0f
    var cameraDistance = 8f
    var clip = false
    var shape: Shape = RectangleShape
    var transformOrigin: Any? = null
}

/**
 * Both overloads return the modifier unchanged and never run block, while Compose adds a layer
 * that applies these values.
 */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this
fun Modifier.graphicsLayer(
    scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, translationX: Float = 0f, translationY: Float = 0f,
    shadowElevation: Float = 0f, rotationX: Float = 0f, rotationY: Float = 0f, rotationZ: Float = 0f, cameraDistance: Float = 8f,
    shape: Shape = RectangleShape, clip: Boolean = false
): Modifier = this

/** A bitmap; kept by reference only. */
interface ImageBitmap
class AndroidImageBitmap(val bitmap: android.graphics.Bitmap) : ImageBitmap
fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)

/** graphicsLayer in compiled form: a(modifier, block). */
object a_2 {
    @JvmStatic fun a(modifier: Modifier?, block: Function1<*, *>?): k1.t_2 = k1.t(modifier ?: Modifier)
}
