// Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector): an icon known by its name.
package androidx.compose.ui.graphics.vector

typealias ImageVector = x1.d_2

/**
 * Keeps only the icon's name, unlike Compose's VectorPainter.
 */
fun rememberVectorPainter(image: ImageVector): androidx.compose.ui.graphics.painter.Painter =
    androidx.compose.ui.graphics.painter.Painter(image.name)
