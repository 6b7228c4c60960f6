// Stand-in names of Compose UI's vector images (package vector): ImageVector (x1.d_2 is one) with its Builder,
// PathBuilder (path commands kept as text), VectorKt.defaultViewport. An icon is known by its name.
package vector

open class ImageVector(@JvmField val name: String) {
    override fun toString() = name

    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     *  autoMirror, defaults mask, marker) */
    class Builder(private val name: String, vararg rest: Any?) {
        val paths = ArrayList<List<String>>()
        /**
         * Only the name reaches the image here; Compose's build puts the added paths and sizes
         * into it.
         */
        fun build(): x1.d_2 = x1.d_2(name)
        companion object {
            // fill and fillType are dropped here; Compose uses them to paint the path.
            @JvmStatic fun addPath(builder: Builder, nodes: List<String>, fill: Any?, fillType: Int): Builder { builder.paths.add(nodes); return builder }
        }
    }
}

class PathBuilder {
    @JvmField val nodes = ArrayList<String>()
    private fun add(cmd: String, vararg v: Float) { nodes.add(cmd + v.joinToString(",")) }
    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun moveToRelative(dx: Float, dy: Float) = add("m", dx, dy)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x2: Float, y2: Float, x3: Float, y3: Float) = add("S", x2, y2, x3, y3)
    fun reflectiveCurveToRelative(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("s", dx2, dy2, dx3, dy3)
    fun close() = add("Z")
}

object VectorKt {
    @JvmField val defaultViewport: Int = 0
}
