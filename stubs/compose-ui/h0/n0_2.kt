// Stand-in for Compose foundation's PagerState under its shrunk names: n0_2 (o = currentPage) and d_2 (j = currentPage).
package h0

interface n0_2 {
    fun o(): Int
}

interface d_2 : n0_2 {
    fun j(): Int
}

/** PagerScope's shrunk name. */
interface e0_2
