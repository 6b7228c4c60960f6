/*
 * Retain-instance usage violation for reading a fragment's retain-instance setting; the message
 * names the fragment, which is null-checked after super runs.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class RetainInstanceGetViolation extends androidx.fragment.app.strictmode.RetainInstanceUsageViolation {

    public RetainInstanceGetViolation(@NonNull final Fragment fragment) {
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
