/*
 * Strict-mode violation for adding a fragment to a container through a <fragment> tag; the message
 * embeds both objects, and only fragment is explicitly null-checked, after the superclass
 * constructor runs.
 */
package app.fragment.violation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentTagViolation extends androidx.fragment.app.strictmode.Violation {

    public FragmentTagViolation(@NonNull final Fragment fragment, @NonNull final ViewGroup container) {
        super(fragment,"Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        Objects.requireNonNull(fragment, "fragment cannot be null");
    }
}
