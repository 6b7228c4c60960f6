package app.ui.preview

/** Closes the editor's preview card (FilterContent kind 7): [state] goes back to false. */
class StateSetterLambda(private val kind: Int, private val state: y0.s1_2) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
