// Stand-in for Compose UI's LayoutNode: one node of the composed tree, keeping only what a person would
// see or use (kind, texts, handlers, checked/selected...). Nothing is measured, laid out or drawn.
package compose.standin

class UiNode(var kind: String = "Layout") : y0.d_2 {
    val children: MutableList<UiNode> = ArrayList()
    /** text, icon, value, onClick, onLongClick, onValueChange, checked, selected, enabled, label... */
    val props: MutableMap<String, Any?> = LinkedHashMap()
    var parent: UiNode? = null
        internal set

    operator fun get(key: String): Any? = props[key]
    operator fun set(key: String, value: Any?) { if (value == null) props.remove(key) else props[key] = value }

    var text: String?
        get() = props["text"] as String?
        set(v) { this["text"] = v }

    /** A handler of props["onClick"] etc.: Function0, or Function1 given [arg]. */
    fun invoke(handler: String, arg: Any? = null): Boolean {
        @Suppress("UNCHECKED_CAST")
        when (val h = props[handler]) {
            is Function0<*> -> h.invoke()
            is Function1<*, *> -> (h as Function1<Any?, Any?>).invoke(arg)
            else -> return false
        }
        return true
    }

    /** Depth-first walk, this node first. */
    fun walk(visit: (node: UiNode, depth: Int) -> Unit) = walk(0, visit)
    private fun walk(depth: Int, visit: (UiNode, Int) -> Unit) {
        visit(this, depth)
        for (c in children.toList()) c.walk(depth + 1, visit)
    }

    fun find(predicate: (UiNode) -> Boolean): UiNode? {
        var found: UiNode? = null
        walk { n, _ -> if (found == null && predicate(n)) found = n }
        return found
    }

    internal fun attach(child: UiNode) {
        child.parent = this
        children.add(child)
    }

    override fun toString(): String = buildString {
        walk { n, d -> append("  ".repeat(d)).append(n.kind).append(' ').append(n.props.filterValues { it !is Function<*> }).append('\n') }
    }
}
