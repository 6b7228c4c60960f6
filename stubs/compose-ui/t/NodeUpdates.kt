// Stand-in for the key-hash node update under the name t.NodeUpdates (t.p0_2, the runtime developer's, does the work).
package t

object NodeUpdates {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) =
        p0_2.s(hash, composeui.Ui.composer(composer), value, setter)
}
