package app.runtime;

/**
 * A single read-only accessor that returns the current value as Object.
 */
public interface State {
  Object getValue();
}
