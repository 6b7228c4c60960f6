// Stand-in for Compose UI's layout node and node helpers under their shrunk names k2.*: h0_2 (LayoutNode: E its node
// chain, w() its parent, the view that shows it), NodeChain (e the tail, f the head node), o2_2 (TraversableNode: g its
// traverse key), o_2 (DelegatingNode, its first delegate in b), r (t requireLayoutNode, e pop a node stack, v requireView),
// as app/ui/action/ActionLoadCoroutine.kt kind 3 walks them.
package k2

class NodeChain(@JvmField val f: k1.s_2) {
    @JvmField var e: k1.s_2? = f
}

class h0_2(@JvmField val parent: h0_2?, @JvmField val view: android.view.View?) {
    @JvmField val E = NodeChain(k1.s_2())
    fun w(): h0_2? = parent
}

interface o2_2 {
    fun g(): Any?
}

open class o_2 : k1.s_2()

object r {
    @JvmStatic fun t(node: k1.s_2): h0_2 = node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    @JvmStatic fun e(stack: a1.c_2?): k1.s_2? = stack?.removeLast() as k1.s_2?
    @JvmStatic fun v(node: k1.s_2): android.view.View = t(node).view ?: throw IllegalStateException("No view for this node")
}
