// Stand-in for Compose's RecomposeScopeImpl (shrunk name y0.q2_2): what endRestartGroup returns; the restart
// block is kept (the stand-in recomposes from the root, so it is not needed to restart). e/f/g are the token,
// tracked instances and derived states the scope's end-of-composition cleanup reads.
package y0

class q2_2 : runtime.RecomposeScope {
    @JvmField var d: Any? = null
    @JvmField var e: Int = 0
    @JvmField var f: t.o0_2? = null
    @JvmField var g: ScopeSet? = null
    var block: Any?
        get() = d
        set(value) { d = value }
    fun updateScope(block: Any?) { d = block }
    /** release(): the scope left the composition (its slot removed); it drops what it tracked. */
    fun d() { f = null; g = null }

    /** A set of derived states (k = remove). */
    class ScopeSet : java.util.HashSet<Any?>() {
        fun k(element: Any?) { remove(element) }
    }
}
