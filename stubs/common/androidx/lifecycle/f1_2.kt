// Stands in for androidx.lifecycle.ViewModelKt (a = viewModelScope) (an obfuscated name of a real library).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object f1_2 {
    @JvmStatic fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
