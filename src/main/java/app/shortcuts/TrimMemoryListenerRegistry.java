/*
 * Declares methods to add and remove a trim-memory Consumer listener.
 */
package app.shortcuts;

import androidx.core.util.Consumer;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
