package app.ui;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.y_2;

import y0.p0_2;

/**
 * Detaches the observer from the owner's lifecycle when the effect leaves composition.
 */
public final class LifecycleObserverDisposable implements p0_2 {
    public final a0_2 lifecycle;
    public final y_2 observer;

    public LifecycleObserverDisposable(a0_2 owner, y_2 observer) {
        this.lifecycle = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // The lifecycle is fetched again at dispose time, not cached when this object is built.
        this.lifecycle.getLifecycle().removeObserver(this.observer);
    }
}
