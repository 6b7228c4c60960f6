// Stand-in for Compose foundation's clickable node under its shrunk name x.a_2 (l: the press it emitted) and the tap
// indication delay x.v_2.a (ms), as app/ui/action/ActionLoadCoroutine.kt kind 3 uses them.
package x

open class a_2 : k1.s_2() {
    @JvmField var l: b0.n_2? = null
}

object v_2 {
    @JvmField val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}
