/*
 * Counts outstanding blocks under the instance monitor: tryBlock() adds one unless the closed flag
 * is set, and unblock() removes one.
 */
package app.lock;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class ReentrantBlocker {
    public final AtomicInteger blockCount = new AtomicInteger(0);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final Function0 source;

    public ReentrantBlocker(Function0 source) {
        Objects.requireNonNull(source);
        this.source = source;
    }

    public boolean tryBlock() {
        synchronized (this) {
            if (this.closed.get()) {
                return false;
            }
            this.blockCount.incrementAndGet();
            return true;
        }
    }

    public void unblock() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            // The count is lowered before the check, so unblock() at a count of 0 leaves it at -1
            // and throws.
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}
