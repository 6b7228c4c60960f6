package app.pointer;

import app.runtime.BoolState;
import core.Unit;
import functions.DbCallback;

public final class ResetLongAction implements DbCallback {
  public final int mode;
  public final DbCallback callback;
  public final BoolState state;

  public ResetLongAction(int mode, DbCallback callback, BoolState state) {
    this.mode = mode;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke(Object select) {
    int mode = this.mode;
    // select must be a Long or null; any other type throws ClassCastException.
    Long id = (Long)select;
    // Both branches clear the state before calling back, so the callback runs after the reset.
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
