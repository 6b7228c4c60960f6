// Stand-in for Compose UI's Modifier under its shrunk names: k1.t_2 (the Modifier type), k1.q_2 (Modifier.Companion,
// its instance a), k1.EmptyModifier; the chain link CombinedModifier; the element that keeps click handlers.
package k1

import androidx.compose.ui.Modifier

interface t_2 : ui.Modifier, layout.ElementModifier, modifier.Modifier

/** The Modifier as a k1.t_2 (every modifier of the stand-in is one). */
fun t(modifier: Modifier): t_2 = modifier as? t_2 ?: CombinedModifier(Modifier, modifier)

class CombinedModifier(val outer: Modifier, val inner: Modifier) : t_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean) = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean) = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && other.outer == outer && other.inner == inner
    override fun hashCode() = outer.hashCode() * 31 + inner.hashCode()
}

/** Modifier.Companion under its shrunk name: a is the empty modifier. */
object q_2 : ui.ModifierCompanion, modifier.ModifierCompanion, app.ui.modifier.ModifierCompanion {
    @JvmField val a: q_2 = this
    /**
     * Compose's empty Modifier.then returns other as it is; here a modifier that is not a t_2 is
     * wrapped in a CombinedModifier with this companion.
     */
    override fun then(other: Modifier): t_2 = other as? t_2 ?: CombinedModifier(this, other)
    override fun toString() = "Modifier"
}

object EmptyModifier : t_2 {
    @JvmField val instance: q_2 = q_2.a
    val INSTANCE: q_2 get() = q_2.a
    override fun then(other: Modifier): t_2 = other as? t_2 ?: CombinedModifier(this, other)
}

/** What a person can do with a node: tap it, long-tap it, toggle it. Kept by the node's modifier setter. */
class ClickElement(
    val onClick: (() -> Unit)?,
    val onLongClick: (() -> Unit)? = null,
    val enabled: Boolean = true,
    val label: String? = null,
    val onDoubleClick: (() -> Unit)? = null,
    /** checked or selected state of a toggleable/selectable, or null */
    val checked: Boolean? = null,
) : Modifier.Element, t_2

/** A labelled element (semantics, testTag). */
class LabelElement(val key: String, val value: Any?) : Modifier.Element, t_2

