// Stand-in for lifecycle-viewmodel-compose: the ViewModelStoreOwner of the composed part of the tree (a navigation
// entry's, else the activity's); viewModel() gets or makes a ViewModel in it.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    /**
     * Falls back to the activity or the host context, while lifecycle-viewmodel-compose falls back
     * to the view tree's owner.
     */
    private val local = compositionLocalOf<ViewModelStoreOwner?> {
        androidx.activity.compose.LocalActivity.current ?: androidx.compose.ui.platform.UiHost.context as? ViewModelStoreOwner
    }
    val current: ViewModelStoreOwner? get() = local.current
    infix fun provides(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local provides owner
}

inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
    key: String? = null, factory: ViewModelProvider.Factory? = null
): VM {
    val provider = if (factory != null) ViewModelProvider(viewModelStoreOwner.viewModelStore, factory) else ViewModelProvider(viewModelStoreOwner)
    return if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
}
