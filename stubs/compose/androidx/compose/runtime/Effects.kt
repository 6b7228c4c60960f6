// Stand-in for Compose's effects: LaunchedEffect (a coroutine per key set, cancelled when the keys change or
// it leaves the composition), DisposableEffect, SideEffect, rememberCoroutineScope, collectAsState, produceState.
package androidx.compose.runtime

import app.runtime.RememberObserver
import compose.standin.Compose
import compose.standin.Empty
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchedEffectImpl(private val task: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(Compose.effectContext()).launch(block = task)
    }
    override fun onForgotten() { job?.cancel(); job = null }
    override fun onAbandoned() = onForgotten()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() = onDisposeEffect() }
}

typealias DisposableEffectResult = y0.p0_2

class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
    override fun onAbandoned() {}
}

class CompositionScopedCoroutineScope(context: CoroutineContext) : RememberObserver, CoroutineScope {
    override val coroutineContext: CoroutineContext = context + SupervisorJob()
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

/** Keeps [make]'s value in a group of the composer [c] under [keys] (a new value when a key changes). */
fun <T> rememberKeyed(c: y0.q_2, groupKey: Int, keys: Array<out Any?>, make: () -> T): T {
    c.startGroup(groupKey)
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    var v = c.nextSlot()
    if (invalid || v === Empty) { v = make(); c.updateValue(v) }
    c.endGroup()
    @Suppress("UNCHECKED_CAST")
    return v as T
}

private const val LaunchedEffectKey = 0x1aef

fun launchedEffect(c: y0.q_2, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    rememberKeyed(c, LaunchedEffectKey, keys) { LaunchedEffectImpl(block) }
}

fun disposableEffect(c: y0.q_2, keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberKeyed(c, 0xd15, keys) { DisposableEffectImpl(effect) }
}

@Composable fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(Compose.composer, arrayOf(key1), block)
@Composable fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(Compose.composer, arrayOf(key1, key2), block)
@Composable fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(Compose.composer, arrayOf(key1, key2, key3), block)
@Composable fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(Compose.composer, keys, block)

@Composable fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(Compose.composer, arrayOf(key1), effect)
@Composable fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(Compose.composer, arrayOf(key1, key2), effect)
@Composable fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(Compose.composer, keys, effect)

@Composable fun SideEffect(effect: () -> Unit) = Compose.composer.recordSideEffect(effect)

/**
 * A Job in context is replaced by a new SupervisorJob here; Compose's rememberCoroutineScope does
 * not allow a parent Job there.
 */
fun rememberCoroutineScope(c: y0.q_2, context: CoroutineContext = EmptyCoroutineContext): CoroutineScope =
    rememberKeyed(c, 0x5c0e, emptyArray()) { CompositionScopedCoroutineScope(Compose.effectContext() + context) }

@Composable fun rememberCoroutineScope(): CoroutineScope = rememberCoroutineScope(Compose.composer)

/** collectAsState on the composer [c]: a state holding the flow's latest value. */
fun <T> collectAsState(c: y0.q_2, flow: Flow<T>, initial: T, context: CoroutineContext = EmptyCoroutineContext): State<T> {
    c.startGroup(0xc011)
    val state = rememberKeyed(c, 1, emptyArray()) { mutableStateOf(initial) }
    launchedEffect(c, arrayOf(flow, context)) {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it }
        else withContext(context) { flow.collect { state.value = it } }
    }
    c.endGroup()
    return state
}

@Composable fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(Compose.composer, this, value, context)
@Composable fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectAsState(Compose.composer, this, initial, context)

/**
 * Lacks awaitDispose, which Compose's ProduceStateScope offers for cleanup when the producer
 * leaves the composition.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

@Composable
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(*keys) {
        val scope = this
        val p = object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {}
        p.producer()
    }
    return state
}
