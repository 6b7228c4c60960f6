// Stand-in for Compose's top-level runtime helpers (ComposerKt, Updater, SnapshotStateKt, EffectsKt,
// ComposableLambdaKt, CompositionLocalKt) under the many holder names the files use: each holder class extends
// this one, so every name calls the same bodies.
package compose.standin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerStatics {
    /** The Empty marker (Composer.Empty) under the field names the holders use. */
    public static final Object EMPTY = compose.standin.Empty.INSTANCE;
    public static final Object Empty = compose.standin.Empty.INSTANCE;
    public static final Object empty = compose.standin.Empty.INSTANCE;
    public static final Object marker = compose.standin.Empty.INSTANCE;
    public static final Object traceMarker = compose.standin.Empty.INSTANCE;

    protected ComposerStatics() {}

    // ---- changed flags ----
    public static int updateChangedFlags(int flags) { return flags; }
    /**
     * These give the flags back unchanged; Compose's updateChangedFlags rewrites the per-parameter
     * change bits before passing them to a restarted call.
     */
    public static int updateFlags(int flags) { return flags; }
    public static int changedFlags(int flags) { return flags; }

    // ---- applier / nodes ----
    public static void invalidApplier() { throw new IllegalStateException("Invalid applier"); }
    public static void set(Object value, Function2 setter, y0.q_2 composer) { composer.apply(value, setter); }
    public static void update(Object value, Function2 setter, y0.q_2 composer) { composer.apply(value, setter); }
    public static void updateNode(Object value, Function2 setter, y0.q_2 composer) { composer.apply(value, setter); }
    public static void setNodeValue(Object value, Function2 setter, y0.q_2 composer) { composer.apply(value, setter); }
    /** Updater.set of the composite key hash: `apply(hash, setter)` (the slot keeps the hash). */
    public static void apply(int hash, y0.q_2 composer, int value, Function2 setter) {
        composer.updateValue(hash);
        composer.apply(value, setter);
    }
    public static int currentCompositeKeyHash(y0.q_2 composer) { return composer.getCompositeKeyHash(); }
    public static int currentKeyHash(y0.q_2 composer) { return composer.getCompositeKeyHash(); }

    // ---- state ----
    public static y0.d2_2 mutableStateOf(Object value) { return new y0.d2_2(value); }
    public static y0.d2_2 stateOf(Object value) { return new y0.d2_2(value); }
    public static y0.x3_2 collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context,
                                         y0.q_2 composer, int changed, int defaults) {
        return androidx.compose.runtime.EffectsKt.collectAsState(composer, flow, initial,
                context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context);
    }

    // ---- effects ----
    public static void LaunchedEffect(Object key, Function2 block, y0.q_2 composer) { y0.t0_2.d(key, block, composer); }
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, y0.q_2 composer) { y0.t0_2.c(key1, key2, block, composer); }
    public static void launched(Object key, Function2 block, y0.q_2 composer) { y0.t0_2.d(key, block, composer); }
    public static void launched(Object key1, Object key2, Function2 block, y0.q_2 composer) { y0.t0_2.c(key1, key2, block, composer); }

    // ---- composable lambdas ----
    public static g1.c_2 rememberComposableLambda(int key, Object block, y0.q_2 composer) { return g1.d_2.e(key, block, composer); }
    /**
     * tracked is ignored, so this gives what the three-argument form gives; in Compose it decides
     * whether the lambda records its recompose scopes.
     */
    public static g1.c_2 rememberComposableLambda(int key, boolean tracked, Object block, y0.q_2 composer) { return g1.d_2.e(key, block, composer); }
    public static g1.c_2 composableLambda(int key, Object block, y0.q_2 composer) { return g1.d_2.e(key, block, composer); }
    public static g1.c_2 create(int key, Object block, y0.q_2 composer) { return g1.d_2.e(key, block, composer); }
    public static g1.c_2 composableLambdaInstance(int key, boolean tracked, Object block) { return new g1.c_2(key, tracked, block); }

    // ---- composition locals ----
    public static void provide(Object value, Function2 content, y0.q_2 composer, int changed) {
        composer.startProviders(new Object[] {value});
        content.invoke(composer, changed & 0xe);
        composer.endProviders();
    }
    public static void provideAll(Object[] values, Function2 content, y0.q_2 composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, changed & 0xe);
        composer.endProviders();
    }

    /**
     * Throws IllegalStateException here; Compose's runtimeError throws its ComposeRuntimeError.
     */
    public static RuntimeException runtimeError(String message) { throw new IllegalStateException(message); }
}
