package app.shortcuts;

import app.util.Consumer;

/**
 * Registration pair for trim-memory callbacks; remove takes the instance passed to add.
 */
public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
