// Stand-in for Compose UI's Alignment under its shrunk names: k1.h_2 (Alignment), k1.j (BiasAlignment with its
// Horizontal a_2 and Vertical b_2), k1.e_2 (Alignment.Companion's values), k1.Alignments.
package k1

import androidx.compose.ui.Alignment

interface h_2 : Alignment

class j(val horizontalBias: Float, val verticalBias: Float) : h_2 {
    class a_2(val bias: Float) : Alignment.Horizontal {
        /** -1 at the start, 0 centred, 1 at the end (mirrored right to left). */
        override fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int {
            val resolvedBias = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) bias else -bias
            return Math.round((space - size) / 2f * (1 + resolvedBias))
        }
        override fun equals(other: Any?) = other is a_2 && other.bias == bias
        override fun hashCode() = bias.hashCode()
    }
    /**
     * b_2 defines no align of its own here, unlike Compose's BiasAlignment.Vertical, which places
     * content at (space - size) / 2 × (1 + bias), rounded, without mirroring.
     */
    class b_2(val bias: Float) : Alignment.Vertical {
        override fun equals(other: Any?) = other is b_2 && other.bias == bias
        override fun hashCode() = bias.hashCode()
    }
    override fun equals(other: Any?) = other is j && other.horizontalBias == horizontalBias && other.verticalBias == verticalBias
    override fun hashCode() = horizontalBias.hashCode() * 31 + verticalBias.hashCode()
}

object e_2 {
    @JvmField val a = j(-1f, -1f)
    @JvmField val b = j(0f, -1f)
    @JvmField val c = j(1f, -1f)
    @JvmField val d = j(-1f, 0f)
    @JvmField val f = j(0f, 0f)
    @JvmField val g = j(1f, 0f)
    @JvmField val h = j(-1f, 1f)
    @JvmField val i = j(0f, 1f)
    @JvmField val j = j(1f, 1f)
    @JvmField val k = k1.j.b_2(-1f)
    @JvmField val l = k1.j.b_2(0f)
    @JvmField val m = k1.j.b_2(1f)
    @JvmField val n = k1.j.a_2(-1f)
    @JvmField val o = k1.j.a_2(0f)
    @JvmField val p = k1.j.a_2(1f)
}

object Alignments {
    @JvmField val topStart = e_2.a
    @JvmField val center = e_2.f
    @JvmField val top = e_2.k
    @JvmField val centerVertically = e_2.l
    @JvmField val verticalCenter = e_2.l
    @JvmField val start = e_2.n
    @JvmField val horizontalStart = e_2.n
    @JvmField val centerHorizontally = e_2.o
    @JvmField val end = e_2.p
}
