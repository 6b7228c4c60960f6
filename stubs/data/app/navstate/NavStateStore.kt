// Stands in for navigation's holder of the saved-state handles of back-stack entries (CharacterAndActionQuery
// kind 5 builds its view model); the Compose stand-in's navigation keeps each entry's handle itself.
package app.navstate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

object NavStateStore {
    class HandleViewModel(val handle: SavedStateHandle) : ViewModel()
}
