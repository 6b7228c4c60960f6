// Stand-in for Compose's ControlledComposition (shrunk name y0.w_2): g and j are its observation scope maps.
package y0

interface w_2 {
    val g: ScopeMap
    val j: ScopeMap

    /** A scope map: value sets by key; b = contains. */
    class ScopeMap : java.util.HashMap<Any?, MutableSet<Any?>>() {
        fun b(key: Any?): Boolean = containsKey(key)
    }
}
