// Stand-in names of Compose UI's node constructor and setters (package nodes): the same as k2.k_2; ComposeNodes
// writes the composite key hash.
package nodes

object NodeOps {
    @JvmField val constructor = k2.k_2.b
    @JvmField val setModifier = k2.k_2.d
    @JvmField val setCompositionLocals = k2.k_2.e
    @JvmField val setMeasurePolicy = k2.k_2.f
    @JvmField val setCompositeKeyHash = k2.k_2.g
}

object ComposeNodes {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        t.NodeUpdates.updateKeyHash(hash, composer, value, setter)
}
