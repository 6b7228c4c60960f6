/*
 * Undoes a lifecycle observer registration when disposed. dispose removes the stored observer from
 * the owner's lifecycle, and looks up that lifecycle through getLifecycle() at disposal time
 * rather than keeping it from construction.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import y0.p0_2;

public final class LifecycleObserverDisposable implements p0_2 {
    public final LifecycleOwner lifecycle;
    public final LifecycleObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleObserver observer) {
        this.lifecycle = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycle.getLifecycle().removeObserver(this.observer);
    }
}
