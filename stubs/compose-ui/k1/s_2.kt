// Stand-in for Compose UI's Modifier.Node under its shrunk name k1.s_2: its kind set, its children's aggregate kind set,
// its parent and child in the chain, whether it is attached, the layout node it belongs to, and b (a delegating
// node's first delegate). The stand-in builds no
// modifier-node chain, so only app/ui/action/ActionLoadCoroutine.kt kind 3 (a clickable's press) walks one.
package k1

open class s_2 {
    @JvmField var kindSet: Int = 0
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var parent: s_2? = null
    @JvmField var child: s_2? = null
    @JvmField var attached: Boolean = false
    @JvmField var layoutNode: k2.h0_2? = null
    @JvmField var b: s_2? = null

    fun getNode(): s_2 = this
    /**
     * attached is a plain flag set by hand here; Compose sets isAttached only when it attaches the
     * node.
     */
    fun isAttached(): Boolean = attached
    fun `getKindSet$ui_release`(): Int = kindSet
    fun `getAggregateChildKindSet$ui_release`(): Int = aggregateChildKindSet
    fun `getParent$ui_release`(): s_2? = parent
    fun `getChild$ui_release`(): s_2? = child
}
