/*
 * No-argument actions on the profile form. Kind 0 removes the photo: it deletes the file at
 * photoPath when one is set, clears the path, and recomputes dirty. Every other kind draws a name
 * from one of GameContent's lists according to the form's gender, stores it, and recomputes dirty.
 * Both paths end at updateDirtyState, so the unsaved-changes flag always matches the new form.
 */
package app.profile;

import java.io.File;
import java.util.Collection;
import java.util.List;

import app.content.GameContent;

import x8.n0_2;

import y8.i0_2;

public final class ProfileUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int actionKind;
    public final ProfileViewModel viewModel;

    public ProfileUpdateAction(ProfileViewModel viewModel, int kind) {
        this.actionKind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = n0_2.a;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (this.actionKind) {
            case 0: {
                String photoPath = profileViewModel.getPhotoPath();
                if (photoPath != null) {
                    try {
                        // Any exception from the delete is swallowed, so the path is still cleared
                        // even when the file cannot be removed.
                        new File(photoPath).delete();
                    } catch (Exception ignored) {}
                }
                // Clearing the path changes the serialized form, so the next line sets dirty to
                // true unless the saved snapshot also had no photo.
                profileViewModel.photoPath.setValue(null);
                profileViewModel.updateDirtyState();
                return unit;
            }
            default: {
                profileViewModel.getClass();
                List heroNames = GameContent.heroNames;
                String gender = profileViewModel.getGender();
                List surnames = GameContent.nameTree;
                List maleNames = GameContent.nameOne;
                List femaleNames = GameContent.nameTwo;
                // Random first name for the chosen gender; any other value draws from all lists
                String name;
                // A null gender skips the hash tests and goes straight to the combined list.
                if (gender != null) {
                    // Each hash match is confirmed with equals on the literal, so another string
                    // with the same hash still lands in the combined branch. For example, "FEMALE"
                    // uses nameTwo, "MALE" nameOne, "NEUTRAL" nameTree, and "OTHER" the
                    // concatenation of nameOne, nameTwo and nameTree.
                    int hashCode = gender.hashCode();
                    if (hashCode != -1732662873) {
                        if (hashCode != 2358797) {
                            if (hashCode == 2070122316 && gender.equals("FEMALE")) {
                                name = (String) i0_2.R((Collection) femaleNames, p9.c_2.a);
                            } else {
                                // The combined list is nameOne followed by nameTwo, with nameTree
                                // appended through a second i0_2.O call, and it goes to i0_2.R
                                // with the same p9.c_2.a as the single-list branches.
                                name = (String) i0_2.R(i0_2.O(i0_2.O((Collection) maleNames, (Iterable) femaleNames),
                                        (Iterable) surnames), p9.c_2.a);
                            }
                        } else if (gender.equals("MALE")) {
                            name = (String) i0_2.R((Collection) maleNames, p9.c_2.a);
                        } else {
                            name = (String) i0_2.R(i0_2.O(i0_2.O((Collection) maleNames, (Iterable) femaleNames),
                                    (Iterable) surnames), p9.c_2.a);
                        }
                    } else if (gender.equals("NEUTRAL")) {
                        name = (String) i0_2.R((Collection) surnames, p9.c_2.a);
                    } else {
                        name = (String) i0_2.R(i0_2.O(i0_2.O((Collection) maleNames, (Iterable) femaleNames),
                                (Iterable) surnames), p9.c_2.a);
                    }
                } else {
                    name = (String) i0_2.R(i0_2.O(i0_2.O((Collection) maleNames, (Iterable) femaleNames),
                            (Iterable) surnames), p9.c_2.a);
                }
                // A null result from i0_2.R throws NullPointerException here, before the name is
                // replaced.
                name.getClass();
                profileViewModel.name.setValue(name);
                profileViewModel.updateDirtyState();
                return unit;
            }
        }
    }
}
