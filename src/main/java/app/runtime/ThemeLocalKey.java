package app.runtime;

import kotlin.jvm.functions.Function0;

/**
 * A LocalKeyBase whose createState wraps a value in a StateHolder owned by this key. The third
 * argument is true exactly when the value is null.
 */
public final class ThemeLocalKey extends LocalKeyBase {
   public ThemeLocalKey(Function0 defaultFactory) {
      super(defaultFactory);
   }

   @Override
   public final StateHolder createState(Object value) {
      return new StateHolder(this, value, value == null, null, null, null, false);
   }
}
