/*
 * Holds one AutoCloser reference, set once at construction and never replaced, so every helper
 * built from this config uses the same instance.
 */
package app.decorator;

import androidx.room.support.AutoCloser;

/** The auto-close settings that {@link DecoratedFactory} shares between its helpers: Room's AutoCloser. */
public final class DecorationConfig {
    public final AutoCloser autoCloser;

    public DecorationConfig(AutoCloser autoCloser) {
        this.autoCloser = autoCloser;
    }
}
