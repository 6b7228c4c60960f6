// Stand-in for koin-androidx-compose (org.koin.androidx.compose) over the real Koin: koinViewModel resolves the
// ViewModel in the current ViewModelStoreOwner (a navigation entry's or the activity's) through Koin's
// resolveViewModel. Compiled form: defaultExtras(owner, composer, changed).
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package org.koin.androidx.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

fun defaultExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras =
    (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

fun defaultExtras(viewModelStoreOwner: ViewModelStoreOwner, composer: Any?, changed: Int): CreationExtras = defaultExtras(viewModelStoreOwner)

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
    key: String? = null,
    extras: CreationExtras = defaultExtras(viewModelStoreOwner),
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null,
): T = resolveViewModel(T::class, viewModelStoreOwner.viewModelStore, key, extras, qualifier, scope, parameters)

fun getKoinScope(): Scope = currentKoinScope()
