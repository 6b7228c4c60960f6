// Stand-in for Compose's SlotWriter as the files' library kinds use it (shrunk name y0.k3_2): t_3 = the current
// group, a = advance by, c = the index of an anchor. The stand-in's composer keeps its own group tree (y0.s_2).
package y0

open class k3_2 {
    @JvmField var t_3: Int = 0
    fun a(amount: Int) { t_3 += amount }
    /**
     * c takes a negative anchor as it is; SlotWriter counts a negative location back from the
     * table's end.
     */
    fun c(anchor: b_2?): Int = anchor?.a ?: 0
}
