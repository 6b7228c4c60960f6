/*
 * Single-argument callback for the profile form, routed by kind. Kind 0 takes a Uri and, when it
 * is non-null, starts a ZalteTecSuspendTask (variant 9) on the view model's f1_2.a scope. Every
 * other kind takes a String, stores it as the name, clears the name error and recomputes the
 * unsaved-changes flag.
 */
package app.profile;

import android.net.Uri;

import androidx.lifecycle.f1_2;

import app.zaltetec.tasks.ZalteTecSuspendTask;

import x8.n0_2;

public final class ProfileSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int handlerKind;
    public final ProfileViewModel viewModel;

    public ProfileSelectionHandler(ProfileViewModel viewModel, int kind) {
        this.handlerKind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.handlerKind) {
            default: {
                String name = (String) value;
                // A null name throws NullPointerException here, before any state is touched.
                name.getClass();
                ProfileViewModel profileViewModel = this.viewModel;
                profileViewModel.getClass();
                profileViewModel.name.setValue(name);
                profileViewModel.nameError.setValue(null);
                // Dirty is recomputed from the serialized form. nameError is not part of that
                // form, so clearing it alone never changes dirty.
                profileViewModel.updateDirtyState();
                return n0_2.a;
            }
            case 0: {
                Uri uri = (Uri) value;
                // A null Uri returns without starting a task, so nothing changes.
                if (uri != null) {
                    ProfileViewModel profileViewModel = this.viewModel;
                    profileViewModel.getClass();
                    v4.j.B(f1_2.a(profileViewModel), null,
                            new ZalteTecSuspendTask(profileViewModel, uri, null, 9), 3);
                }
                return n0_2.a;
            }
        }
    }
}
