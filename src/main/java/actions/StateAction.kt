/*
 * Writes one fixed value into a state holder picked by kind: true for the opening kinds, null for
 * kind 13, false for every other kind.
 */
package actions

/** Sets a state by kind. The homebrew editor's (app/savedstate/AppUtilsKt.kt): kind 7 raises the delete dialog
 *  (FilterBlock kind 0), 9 opens the option menu, 13 closes the option sheet, 11, 12, 14 and 16 close their menu,
 *  sheet or dialog. The settings' (as app.ui.actions.StateAction): kinds 1, 2 open a list, 21 asks to clear, 6
 *  closes. */
class StateAction(@JvmField val kind: Int, @JvmField val state: y0.s1_2) : () -> Unit {
    /** The settings hand Compose's idiomatic MutableState, which is the same state object (y0.d2_2). */
    constructor(kind: Int, state: androidx.compose.runtime.MutableState<Boolean>) : this(kind, state as y0.s1_2)

    override fun invoke() {
        // Unlisted kinds fall to false, so kind 6 or 11 writes false with no case of its own.
        state.value = when (kind) {
            1, 2, 7, 9, 21 -> true
            13 -> null
            else -> false
        }
    }
}
