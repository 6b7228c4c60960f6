// Stand-in for Compose's composer helpers in the shrunk build (y0.b0_2, ComposerKt/Updater/SnapshotState
// top-level functions): updateChangedFlags, mutableStateOf, currentCompositeKeyHash, Updater.set,
// invalidApplier, collectAsState.
@file:Suppress("UNCHECKED_CAST")
package y0

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * q applies setter on every call; Compose's Updater.set applies it only while inserting or when
 * value differs from the remembered one.
 */
object b0_2 {
    /** updateChangedFlags: keeps the flags as given. */
    @JvmStatic fun t(flags: Int): Int = flags

    /** mutableStateOf(value). */
    @JvmStatic fun n(value: Any?): d2_2 = d2_2(value)

    /** currentCompositeKeyHash. */
    @JvmStatic fun j(composer: q_2): Int = composer.compositeKeyHash

    /** Updater.set: applies [setter] to the node being composed. */
    @JvmStatic fun q(value: Any?, setter: Function2<*, *, *>, composer: q_2) = composer.apply(value, setter)

    /** invalidApplier: the node was emitted outside a composition. */
    @JvmStatic fun m(): Nothing = throw IllegalStateException("Invalid applier")

    /** collectAsState of a StateFlow. */
    @JvmStatic fun <T> e(flow: StateFlow<T>, composer: q_2): x3_2 =
        androidx.compose.runtime.collectAsState(composer, flow, flow.value)

    @JvmStatic fun <T> e(flow: Flow<T>, initial: T, composer: q_2): x3_2 =
        androidx.compose.runtime.collectAsState(composer, flow, initial)
}
