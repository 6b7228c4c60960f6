// Stand-in for Compose's SlotTable group helpers (shrunk name y0.j3_2): b = where a group's slots start (field 4 of
// its five-int record).
package y0

object j3_2 {
    @JvmStatic fun b(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
