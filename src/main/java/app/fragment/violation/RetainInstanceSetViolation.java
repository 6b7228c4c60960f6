/*
 * Retain-instance usage violation for setting a fragment's retain-instance flag; the message names
 * the fragment, which is null-checked after super runs.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class RetainInstanceSetViolation extends androidx.fragment.app.strictmode.RetainInstanceUsageViolation {

    public RetainInstanceSetViolation(@NonNull final Fragment fragment) {
        super(fragment, "Attempting to set retain instance for fragment " + fragment);
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
