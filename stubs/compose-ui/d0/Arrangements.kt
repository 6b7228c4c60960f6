// Stand-in for Compose foundation's Arrangement under its shrunk names: d0.j (Arrangement: a Start, b End, c Top,
// d Bottom, e Center, f SpaceBetween, g spacedBy), d0.b_2 / d0.d_2 (Horizontal / Vertical), d0.g_2 (spacedBy),
// d0.Arrangements.
package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface b_2
interface d_2

class Named(val name: String) : Arrangement.HorizontalOrVertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        // Free space never goes negative here, so overflowing End, Bottom or Center children start
        // at 0, while Compose lets them start before 0.
        val free = (totalSize - sizes.sum()).coerceAtLeast(0).toFloat()
        val n = sizes.size
        // the space before the first child, and between two children
        val (lead, gap) = when (name) {
            "Bottom", "End" -> free to 0f
            "Center" -> free / 2 to 0f
            "SpaceBetween" -> 0f to if (n > 1) free / (n - 1) else 0f
            "SpaceAround" -> free / n / 2 to free / n
            "SpaceEvenly" -> free / (n + 1) to free / (n + 1)
            else -> 0f to 0f
        }
        var position = lead
        sizes.forEachIndexed { i, size -> outPositions[i] = Math.round(position); position += size + gap }
    }
    override fun toString() = "Arrangement.$name"
}

class g_2(val space: Float, val alignment: Any?) : Arrangement.HorizontalOrVertical {
    override val spacing get() = Dp(space)
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var position = 0
        // Positions are not clamped to totalSize and alignment goes unused, while Compose's
        // spacedBy shrinks the gaps so children stay inside, and applies an alignment.
        sizes.forEachIndexed { i, size -> outPositions[i] = position; position += size + Dp(space).roundToPx() }
    }
    override fun equals(other: Any?) = other is g_2 && other.space == space && other.alignment == alignment
    override fun hashCode() = space.hashCode()
}

object j {
    @JvmField val a: Arrangement.Horizontal = Named("Start")
    @JvmField val b: Arrangement.Horizontal = Named("End")
    @JvmField val c: Arrangement.Vertical = Named("Top")
    @JvmField val d: Arrangement.Vertical = Named("Bottom")
    @JvmField val e: Arrangement.HorizontalOrVertical = Named("Center")
    @JvmField val f: Arrangement.HorizontalOrVertical = Named("SpaceBetween")
    /** spacedBy(dp) */
    @JvmStatic fun g(space: Float): g_2 = g_2(space, null)
    @JvmStatic fun g(space: Int): g_2 = g_2(space.toFloat(), null)
}

object Arrangements {
    @JvmStatic fun spacedBy(space: Float): g_2 = g_2(space, null)
    @JvmField val start = j.a
    @JvmField val top = j.c
}
