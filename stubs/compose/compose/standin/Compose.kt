// Stand-in for the Compose runtime's Recomposer/host side: the composition that turns root content into a
// UiNode tree, the composer composing on this thread (idiomatic @Composable functions find it here, since
// no compiler plugin passes it), and the host that recomposes after state writes.
@file:Suppress("UNCHECKED_CAST")
package compose.standin

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.CompositionLocalMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object Compose {
    private val current = ThreadLocal<y0.s_2?>()

    /** The composer composing on this thread; idiomatic composables call through it. */
    @JvmStatic
    val composer: y0.s_2
        get() = current.get() ?: throw IllegalStateException("no composition is running on this thread")

    @JvmStatic
    val composerOrNull: y0.s_2? get() = current.get()

    internal fun swap(c: y0.s_2?): y0.s_2? = current.get().also { current.set(c) }

    /** An effect's failure is reported (stderr) and ends only that effect, so the screen stays usable. */
    private val reportFailure = kotlinx.coroutines.CoroutineExceptionHandler { _, e ->
        System.err.println("compose effect failed: $e")
        e.printStackTrace()
    }

    /** Where effects (LaunchedEffect, rememberCoroutineScope, collectAsState) run. */
    @JvmStatic
    fun effectContext(): CoroutineContext =
        (if (runCatching { Looper.getMainLooper() }.getOrNull() != null) Dispatchers.Main.immediate else Dispatchers.Unconfined) +
            reportFailure
}

/**
 * One composition: [content] is a Function0 (idiomatic) or a Function2(composer, changed) (compiled form),
 * composed into [root].
 */
class Composition(content: Any, private val parentLocals: CompositionLocalMap = CompositionLocalMap.EMPTY) {
    val root = UiNode("Root")
    val composer = y0.s_2(this)
    var content: Any = content
        set(value) { field = value; ComposeHost.invalidate() }
    var disposed = false
        private set
    private var composing = false

    /** Composes (or recomposes) now: every composable runs again; remembered values stay by group. */
    fun compose() {
        // Each call runs the whole content again, whereas Compose recomposes only invalidated
        // scopes and skips composables whose arguments are unchanged.
        if (disposed || composing) return
        composing = true
        val prev = Compose.swap(composer)
        val c = composer
        var failed = true
        try {
            c.begin(root, parentLocals)
            when (val body = content) {
                is Function2<*, *, *> -> (body as Function2<Any?, Any?, Any?>).invoke(c, 1)
                is Function0<*> -> body.invoke()
                else -> error("content is not composable: $body")
            }
            failed = false
        } finally {
            if (failed) c.abandon() else c.finish()
            Compose.swap(prev)
            composing = false
            dispatchEffects()
        }
    }

    private fun dispatchEffects() {
        val c = composer
        val forgotten = c.forgotten.toList(); c.forgotten.clear()
        val remembered = c.remembered.toList(); c.remembered.clear()
        val effects = c.sideEffects.toList(); c.sideEffects.clear()
        for (o in forgotten.asReversed()) o.onForgotten()
        for (o in remembered) o.onRemembered()
        for (e in effects) e()
    }

    /** Ends the composition: every remembered value is forgotten (effects are cancelled/disposed). */
    fun dispose() {
        if (disposed) return
        disposed = true
        composer.disposeAll()
        dispatchEffects()
        root.children.clear()
        ComposeHost.compositions.remove(this)
    }
}

/**
 * The host of the running compositions (what the console device reads): [root] is the tree on screen;
 * a state write marks it dirty and schedules [recomposeIfNeeded] on the main looper (the device and the
 * tests may call it themselves).
 */
object ComposeHost {
    @JvmField val compositions = CopyOnWriteArrayList<Composition>()
    private val dirty = AtomicBoolean(false)
    private val posted = AtomicBoolean(false)

    /** The tree on screen: the root of the newest composition (the top activity), or null. */
    @JvmStatic
    val root: UiNode? get() = compositions.lastOrNull()?.root

    /** Starts a composition of [content] (Function0 or Function2(composer, changed)) and composes it. */
    @JvmStatic
    fun compose(content: Any, parentLocals: CompositionLocalMap = CompositionLocalMap.EMPTY): Composition {
        val c = Composition(content, parentLocals)
        compositions.add(c)
        c.compose()
        recomposeIfNeeded()
        return c
    }

    /** Called on every state write. */
    @JvmStatic
    fun invalidate() {
        dirty.set(true)
        if (Compose.composerOrNull != null) return
        if (posted.compareAndSet(false, true)) {
            // The pass is posted as a plain main-looper message rather than waiting for a frame as
            // Compose's Recomposer does; with no main looper nothing is scheduled, and
            // recomposeIfNeeded has to be called directly.
            val handler = runCatching { Looper.getMainLooper()?.let { Handler(it) } }.getOrNull()
            if (handler == null || !handler.post { posted.set(false); recomposeIfNeeded() }) posted.set(false)
        }
    }

    /** True while a composition runs on this thread (state reads then count as reads in composition). */
    @JvmStatic
    fun composing(): Boolean = Compose.composerOrNull != null

    /**
     * A state write: outside composition it always recomposes; during composition only when the state was read in
     * composition (so a state only read in callbacks, as rememberUpdatedState's, doesn't recompose for its writes).
     */
    @JvmStatic
    fun written(readInComposition: Boolean) {
        if (readInComposition || !composing()) invalidate()
    }

    val isDirty: Boolean get() = dirty.get()

    /** Recomposes while state writes are pending (a bounded number of passes); true if it recomposed. */
    @JvmStatic
    fun recomposeIfNeeded(): Boolean {
        if (Compose.composerOrNull != null) return false
        var passes = 0
        while (dirty.getAndSet(false) && passes++ < 20) {
            // Every composition is recomposed in each pass, not only the ones whose state was
            // written, as Compose's Recomposer would do.
            for (c in compositions) c.compose()
        }
        return passes > 0
    }
}

/**
 * Emits a node of [kind] under the node being composed, sets [props] (and [setup]) on it and composes
 * [content] as its children. Works from idiomatic code (current composer) or with an explicit [composer].
 */
@JvmOverloads
fun emit(
    kind: String,
    props: Map<String, Any?> = emptyMap(),
    composer: y0.q_2 = Compose.composer,
    setup: (UiNode.() -> Unit)? = null,
    content: (() -> Unit)? = null,
): UiNode {
    val c = composer as y0.s_2
    c.startNode()
    if (c.inserting) c.createNode { UiNode(kind) } else c.useNode()
    val node = c.currentNode
    node.kind = kind
    for ((k, v) in props) node[k] = v
    setup?.invoke(node)
    try { content?.invoke() } finally { c.endGroup() }
    return node
}
