/*
 * Target-fragment usage violation for reading a fragment's target fragment; the message names the
 * fragment, which is null-checked after super runs.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class TargetFragmentGetViolation extends androidx.fragment.app.strictmode.TargetFragmentUsageViolation {

    public TargetFragmentGetViolation(@NonNull final Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
