// Stand-in for Compose's rememberComposableLambda/composableLambdaInstance as idiomatic code calls them: the
// lambda object (g1.c_2) is kept per call site and given as whatever function type the caller expects.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.runtime.internal

import compose.standin.Compose

/**
 * tracked is ignored here, unlike Compose, which uses it.
 */
fun <T> rememberComposableLambda(key: Int, tracked: Boolean, block: Any): T =
    g1.d_2.e(key, block, Compose.composer) as T

fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T = g1.c_2(key, tracked, block) as T
