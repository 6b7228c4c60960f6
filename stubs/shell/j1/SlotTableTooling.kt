// Stand-ins for the Compose runtime's shrunk tooling over the slot table (j1.*), as CredentialActionTask kind 22 and
// ActionRunner call them. The stand-in runtime keeps no slot table for tooling, so a composition here reports no
// groups (C false: nothing to find) and the lookups return empty lists.
package j1

class SlotReader {
    @JvmField val b = IntArray(0)
    @JvmField val c = 0
    @JvmField val e = 0
    fun l(group: Int): Boolean = false
    fun n(group: Int): Any? = null
    fun h(group: Int, slot: Int): Any? = null
    fun c() {}
}

class SlotTable {
    @JvmField val b = 0
    fun l(): SlotReader = SlotReader()
}

class Composition {
    @JvmField val c = SlotTable()
    @JvmField val C = false
    fun J(): List<Any?> = emptyList()
}

class e_2(@JvmField val a: Composition)

class k_2(@JvmField val a: Int, @JvmField val b: Int?)

object b_2 {
    @JvmStatic fun c(reader: SlotReader, group: Int, slot: Int?): List<Any?> = emptyList()
    /** The source locations of the groups up to [group] of [writer] (none: no slot table). */
    @JvmStatic fun a(writer: y0.k3_2, a: Any?, group: Int, b: Any?): List<c_2> = emptyList()
}

/** A group's source location as the tooling lists it: [a] its key/offset, [b] its parent. */
class c_2(@JvmField val a: Any?, @JvmField val b: Any?)
