// Stands in for androidx.lifecycle.SavedStateHandleSupport (a = createSavedStateHandle) (an obfuscated name of a real library).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object x0_2 {
    @JvmStatic fun a(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
