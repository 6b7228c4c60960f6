/*
 * Holds an AtomicInteger seeded with the given value for atomic shared counting.
 */
package app.navigation;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public final AtomicInteger counter;

    public CounterHolder(int n) {
        this.counter = new AtomicInteger(n);
    }
}
