/*
 * Declares methods to add and remove a configuration-change Consumer listener.
 */
package app.shortcuts;

import androidx.core.util.Consumer;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(Consumer listener);

    void removeOnConfigurationChangedListener(Consumer listener);
}
