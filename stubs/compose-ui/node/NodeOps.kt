// Stand-in names of Compose UI's node constructor and setters (package node): the same as k2.k_2.
package node

object NodeOps {
    @JvmField val nodeFactory = k2.k_2.b
    @JvmField val setModifier = k2.k_2.d
    @JvmField val setLocalMap = k2.k_2.e
    @JvmField val setMeasurePolicy = k2.k_2.f
    @JvmField val setKeyHash = k2.k_2.g
}

typealias NodeSetters = k2.k_2

/** ComposeUiNode.Companion's constructor and setters under their library names. */
object ComposeUiNode {
    @JvmField val Constructor = k2.k_2.b
    @JvmField val SetModifier = k2.k_2.d
    @JvmField val SetResolvedCompositionLocals = k2.k_2.e
    @JvmField val SetMeasurePolicy = k2.k_2.f
    @JvmField val SetCompositeKeyHash = k2.k_2.g
}
