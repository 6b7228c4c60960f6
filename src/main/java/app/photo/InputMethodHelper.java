/*
 * Supplies the InputMethodManager for a view. The manager is built lazily on the first
 * getInputMethodManager call through a SwitchedAction with code 20. The constructor also creates a
 * KeyboardController for the view and does not keep it.
 */
package app.photo;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.core.Lazies;
import app.core.LazyMode;
import app.core.LazyValue;
import app.dispatch.SwitchedAction;
import app.view.KeyboardController;

public final class InputMethodHelper implements InputMethodAccess {
    public final View view;
    public final Object lazyManager;

    public InputMethodHelper(View view) {
        this.view = view;
        this.lazyManager = Lazies.lazy(LazyMode.NONE, new SwitchedAction(this, 20));
        new KeyboardController(view);
    }

    public final InputMethodManager getInputMethodManager() {
        // The first call computes the value and later calls reuse it; the cast fails if the lazy
        // value is not an InputMethodManager.
        return (InputMethodManager) ((LazyValue) this.lazyManager).getValue();
    }
}
