/*
 * A click handler that does nothing, whatever its kind.
 */
package app.util

/** A click on the editor's preview card (FilterContent kind 7): the preview is not a library entry, so it does nothing. */
class CardClickLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
