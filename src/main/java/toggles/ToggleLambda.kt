// Closes the homebrew editor's option sheet: its state back to none (ContentScreenLambda's "Готово", kind 10).
package toggles

/**
 * Always writes null, whatever the state held, so repeated calls leave it null.
 */
class ToggleLambda(private val kind: Int, private val sheet: y0.s1_2) : () -> Unit {
    override fun invoke() {
        sheet.value = null
    }
}
