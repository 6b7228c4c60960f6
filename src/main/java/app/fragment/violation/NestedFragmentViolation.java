/*
 * Strict-mode violation for placing a fragment inside a parent fragment's view without the
 * parent's child fragment manager. The parent is null-checked while the message is built, so a
 * null parent throws before the superclass constructor; fragment is checked afterwards.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class NestedFragmentViolation extends androidx.fragment.app.strictmode.Violation {

    public NestedFragmentViolation(@NonNull final Fragment fragment, @NonNull final Fragment expectedParentFragment, final int containerId) {
        super(fragment,"Attempting to nest fragment " + fragment + " within the view of parent fragment "
                + Objects.requireNonNull(expectedParentFragment) + " via container with ID " + containerId
                + " without using parent's childFragmentManager" );
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
