// Stands in for androidx.lifecycle.SavedStateHandleSupport (a = createSavedStateHandle, b = enableSavedStateHandles, c = savedStateHandlesVM) (an obfuscated name of a real library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object x0_2 {
    @JvmStatic fun a(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** The owner's SavedStateHandlesVM (lifecycle's internal savedStateHandlesVM). */
    @JvmStatic fun c(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM

    /** enableSavedStateHandles on an owner of both a saved-state registry and view models (others have none). */
    @JvmStatic fun b(owner: Any?) {
        if (owner is androidx.savedstate.SavedStateRegistryOwner && owner is ViewModelStoreOwner) enable(owner)
    }

    private fun <T> enable(owner: T) where T : androidx.savedstate.SavedStateRegistryOwner, T : ViewModelStoreOwner =
        owner.enableSavedStateHandles()
}
