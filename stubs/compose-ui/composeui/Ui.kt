// The UI half of the Compose stand-in: how widgets, layouts and node setters put what a person sees or uses
// onto the runtime's UiNode tree. Nothing is measured, laid out or drawn.
@file:Suppress("UNCHECKED_CAST")
package composeui

import androidx.compose.ui.Modifier
import compose.standin.Compose
import compose.standin.UiNode
import k1.ClickElement
import k1.LabelElement

object Ui {
    /** The composer of a compiled-form call, or the one composing on this thread. */
    @JvmStatic
    fun composer(c: Any?): y0.s_2 = c as? y0.s_2 ?: Compose.composer

    /**
     * Emits one node of [kind] in its own group: [props] are set on it, the modifier's handlers are kept,
     * then [content] composes its children.
     */
    inline fun node(kind: String, modifier: Modifier?, composer: Any? = null, props: (UiNode) -> Unit, content: () -> Unit = {}): UiNode {
        val c = composer(composer)
        c.startGroup(kind.hashCode())
        c.startNode()
        if (c.inserting) c.createNode { UiNode(kind) } else c.useNode()
        val node = c.currentNode
        node.kind = kind
        applyModifier(node, modifier)
        props(node)
        content()
        c.endGroup()
        c.endGroup()
        return node
    }

    /** A group with no node (for a widget that only composes its content, or remembers something). */
    inline fun <T> group(key: Any, composer: Any? = null, block: () -> T): T {
        val c = composer(composer)
        c.startGroup(key.hashCode())
        try { return block() } finally { c.endGroup() }
    }

    /** Remembers [make]'s value at this position of the composition. */
    @JvmStatic
    fun <T> remember(composer: Any?, key: Any?, make: () -> T): T {
        val c = composer(composer)
        c.startGroup(0x5e3e3b)
        val changed = c.changed(key)
        var v = c.nextSlot()
        if (changed || v === compose.standin.Empty) { v = make(); c.updateValue(v) }
        c.endGroup()
        return v as T
    }

    /** Keeps what the modifier's elements carry: click handlers, checked state, labels. */
    @JvmStatic
    fun applyModifier(node: UiNode, modifier: Any?) {
        if (modifier !is Modifier) return
        modifier.foldIn(node) { n, e ->
            when (e) {
                is ClickElement -> {
                    if (e.enabled) {
                        if (e.onClick != null) n["onClick"] = e.onClick
                        if (e.onLongClick != null) n["onLongClick"] = e.onLongClick
                    } else n["enabled"] = false
                    if (e.checked != null) n["checked"] = e.checked
                    if (e.label != null && n["label"] == null) n["label"] = e.label
                }
                is LabelElement -> n[e.key] = e.value
            }
            n
        }
    }

    /** Runs composable content: a Function0 (idiomatic), Function2(composer, changed) or Function3(scope, composer, changed). */
    @JvmStatic
    fun content(body: Any?, scope: Any? = null, composer: Any? = null) {
        if (body == null) return
        when (arity(body)) {
            3 -> (body as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer(composer), 0)
            2 -> (body as Function2<Any?, Any?, Any?>).invoke(composer(composer), 0)
            1 -> (body as Function1<Any?, Any?>).invoke(scope)
            else -> (body as? Function0<*>)?.invoke()
        }
    }

    /** A shown dialog, sheet or menu: back dismisses it (as on a phone). */
    @JvmStatic
    fun dismissOnBack(onDismiss: (() -> Unit)?) {
        if (onDismiss == null) return
        // one callback per position, calling the latest handler (a new lambda each pass would be a state write)
        val latest = remember(null, null) { arrayOfNulls<() -> Unit>(1) }
        latest[0] = onDismiss
        val callback = remember(null, null) { { latest[0]?.invoke(); Unit } }
        androidx.activity.compose.BackHandler(true, callback)
    }

    /** A Canvas: a node with nothing to show (nothing is drawn). */
    @JvmStatic
    fun canvas(modifier: Modifier?, composer: Any?) { node("Canvas", modifier, composer, {}) }

    /** Image(painter, contentDescription, modifier, ...) in compiled form. */
    @JvmStatic
    fun image(painter: Any?, contentDescription: String?, modifier: Modifier?, composer: Any?) {
        node("Image", modifier, composer, { n ->
            n["image"] = (painter as? androidx.compose.ui.graphics.painter.Painter)?.name
            n["contentDescription"] = contentDescription
        })
    }

    /** How many arguments a function takes (a composable lambda implements every FunctionN: its block's arity counts). */
    @JvmStatic
    fun arity(body: Any?): Int = (body as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: when (body) {
        is Function4<*, *, *, *, *> -> 4
        is Function3<*, *, *, *> -> 3
        is Function2<*, *, *> -> 2
        is Function1<*, *> -> 1
        is Function0<*> -> 0
        else -> -1
    }

    /** A color passed in compiled form (ARGB number) or boxed. */
    @JvmStatic
    fun color(value: Any?): Long? = when (value) {
        is Long -> value
        is r1.y_2 -> value.a
        else -> null
    }
}
