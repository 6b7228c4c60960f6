/*
 * Gives the pieces a lazy list needs. One holds the items. One maps a list position to a value by
 * running a selector on the item at that position. One is an identity selector.
 */
package listing

/** The items that runtime.effects.DispatchingLambda's list kind shows. */
class ListState(val items: List<Any?>)

/**
 * Gives the list position's item through a selector (the lazy list's per-item function); the Java lists build it as
 * app.dice.IndexedItemMapper (keys) and IndexedItemSelector (content types).
 */
open class ItemKeyFactory(val selector: (Any?) -> Any?, val items: List<*>) : (Int) -> Any? {
    /**
     * index must lie in 0 until items.size, or the lookup throws. With the identity selector,
     * index 2 of [a, b, c] gives c.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}

/**
 * A single shared instance whose selector keeps no state.
 */
object ItemKeys {
    /** An item stands for itself. */
    @JvmField val selector: (Any?) -> Any? = { it }
}

/**
 * A lazy list's row content (runtime.effects.DispatchingLambda's list kind). Its body is lost and nothing calls that
 * kind, so it composes nothing.
 */
class ItemContent(val items: List<Any?>, val paddingValues: runtime.MutableState, val list: ListState) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = Unit
}
