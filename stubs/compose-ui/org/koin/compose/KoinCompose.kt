// Stand-in for koin-compose (org.koin.compose) over the real Koin: the current scope is the root scope of the
// started Koin; koinInject gets a definition from it. Compiled form: currentKoinScope(composer, changed).
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package org.koin.compose

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun getKoin(): Koin = GlobalContext.get()

fun currentKoinScope(): Scope = GlobalContext.get().scopeRegistry.rootScope

fun currentKoinScope(composer: Any?, changed: Int): Scope = currentKoinScope()

inline fun <reified T> koinInject(qualifier: Qualifier? = null, scope: Scope = currentKoinScope(), noinline parameters: ParametersDefinition? = null): T =
    scope.get(T::class, qualifier, parameters)

fun KoinContext(context: Koin = GlobalContext.get(), content: () -> Unit) = content()
/**
 * This and KoinContext only run content; koin-compose's versions start or provide a Koin for the
 * composition.
 */
fun KoinApplication(application: Any? = null, content: () -> Unit) = content()
