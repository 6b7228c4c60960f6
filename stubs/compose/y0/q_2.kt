// Stand-in for Jetpack Compose's Composer interface (androidx.compose.runtime.Composer), under the shrunk
// build's name y0.q_2. Every member name the decompiled files call is here; each alias delegates to one
// primitive that y0.s_2 (the composer) implements. Other names of the composer extend this interface.
@file:Suppress("FunctionName", "unused")
package y0

import compose.standin.Empty

interface q_2 {
    companion object {
        /** Composer.Empty. */
        @JvmField val Empty: Any = compose.standin.Empty
    }

    // ---- primitives (y0.s_2) ----
    fun startGroup(key: Int): q_2
    fun endGroup()
    fun startNode()
    fun createNode(factory: Function0<*>)
    fun useNode()
    fun nextSlot(): Any?
    fun updateValue(value: Any?)
    fun skipToGroupEnd()
    val inserting: Boolean
    fun consume(local: Any?): Any?
    fun currentCompositionLocalMap(): k2_2
    /** currentCompositionLocalMap as the compiled files read it, a property */
    val currentCompositionLocalMap: k2_2 get() = currentCompositionLocalMap()
    val compositeKeyHash: Int
    val applier: Any?
    fun apply(value: Any?, block: Function2<*, *, *>)
    fun endRestartGroup(): q2_2?
    fun startProviders(values: Array<*>)
    fun endProviders()

    // ---- skipping: the stand-in always executes (always recomposes what is asked) ----
    fun W(changed: Int, execute: Boolean): Boolean = true
    fun shouldExecute(changed: Int, execute: Boolean): Boolean = true
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true
    fun shouldRender(changed: Int, execute: Boolean): Boolean = true
    fun shouldCompose(changed: Int, execute: Boolean): Boolean = true
    val skipping: Boolean get() = false
    val S: Boolean get() = inserting
    fun E(): Boolean = inserting
    fun Z() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()
    val defaultsInvalid: Boolean get() = false
    fun defaultsInvalid(): Boolean = defaultsInvalid
    fun c0() = startGroup(-127).let {}            // startDefaults
    fun v() = endGroup()                          // endDefaults
    fun startDefaults() = startGroup(-127).let {}
    fun endDefaults() = endGroup()
    /** insertMovableContentReferences: movable content is composed in place here. */
    fun H(a: Any?, b: Any?, c: Any?) {}

    // ---- slots ----
    fun R(): Any? = nextSlot()
    fun rememberedValue(): Any? = nextSlot()
    fun q0(value: Any?) = updateValue(value)
    fun updateRememberedValue(value: Any?) = updateValue(value)
    fun storeSlot(value: Any?) = updateValue(value)
    fun storeRememberedValue(value: Any?) = updateValue(value)

    // ---- changed: compares with (and stores into) the next slot; a RememberObserver kept only to be compared is held
    // in a KeyRef, so the slot doesn't own it (its group leaving doesn't forget it, as a scope passed down) ----
    fun changed(value: Any?): Boolean {
        val old = nextSlot().let { if (it is KeyRef) it.value else it }
        if (old == Empty || old != value) { updateValue(if (value is app.runtime.RememberObserver) KeyRef(value) else value); return true }
        return false
    }
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean {
        val old = nextSlot().let { if (it is KeyRef) it.value else it }
        if (old == Empty || old !== value) { updateValue(if (value is app.runtime.RememberObserver) KeyRef(value) else value); return true }
        return false
    }
    fun changedRef(value: Any?): Boolean = changedInstance(value)
    fun hasChanged(value: Any?): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedFlag(value: Any?): Boolean = changed(value)
    fun changedFlag(value: Boolean): Boolean = changed(value)
    fun changedFlag(value: Int): Boolean = changed(value)
    fun c(value: Any?): Boolean = changed(value)
    fun c(value: Float): Boolean = changed(value)
    fun c(value: Int): Boolean = changed(value)
    fun c(value: Long): Boolean = changed(value)
    fun d(value: Any?): Boolean = changed(value)
    fun d(value: Float): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun d(value: Long): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun e(value: Any?): Boolean = changed(value)
    fun f(value: Any?): Boolean = changedInstance(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun h(value: Any?): Boolean = changed(value)
    fun changedInt(value: Int): Boolean = changed(value)

    // ---- groups ----
    fun f0(key: Int) { startGroup(key) }
    fun startReplaceGroup(key: Int) { startGroup(key) }
    fun startReplaceableGroup(key: Int) { startGroup(key) }
    /** A group with a data key (a list item's key): found again by that key when items move. */
    fun startMovableGroup(key: Int, dataKey: Any?) { startGroup(31 * key + (dataKey?.hashCode() ?: 0)) }
    /**
     * Both movable forms fold dataKey into the int key through its hashCode, so two data keys that
     * give the same sum match one group; Compose keeps the data key itself and matches it by
     * equality.
     */
    fun startGroup(key: Int, dataKey: Any?) { startMovableGroup(key, dataKey) }
    fun g0(key: Int) { startGroup(key) }
    fun h0(key: Int): q_2 = startGroup(key)
    fun startRestartGroup(key: Int): q_2 = startGroup(key)
    fun u(): q2_2? = endRestartGroup()
    fun r(): q2_2? = endRestartGroup()
    fun q(isNode: Boolean) = endGroup()
    fun end(isNode: Boolean) = endGroup()
    fun endGroup(isNode: Boolean) = endGroup()
    fun endReplaceGroup() = endGroup()
    fun endReplaceableGroup() = endGroup()
    fun endMovableGroup() = endGroup()
    fun t() = endGroup()
    fun p(isNode: Boolean) = endGroup()
    fun s() = endGroup()
    fun endNode() = endGroup()

    // ---- nodes ----
    fun j0() = startNode()
    fun startReusableNode() = startNode()
    fun startNode(key: Int) = startNode()
    fun k(factory: Function0<*>) = createNode(factory)
    fun t0() = useNode()
    fun updateNode(value: Any?, block: Function2<*, *, *>) = apply(value, block)
    fun z(): Any? = applier
    val a: d_2? get() = applier as d_2?

    // ---- locals ----
    fun j(local: Any?): Any? = consume(local)
    fun readLocal(local: Any?): Any? = consume(local)
    fun l(): k2_2 = currentCompositionLocalMap()
    fun A(): k2_2 = currentCompositionLocalMap()
    fun currentLocals(): k2_2 = currentCompositionLocalMap()
    fun currentLocalMap(): k2_2 = currentCompositionLocalMap()
    val currentCompositeKeyHash: Int get() = compositeKeyHash
}

/** A value kept in a slot only for comparison (changed / changedInstance). */
class KeyRef(@JvmField val value: Any?)
