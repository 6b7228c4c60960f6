/*
 * Strict-mode violation for adding a fragment to a container that is not a FragmentContainerView;
 * container is null-checked while the message is built, fragment only after super runs.
 */
package app.fragment.violation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class NonContainerViolation extends androidx.fragment.app.strictmode.Violation {

    public NonContainerViolation(@NonNull final Fragment fragment, @NonNull final ViewGroup container) {
        super(fragment,"Attempting to add fragment " + fragment + " to container " + Objects.requireNonNull(container) + " which is not a FragmentContainerView" );
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
