package actions

/** The homebrew editor's state actions (app/savedstate/AppUtilsKt.kt): kind 7 raises the delete dialog (FilterBlock kind 0), 9 opens the option menu, 13 closes
 *  the option sheet, the other kinds close their menu, sheet or dialog. */
class StateAction(@JvmField val kind: Int, @JvmField val state: y0.s1_2) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            7, 9 -> true
            13 -> null
            else -> false
        }
    }
}
