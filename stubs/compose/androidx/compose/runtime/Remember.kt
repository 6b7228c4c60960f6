// Stand-in for Compose's remember/key/currentComposer API for idiomatic @Composable code. Each remember
// call site is its own group (keyed by its lambda's class), so a value stays with its call site even where
// the surrounding code composes conditionally (no compiler plugin adds groups here).
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.runtime

import compose.standin.Compose
import compose.standin.Empty

typealias Composer = y0.q_2

val currentComposer: Composer get() = Compose.composer

val currentCompositeKeyHash: Int get() = Compose.composer.compositeKeyHash

/** remember at the current composer, in a group of its own keyed by the calculation's class. */
fun <T> rememberIn(calculation: () -> T, keys: Array<out Any?>): T {
    val c = Compose.composer
    // Compose's compiler gives each call site its own group key; here the key is the hash of the
    // calculation's class name, so calls that share one lambda class, as every
    // rememberUpdatedState does, share a key.
    c.startGroup(calculation.javaClass.name.hashCode())
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    var v = c.nextSlot()
    if (invalid || v === Empty) {
        v = calculation()
        c.updateValue(v)
    }
    c.endGroup()
    return v as T
}

@Composable fun <T> remember(calculation: () -> T): T = rememberIn(calculation, emptyArray())
@Composable fun <T> remember(key1: Any?, calculation: () -> T): T = rememberIn(calculation, arrayOf(key1))
@Composable fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberIn(calculation, arrayOf(key1, key2))
@Composable fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberIn(calculation, arrayOf(key1, key2, key3))
@Composable fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberIn(calculation, keys)

/** Groups [block] under [keys]: a different key composes it afresh. */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val c = Compose.composer
    c.startGroup(keys.contentHashCode())
    try { return block() } finally { c.endGroup() }
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }
