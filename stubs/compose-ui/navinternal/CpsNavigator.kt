// Stand-in for navigation's holder of a back stack entry's SavedStateHandle view model, as db.sqlite.SupplierLambda
// kind 14 names it.
package navinternal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

object CpsNavigator {
    class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
}
