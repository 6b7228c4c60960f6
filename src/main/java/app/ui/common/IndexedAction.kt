/*
 * Binds a fixed index to a selection callback, so every item's click can share one handler.
 */
package app.ui.common

/** A numbered item's click (ScreenLambda's chip row builds kind 5): hands [index] to [onSelect]. */
class IndexedAction(private val onSelect: (Int) -> Unit, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(index)
}
