// Stand-in name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner in compiled form (package viewmodel).
package viewmodel

object OwnerLocals {
    @JvmStatic fun current(composer: Any?): androidx.lifecycle.ViewModelStoreOwner? =
        androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
}
