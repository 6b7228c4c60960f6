// Stand-in name: the NavController side app.navigation.NavigationActionHandler hands a popped entry to
// (popEntryFromBackStack: the entry, whether to save its state, the saved states).
package app.navigation

interface ResetAction {
    fun updateState(entry: app.config.u_2, saveState: Boolean, savedState: y8.q_2)
}
