/*
 * Predicate over strings that returns true when the string is not in the collection cache.c()
 * returns. A null string throws NullPointerException, and a non-string argument throws
 * ClassCastException.
 */
package app.navigation;

import app.config.c0_2;
import kotlin.jvm.functions.Function1;

public final class UnseenStringFilter implements Function1 {
    public final int variant;
    public final c0_2 cache;

    public UnseenStringFilter(c0_2 cache, int variant) {
        this.variant = variant;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        String path = ((String) obj);
        String str = path;
        str.getClass();
        return Boolean.valueOf(!this.cache.c().contains(str));
    }
}
