// Stand-in for Compose's CompositionImpl (shrunk name y0.a0_2); A records a read (the stand-in recomposes from
// the root, so reads need no record).
package y0

open class a0_2 : w_2 {
    @JvmField val observations = w_2.ScopeMap()
    @JvmField val derived = w_2.ScopeMap()
    override val g: w_2.ScopeMap get() = observations
    override val j: w_2.ScopeMap get() = derived
    fun A(value: Any?) {}
}
