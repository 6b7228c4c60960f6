/*
 * Strict-mode violation for setting a fragment's user visible hint; the message records the
 * requested boolean and the fragment, which is null-checked after super runs.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class UserVisibleHintViolation extends androidx.fragment.app.strictmode.Violation {

    public UserVisibleHintViolation(@NonNull final Fragment fragment, final boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
