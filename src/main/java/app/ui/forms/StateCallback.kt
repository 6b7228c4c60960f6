/*
 * Hides a dialog by setting its boolean state to false, then returns Unit so Java callers get a
 * value.
 */
package app.ui.forms

/** A dialog's dismiss and close handler (app.ui.actions2.CharacterScreenLambda kinds 4, 7, 8 and the last): it hides the dialog. */
class StateCallback(@JvmField val kind: Int, @JvmField val state: y0.s1_2) : () -> Any? {
    override fun invoke(): Any? {
        state.setValue(false)
        return Unit
    }
}
