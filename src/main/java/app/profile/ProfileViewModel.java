package app.profile;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.sync3.CharacterRepository;

import y0.a2_2;
import y0.b0_2;
import y0.d2_2;

import y8.i0_2;
import y8.y_2;

/**
 * Editable state of the character profile form.
 */
public final class ProfileViewModel extends ViewModel {
    public final CharacterRepository repository;
    public final Context context;
    public final d2_2 firstName;
    public final d2_2 lastName;
    public final d2_2 nickname;
    public final a2_2 selectedTags;
    public final d2_2 bio;
    public final d2_2 notes;
    public final a2_2 neutralOptions;
    public final a2_2 maleOptions;
    public final a2_2 femaleOptions;
    public final a2_2 classOptions;
    public final a2_2 raceOptions;
    public final a2_2 skillOptions;
    public final d2_2 gender;
    public final d2_2 photoPath;
    public final d2_2 errorMessage;
    /**
     * lastKnownName and lastSavedAt are plain fields, not observable state, so changing them does
     * not trigger recomposition.
     */
    public String lastKnownName = "";
    public final d2_2 pendingAction;
    /**
     * The serialized form at the last save; the dirty flag compares against this. It starts empty,
     * so the form counts as dirty only if the initial serialization differs from "".
     */
    public String savedSnapshot = "";
    public final d2_2 avatarUri;
    public final d2_2 loading;
    public final d2_2 dirty;
    public Long lastSavedAt;

    public ProfileViewModel(CharacterRepository repository, Context context) {
        super();
        repository.getClass();
        context.getClass();
        this.repository = repository;
        this.context = context;
        this.firstName = b0_2.n("");
        this.lastName = b0_2.n("");
        this.nickname = b0_2.n("");
        this.selectedTags = new a2_2(1);
        this.bio = b0_2.n("");
        this.notes = b0_2.n("");
        this.neutralOptions = new a2_2(10);
        this.maleOptions = new a2_2(10);
        this.femaleOptions = new a2_2(10);
        this.classOptions = new a2_2(10);
        this.raceOptions = new a2_2(10);
        this.skillOptions = new a2_2(10);
        // Gender defaults to "NEUTRAL", so the random-name action draws from surnames until
        // another gender is chosen.
        this.gender = b0_2.n("NEUTRAL");
        this.photoPath = b0_2.n(null);
        this.errorMessage = b0_2.n(null);
        this.pendingAction = b0_2.n(null);
        this.avatarUri = b0_2.n(null);
        Boolean initialFlag = Boolean.FALSE;
        this.loading = b0_2.n(initialFlag);
        this.dirty = b0_2.n(initialFlag);
    }

    public final String getGender() {
        return (String) this.gender.getValue();
    }

    public final String getPhotoPath() {
        return (String) this.photoPath.getValue();
    }

    public final String getLastName() {
        return (String) this.lastName.getValue();
    }

    public final String getBio() {
        return (String) this.bio.getValue();
    }

    /**
     * Must be called after every form edit, or the dirty flag goes stale.
     */
    public final void updateDirtyState() {
        boolean changed = !serialize().equals(savedSnapshot);
        Boolean boolValue = Boolean.valueOf(changed);
        d2_2 state = this.dirty;
        state.setValue(boolValue);
    }

    /**
     * Joins the fields in a fixed order with "|". Reordering them changes every snapshot and marks
     * saved profiles dirty. Values containing "|" can make different forms serialize identically.
     */
    public final String serialize() {
        String firstNameValue = (String) this.firstName.getValue();
        Object[] parts = new Object[14];
        parts[0] = firstNameValue;
        parts[1] = getLastName();
        parts[2] = (String) this.nickname.getValue();
        parts[3] = this.selectedTags.f();
        parts[4] = getBio();
        parts[5] = (String) this.notes.getValue();
        parts[6] = this.neutralOptions.f();
        parts[7] = this.maleOptions.f();
        parts[8] = this.femaleOptions.f();
        parts[9] = this.classOptions.f();
        parts[10] = this.raceOptions.f();
        parts[11] = this.skillOptions.f();
        parts[12] = getGender();
        parts[13] = getPhotoPath();
        String separator = "|";
        // 62 is the defaults mask for the join helper, leaving the prefix, postfix and limit
        // arguments at their defaults.
        return i0_2.K((Iterable) y_2.h(parts), separator, null, null, null, 62);
    }
}
