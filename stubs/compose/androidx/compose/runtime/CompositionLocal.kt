// Stand-in for Compose's CompositionLocal API (compositionLocalOf, staticCompositionLocalOf,
// CompositionLocalProvider, ProvidedValue, the current-local map): values provided for a part of the tree,
// read with `.current` or the composer's consume.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.runtime

import compose.standin.Compose

open class CompositionLocal<T>(private val defaultFactory: () -> T) : y0.y3_2 {
    fun defaultValue(): T = defaultFactory()
    val current: T get() = Compose.composer.consume(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * Same as provides here; Compose's providesDefault keeps a value already provided.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

open class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T) : composition.ComposableSlot

/** An immutable map of provided values. */
class CompositionLocalMap private constructor(private val map: Map<CompositionLocal<*>, Any?>) : y0.k2_2 {
    operator fun contains(local: CompositionLocal<*>) = map.containsKey(local)
    operator fun <T> get(local: CompositionLocal<T>): T = map[local] as T
    fun plus(local: CompositionLocal<*>, value: Any?) = CompositionLocalMap(map + (local to value))
    companion object { @JvmField val EMPTY = CompositionLocalMap(emptyMap()) }
}

/**
 * policy is ignored, so this equals staticCompositionLocalOf here; Compose's compositionLocalOf
 * uses it to decide which reads recompose.
 */
fun <T> compositionLocalOf(policy: Any? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val c = Compose.composer
    c.startProviders(values)
    content()
    c.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)
