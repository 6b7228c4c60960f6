// The loaded flag of an action list (BackgroundTask's listLoadedEffect sets it once a list arrives).
package app.ui.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ActionListState {
    /**
     * Starts false and is held in Compose state, so readers in a composition recompose when it
     * turns true.
     */
    val isLoaded: MutableState<Boolean> = mutableStateOf(false)
}
