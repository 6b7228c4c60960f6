// Stand-in for Compose UI's Painter: it only names what it would paint.
package androidx.compose.ui.graphics.painter

/**
 * Draws nothing, unlike Compose's abstract Painter.
 */
open class Painter(val name: String?)
class ColorPainter(val color: androidx.compose.ui.graphics.Color) : Painter("color")
class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter("bitmap")
