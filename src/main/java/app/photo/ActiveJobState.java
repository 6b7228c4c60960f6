/*
 * Holds a slot for the current coroutine Job, which PhotoSaveTask case 0 swaps atomically, plus an
 * enabled flag and a float state.
 */
package app.photo;

import java.util.concurrent.atomic.AtomicReference;

import app.runtime.MutableFloatState;

public final class ActiveJobState {
    public final boolean enabled;
    public final AtomicReference currentJob = new AtomicReference(null);
    public final MutableFloatState floatState = new MutableFloatState(0.0f);

    public ActiveJobState(boolean enabled) {
        this.enabled = enabled;
    }
}
