/*
 * Lifecycle owner that also hands out an f_2 from getSavedStateRegistry.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

import app.savedstate.f_2;

public interface SavedStateOwner extends LifecycleOwner {
    public abstract f_2 getSavedStateRegistry();
}
