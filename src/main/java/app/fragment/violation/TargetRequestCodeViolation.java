/*
 * Target-fragment usage violation for reading a fragment's target request code; the message names
 * the fragment, null-checked after super runs.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class TargetRequestCodeViolation extends androidx.fragment.app.strictmode.TargetFragmentUsageViolation {

    public TargetRequestCodeViolation(@NonNull final Fragment fragment) {
        super(fragment, "Attempting to get target request code from fragment " + fragment);
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
