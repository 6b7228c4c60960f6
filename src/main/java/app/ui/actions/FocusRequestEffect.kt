/*
 * An effect body: each invoke calls requestFocus on [focusRequester] and returns Unit, ignoring
 * its scope and continuation arguments.
 */
package app.ui.actions

/** The number dialog's effect (kind 8, NumberInputComposables): its field takes the focus once the dialog shows. */
class FocusRequestEffect(private val focusRequester: androidx.compose.ui.focus.d_2, completion: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}
