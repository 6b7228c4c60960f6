/*
 * Each call inverts the state: true turns false, and anything else, null included, turns true.
 */
package search

/** Flips a Boolean state (kind 21: the library's filter sheet open or closed). */
class StateToggleLambda(val kind: Int, val state: y0.s1_2) : () -> Any? {
    override fun invoke(): Any? {
        state.setValue(state.getValue() != true)
        return Unit
    }
}
