// Stand-in name of the composite key hash update (package helpers): the same as t.NodeUpdates.
package helpers

object NodeHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        t.NodeUpdates.updateKeyHash(hash, composer, value, setter)
}
