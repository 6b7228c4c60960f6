/*
 * A one-argument callback that takes a Long id. Whatever mode it was built with, it first sets the
 * shared BoolState to null and then forwards the id to the wrapped callback. The clear happens
 * before the callback, so the callback already sees the state reset.
 */
package app.pointer;

import app.runtime.BoolState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetLongAction implements Function1 {
  public final int mode;
  public final Function1 callback;
  public final BoolState state;

  public ResetLongAction(int mode, Function1 callback, BoolState state) {
    this.mode = mode;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke(Object select) {
    int mode = this.mode;
    // A non-Long argument fails here with ClassCastException, before the state is touched.
    Long id = (Long)select;
    switch (mode) {
    case 0: this.state.setValue(null);
      this.callback.invoke(id);
      break;
    default: this.state.setValue(null);
      this.callback.invoke(id);
    }
    return Unit.INSTANCE;
  }
}
