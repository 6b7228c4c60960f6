/*
 * Predicate over e0_2 values that returns true when the key at b.d is absent from the store's
 * destinations map. Any other argument type throws ClassCastException.
 */
package app.navigation;

import app.config.e0_2;
import kotlin.jvm.functions.Function1;

public final class MissingKeyFilter implements Function1 {
    public final int variant;
    public final DestinationStore store;

    public MissingKeyFilter(DestinationStore ds, int i) {
        variant = i;
        store = ds;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!this.store.destinations.containsKey(((e0_2) obj).b.d));
    }
}
