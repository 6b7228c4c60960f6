package app.runtime;

/**
 * A listener interface with three no-argument callbacks that implementers must supply.
 */
public interface RememberObserver {

  void onRemembered();

  void onForgotten();

  void onAbandoned();
}
