// Stand-in for Compose UI's Alignment (androidx.compose.ui.Alignment; shrunk names k1.h_2, k1.j (BiasAlignment),
// k1.e_2 (Alignment.Companion), k1.Alignments). The stand-in lays nothing out; a horizontal alignment gives a
// child's offset to a measure policy that asks.
package androidx.compose.ui

import k1.j

/**
 * Alignment has no align method here, unlike Compose, where it maps child and space sizes to an
 * offset.
 */
interface Alignment {
    interface Horizontal {
        /** The offset of a child [size] wide in [space]. */
        fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int
    }
    interface Vertical

    companion object {
        val TopStart: Alignment = k1.e_2.a
        val TopCenter: Alignment = k1.e_2.b
        val TopEnd: Alignment = k1.e_2.c
        val CenterStart: Alignment = k1.e_2.d
        val Center: Alignment = k1.e_2.f
        val CenterEnd: Alignment = k1.e_2.g
        val BottomStart: Alignment = k1.e_2.h
        val BottomCenter: Alignment = k1.e_2.i
        val BottomEnd: Alignment = k1.e_2.j
        val Top: Vertical = k1.e_2.k
        val CenterVertically: Vertical = k1.e_2.l
        val Bottom: Vertical = k1.e_2.m
        val Start: Horizontal = k1.e_2.n
        val CenterHorizontally: Horizontal = k1.e_2.o
        val End: Horizontal = k1.e_2.p
    }
}

typealias BiasAlignment = j
