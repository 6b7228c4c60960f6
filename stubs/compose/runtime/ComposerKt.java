// Stand-in: Compose's ComposerKt helpers under package runtime; the files also use the name for the composer
// itself (a cast), so it is an interface of y0.s_2 that carries the helpers as static members.
package runtime;

import kotlin.jvm.functions.Function2;

public interface ComposerKt extends y0.q_2 {
    Object Empty = compose.standin.Empty.INSTANCE;

    /**
     * Returns flags as given, unlike Compose's updateChangedFlags, which recomputes the
     * per-parameter bits.
     */
    static int updateChangedFlags(int flags) { return flags; }
    static int changedFlags(int flags) { return flags; }
    static void invalidApplier() { compose.standin.ComposerStatics.invalidApplier(); }
    static void updateNode(Object value, Function2 setter, y0.q_2 composer) { composer.apply(value, setter); }
    static int currentCompositeKeyHash(y0.q_2 composer) { return composer.getCompositeKeyHash(); }
    static y0.d2_2 mutableStateOf(Object value) { return new y0.d2_2(value); }
    static y0.x3_2 collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context,
                                  y0.q_2 composer, int changed, int defaults) {
        return compose.standin.ComposerStatics.collectAsState(flow, initial, context, composer, changed, defaults);
    }
}
