// Stand-in for Compose UI's DrawStyle under its shrunk names: i_2.a (Fill) and j (Stroke(width, miter, cap, join,
// pathEffect, mask, marker)). Nothing is drawn.
package t1

object i_2 {
    @JvmField val a: i_2 = this
}

class j(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Int, @JvmField val d: Int,
        @JvmField val e: r1.j?, mask: Int, marker: Any?)
