// Stand-in for Jetpack Compose's ComposerImpl (shrunk name y0.s_2): the one composer of the project under
// all its names. Composition really runs: groups are matched by key and position, remembered values live
// in their group's slots (so they survive recomposition), a removed group forgets its values (effects end),
// and node groups build the UiNode tree. It never skips: every composable body executes on recomposition.
@file:Suppress("UNCHECKED_CAST")
package y0

import app.runtime.RememberObserver
import compose.standin.Composition
import compose.standin.Empty
import compose.standin.UiNode
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue

open class s_2 internal constructor(@JvmField val composition: Composition) : q_2, runtime.Composer, runtime.ComposerImpl,
    runtime.Composer2, runtime.ComposerState, runtime.ComposerKt, app.runtime.Composer, app.runtime.ComposerImpl, app.runtime.Composer2,
    composition.UiComposer, composition.UiComposerImpl {

    internal class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var node: UiNode? = null
    }

    private class Frame(val group: Group, val inserting: Boolean) {
        var child = 0
        var slot = 0
        var pushedNode = false
        var pushedLocals = false
        /** The slot nextSlot last read (updateValue writes it), or -1. */
        var pending = -1
    }

    internal val rootGroup = Group(0)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<UiNode>()
    private val locals = ArrayList<CompositionLocalMap>()
    internal val forgotten = ArrayList<RememberObserver>()
    internal val remembered = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()

    /** The applier (the root node while composing); null outside composition. */
    private var applierNode: Any? = null

    internal fun begin(root: UiNode, parentLocals: CompositionLocalMap) {
        frames.clear(); nodes.clear(); locals.clear()
        frames.add(Frame(rootGroup, rootGroup.slots.isEmpty() && rootGroup.children.isEmpty()))
        root.children.clear()
        nodes.add(root)
        locals.add(parentLocals)
        applierNode = root
    }

    internal fun finish() {
        while (frames.size > 1) endGroup()
        val f = frames.removeAt(0)
        trim(f)
        frames.clear(); nodes.clear(); locals.clear()
        applierNode = null
    }

    /** After a failed pass: leaves the groups as they are (nothing is forgotten), so the next pass finds them. */
    internal fun abandon() {
        frames.clear(); nodes.clear(); locals.clear()
        applierNode = null
    }

    /** Forgets everything (the composition is disposed). */
    internal fun disposeAll() {
        rootGroup.slots.forEach { forget(it) }
        rootGroup.children.forEach { dispose(it) }
        rootGroup.slots.clear(); rootGroup.children.clear()
    }

    private val top: Frame get() = frames.last()

    // ---- primitives ----
    override fun startGroup(key: Int): q_2 {
        val f = top
        val list = f.group.children
        var ins = f.inserting
        val g: Group
        if (f.child < list.size && list[f.child].key == key) {
            g = list[f.child]
        } else {
            var j = -1
            for (i in f.child + 1 until list.size) if (list[i].key == key) { j = i; break }
            if (j >= 0) { g = list.removeAt(j); list.add(f.child, g) }
            else { g = Group(key); list.add(f.child, g); ins = true }
        }
        frames.add(Frame(g, ins))
        return this
    }

    override fun endGroup() {
        if (frames.size <= 1) return
        val f = frames.removeAt(frames.size - 1)
        trim(f)
        if (f.pushedNode) nodes.removeAt(nodes.size - 1)
        if (f.pushedLocals) locals.removeAt(locals.size - 1)
        top.child++
    }

    private fun trim(f: Frame) {
        val g = f.group
        while (g.slots.size > f.slot) forget(g.slots.removeAt(g.slots.size - 1))
        while (g.children.size > f.child) dispose(g.children.removeAt(g.children.size - 1))
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) { if (!remembered.remove(value)) forgotten.add(value) }
    }

    private fun dispose(g: Group) {
        for (i in g.slots.indices.reversed()) forget(g.slots[i])
        for (i in g.children.indices.reversed()) dispose(g.children[i])
    }

    override fun startNode() { startGroup(125) }

    override fun createNode(factory: Function0<*>) {
        // A factory result that is not a UiNode is dropped and an empty UiNode is used in its
        // place; Compose inserts whatever the factory returns.
        val node = factory.invoke() as? UiNode ?: UiNode()
        top.group.node = node
        pushNode(node)
    }

    override fun useNode() {
        val g = top.group
        val node = g.node ?: UiNode().also { g.node = it }
        pushNode(node)
    }

    /**
     * Every pass empties the node's children and props and attaches it to its parent again, so the
     * tree holds only what this pass emits; Compose keeps its nodes and applies only inserts,
     * moves and removes.
     */
    private fun pushNode(node: UiNode) {
        node.children.clear()
        node.props.clear()
        nodes.last().attach(node)
        nodes.add(node)
        top.pushedNode = true
    }

    override fun nextSlot(): Any? {
        val f = top
        val s = f.group.slots
        if (f.slot >= s.size) s.add(Empty)
        f.pending = f.slot
        return s[f.slot++]
    }

    /** Writes the slot nextSlot just read; without such a read (an inserting group), the next slot. */
    override fun updateValue(value: Any?) {
        val f = top
        val s = f.group.slots
        val index = if (f.pending >= 0) f.pending else f.slot++
        f.pending = -1
        while (index >= s.size) s.add(Empty)
        val old = s[index]
        if (old === value) return
        s[index] = value
        forget(old)
        if (value is RememberObserver) remembered.add(value)
    }

    override fun skipToGroupEnd() {
        val f = top
        f.slot = f.group.slots.size
        for (i in f.child until f.group.children.size) reattach(f.group.children[i])
        f.child = f.group.children.size
    }

    private fun reattach(g: Group) {
        val n = g.node
        if (n != null) nodes.last().attach(n) else g.children.forEach { reattach(it) }
    }

    override val inserting: Boolean get() = frames.isNotEmpty() && top.inserting

    override fun consume(local: Any?): Any? {
        val l = local as CompositionLocal<Any?>
        val map = locals.lastOrNull()
        return if (map != null && map.contains(l)) map[l] else l.defaultValue()
    }

    override fun currentCompositionLocalMap(): y0.k2_2 = locals.lastOrNull() ?: CompositionLocalMap.EMPTY

    /** The local map in force (composition's own view). */
    val localMap: CompositionLocalMap get() = locals.lastOrNull() ?: CompositionLocalMap.EMPTY

    override val compositeKeyHash: Int
        get() {
            var h = 0
            for (i in frames.indices) {
                // The composer, changed and defaults arguments are never read here, and Row,
                // Column, Text and Switch are called directly; a Compose composable passes its
                // composer on to each composable it calls and uses changed to skip work whose
                // inputs are unchanged.
                h = Integer.rotateLeft(h, 3) xor frames[i].group.key
                if (i + 1 < frames.size) h = Integer.rotateLeft(h, 3) xor frames[i].child
            }
            return h
        }

    override val applier: Any? get() = applierNode

    /**
     * block runs at once on the innermost node being composed; Compose records it as a change and
     * applies it to the node after the composition pass.
     */
    override fun apply(value: Any?, block: Function2<*, *, *>) {
        (block as Function2<Any?, Any?, Any?>).invoke(nodes.last(), value)
    }

    /**
     * A new scope with no block comes back on every call and never null; Compose returns the
     * group's own scope across passes, and null when the body read no state.
     */
    override fun endRestartGroup(): q2_2? {
        endGroup()
        return q2_2()
    }

    override fun startProviders(values: Array<*>) {
        startGroup(201)
        var map = localMap
        for (v in values) if (v is ProvidedValue<*>) map = map.plus(v.local, v.value)
        locals.add(map)
        top.pushedLocals = true
    }

    override fun endProviders() = endGroup()

    /** The current UiNode (parent of what is emitted next). */
    val currentNode: UiNode get() = nodes.last()

    /** Registers a block to run once the composition is applied. */
    fun recordSideEffect(effect: () -> Unit) { sideEffects.add(effect) }
}
