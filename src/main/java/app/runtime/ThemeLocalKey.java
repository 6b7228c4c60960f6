package app.runtime;

import functions.Action2;

public final class ThemeLocalKey extends LocalKeyBase {
   public ThemeLocalKey(Action2 defaultFactory) {
      super(defaultFactory);
   }

   @Override
   public final StateHolder createState(Object value) {
      // The third argument is true exactly when value is null.
      return new StateHolder(this, value, value == null, null, null, null, false);
   }
}
