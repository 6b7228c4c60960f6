// Stand-in for Compose UI's Modifier (androidx.compose.ui.Modifier; shrunk names k1.t_2, k1.q_2): a chain of
// elements. Only the elements a person uses are kept (click handlers, toggles); the others are no-op links.
package androidx.compose.ui

interface Modifier {
    fun then(other: Modifier): k1.t_2 = if (other === Companion || other === k1.q_2.a) this as? k1.t_2 ?: k1.CombinedModifier(this, other)
        else if (this === Companion || this === k1.q_2.a) other as? k1.t_2 ?: k1.CombinedModifier(this, other)
        else k1.CombinedModifier(this, other)
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
    fun any(predicate: (Element) -> Boolean): Boolean = false
    fun all(predicate: (Element) -> Boolean): Boolean = true

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean) = predicate(this)
        override fun all(predicate: (Element) -> Boolean) = predicate(this)
    }

    /** The empty modifier. */
    companion object : k1.t_2 {
        override fun then(other: Modifier): k1.t_2 = other as? k1.t_2 ?: k1.CombinedModifier(this, other)
        override fun toString() = "Modifier"
    }
}

/** All elements of a modifier, in order. */
fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { acc, e -> acc.add(e); acc }

/**
 * The zIndex argument is never passed on, so it is dropped, unlike Compose, which orders drawing
 * by it.
 */
fun Modifier.zIndex(zIndex: Float): k1.t_2 = k1.t(this)
/**
 * The factory is never run, unlike Compose, which calls it at composition.
 */
fun Modifier.composed(factory: Modifier.() -> Modifier): k1.t_2 = k1.t(this)

/** The z-index element of a modifier (nothing is drawn, so it only keeps the number). */
class ZIndexElement(val zIndex: Float) : Modifier.Element, k1.t_2
