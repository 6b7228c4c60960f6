// Stand-in name of the composite key hash update (package helpers): the same as t.NodeUpdates.
package helpers

object KeyHashUpdates {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        t.NodeUpdates.updateKeyHash(hash, composer, value, setter)
}

object NodeUpdates {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        t.NodeUpdates.updateKeyHash(hash, composer, value, setter)
}
