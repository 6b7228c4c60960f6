/*
 * Each call negates the state, which must hold a non-null Boolean.
 */
package toggles

/** Flips a boolean state (kind 8: the editor's "Предпросмотр"). */
class StateToggle(@JvmField val kind: Int, @JvmField val state: y0.s1_2) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
