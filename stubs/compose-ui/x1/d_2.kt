// Stand-in for Compose UI's vector images under their shrunk names: x1.d_2 (ImageVector, with its Builder a_2),
// x1.e_2 (PathBuilder), x1.q_2 (the default fill type). An icon keeps its name; its path is kept as commands.
package x1

class d_2(name: String) : vector.ImageVector(name) {
    override fun toString() = name

    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     *  autoMirror, defaults mask, marker) */
    class a_2(private val name: String, vararg rest: Any?) {
        val paths = ArrayList<List<String>>()
        /** build() */
        fun b(): d_2 = d_2(name)
        /**
         * Only the name reaches the image; Compose's build puts the added paths into it.
         */
        fun build(): d_2 = b()
        /**
         * addPath drops fill and fill type, which Compose uses to paint the path.
         */
        companion object {
            /** addPath(builder, path nodes, fill, fill type) */
            @JvmStatic fun a(builder: a_2, nodes: List<String>, fill: Any?, fillType: Int): a_2 { builder.paths.add(nodes); return builder }
        }
    }
}

/** PathBuilder: each call adds one command to [a]. */
class e_2 {
    @JvmField val a = ArrayList<String>()
    private fun add(cmd: String, vararg v: Float) { a.add(cmd + v.joinToString(",")) }
    fun b() = add("Z")
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun e(x: Float) = add("H", x)
    fun f(dx: Float) = add("h", dx)
    fun g(x: Float, y: Float) = add("L", x, y)
    fun h(dx: Float, dy: Float) = add("l", dx, dy)
    fun i(x: Float, y: Float) = add("M", x, y)
    fun j(dx: Float, dy: Float) = add("m", dx, dy)
    fun k(x2: Float, y2: Float, x3: Float, y3: Float) = add("S", x2, y2, x3, y3)
    fun l(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("s", dx2, dy2, dx3, dy3)
    fun m(y: Float) = add("V", y)
    fun n(dy: Float) = add("v", dy)
}

object q_2 {
    @JvmField val a: Int = 0
}
