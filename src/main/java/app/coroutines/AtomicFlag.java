/*
 * Holds one AtomicBoolean whose starting value is the constructor argument.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    public final AtomicBoolean flag;

    public AtomicFlag(boolean z) {
        this.flag = new AtomicBoolean(z);
    }
}
