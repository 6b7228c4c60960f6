package app.shortcuts;

import app.util.Consumer;

/**
 * Registration pair for configuration-change callbacks; remove takes the instance passed to add.
 */
public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(Consumer listener);

    void removeOnConfigurationChangedListener(Consumer listener);
}
