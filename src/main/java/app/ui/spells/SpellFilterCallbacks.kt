/*
 * Receives the filter selection to apply, as a set of any values.
 */
package app.ui.spells

/** What a filter selection is applied to (ActionLambda kind 14 hands it the cleared selection). */
interface SpellFilterCallbacks {
    fun onApply(selection: Set<Any?>)
}
