/*
 * Closes a confirm dialog by lowering its visibility flag first and then clearing its pending
 * request.
 */
package app.ui.dialogs

/** A confirm dialog's dismiss (FilterContent kind 5): lowers [flagState] and clears the request in [requestState]. */
class DismissLambda(private val flagState: y0.s1_2, private val requestState: y0.s1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flagState.value = false
        requestState.value = null
    }
}
