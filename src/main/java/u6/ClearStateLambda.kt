/*
 * Kind 18 writes null, and every other kind, not only 19, writes false.
 */
package u6

/** The filter sheet's closing clicks on a state: kind 18 clears the option panel's item, 19 hides the picker. */
class ClearStateLambda(private val kind: Int, private val state: y0.s1_2) : () -> Any? {
    override fun invoke(): Any? {
        state.setValue(if (kind == 18) null else false)
        return Unit
    }
}
