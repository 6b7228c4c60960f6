/*
 * Target-fragment usage violation for setting a target fragment with a request code; the message
 * names target, code and fragment, and both fragments are null-checked only after super runs.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class TargetFragmentSetViolation extends androidx.fragment.app.strictmode.TargetFragmentUsageViolation {

    public TargetFragmentSetViolation(@NonNull final Fragment fragment, @NonNull final Fragment targetFragment, final int requestCode) {
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        Objects.requireNonNull(fragment, "fragment cannot be null");
        Objects.requireNonNull(targetFragment, "targetFragment cannot be null");
    }
}
