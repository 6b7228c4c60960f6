// Stand-in for Compose UI's node constructor and setters (ComposeUiNode.Companion, shrunk name k2.k_2; also
// k2.NodeSetters): b makes a UiNode; d keeps the modifier's handlers on the node; f takes the layout kind from the
// measure policy; e (composition locals) and g (composite key hash) have nothing to keep. k2.j / k2.i_2 are their types.
@file:Suppress("UNCHECKED_CAST")
package k2

import compose.standin.UiNode
import composeui.Ui

/** A node constructor. */
class j : Function0<UiNode> {
    /**
     * Builds a UiNode tagged "Layout" rather than Compose's LayoutNode.
     */
    override fun invoke(): UiNode = UiNode("Layout")
}

/** A node setter: (node, value). */
class i_2(private val set: (UiNode, Any?) -> Unit) : Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) { if (node is UiNode) set(node, value) }
    /** Updater.set under its shrunk name: applies [value] to the composer's current node. */
    fun a(value: Any?, composer: Any?) = Ui.composer(composer).apply(value, this)
}

object k_2 {
    @JvmField val b = j()
    @JvmField val d = i_2 { n, v -> Ui.applyModifier(n, v) }
    /**
     * e and g ignore node and value here, while Compose's SetCompositionLocalMap and
     * SetCompositeKeyHash store the locals and the key hash on the node.
     */
    @JvmField val e = i_2 { _, _ -> }
    @JvmField val f = i_2 { n, v -> if (v is d0.MeasurePolicy) n.kind = v.kind }
    @JvmField val g = i_2 { _, _ -> }
    @JvmField val a = i_2 { _, _ -> }
    @JvmField val c = i_2 { _, _ -> }

    // the getters some files call instead: a() constructor, b() key hash, c() measure policy, d() modifier, e() locals
    @JvmStatic fun a(): j = b
    @JvmStatic fun b(): i_2 = g
    @JvmStatic fun c(): i_2 = f
    @JvmStatic fun d(): i_2 = d
    @JvmStatic fun e(): i_2 = e

    // the same under the names other files use
    @JvmField val factory = b
    @JvmField val CONSTRUCTOR = b
    @JvmField val Constructor = b
    @JvmField val constructor = b
    @JvmField val setModifier = d
    @JvmField val SET_MODIFIER = d
    @JvmField val SetModifier = d
    @JvmField val setMeasurePolicy = f
    @JvmField val SET_MEASURE_POLICY = f
    @JvmField val SetMeasurePolicy = f
    @JvmField val setLocalMap = e
    @JvmField val setLocals = e
    @JvmField val SET_LOCALS = e
    @JvmField val SetCompositionLocals = e
    @JvmField val setCompositionLocals = e
    @JvmField val setKeyHash = g
    @JvmField val SET_KEY_HASH = g
    @JvmField val SetCompositeKeyHash = g
    @JvmField val setCompositeKeyHash = g
}

typealias NodeSetters = k_2
