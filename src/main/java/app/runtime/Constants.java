/*
 * Holds the single default spec shared by every NodeBase through getDefaultSpec.
 */
package app.runtime;

import composition.ResetAction;
import composition.SpecValue;

public abstract class Constants {
   public static final SpecValue DEFAULT_SPEC = ResetAction.create();
}
