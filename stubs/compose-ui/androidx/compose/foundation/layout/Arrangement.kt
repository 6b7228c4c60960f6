// Stand-in for Compose foundation's Arrangement (androidx.compose.foundation.layout.Arrangement; shrunk names
// d0.j, d0.b_2 (Horizontal), d0.d_2 (Vertical), d0.g_2 (spaced)). The stand-in lays nothing out; a vertical
// arrangement gives its children's positions to a measure policy that asks.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal : d0.b_2
    interface Vertical : d0.d_2 {
        val spacing: Dp get() = Dp(0f)
        /** Writes the position of each of [sizes] in [totalSize] to [outPositions]. */
        fun androidx.compose.ui.unit.Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray)
    }
    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal = d0.j.a
    val End: Horizontal = d0.j.b
    val Top: Vertical = d0.j.c
    val Bottom: Vertical = d0.j.d
    val Center: HorizontalOrVertical = d0.j.e
    val SpaceBetween: HorizontalOrVertical = d0.j.f
    val SpaceAround: HorizontalOrVertical = d0.Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = d0.Named("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = d0.g_2(space.value, null)
    /** spacedBy with the app's Float (dp) spacings */
    fun spacedBy(space: Float): HorizontalOrVertical = d0.g_2(space, null)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Horizontal): Horizontal = d0.g_2(space.value, alignment)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): Vertical = d0.g_2(space.value, alignment)
}
