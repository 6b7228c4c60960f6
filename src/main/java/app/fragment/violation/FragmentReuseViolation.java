/*
 * Strict-mode violation for reusing a fragment under a previous ID; the message names both, and
 * both arguments are null-checked only after the superclass constructor runs.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentReuseViolation extends androidx.fragment.app.strictmode.Violation {

    public FragmentReuseViolation(@NonNull Fragment fragment, @NonNull String previousWho) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousWho);
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(previousWho);
    }
}
