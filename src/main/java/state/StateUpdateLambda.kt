/*
 * Swaps one open flag for another: the shared menu flag is cleared first, then the target's flag
 * is set.
 */
package state

/** A menu item's click (ComposeContentLambda kind 7, kinds 3 and 4): the menu [shared] closes and its [target] opens. */
class StateUpdateLambda(private val shared: y0.s1_2, private val target: y0.s1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        shared.setValue(false)
        target.setValue(true)
        return Unit
    }
}
