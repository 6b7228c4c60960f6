/*
 * Form state for one character, where each editable value is an observable cell: text values come
 * from b0_2.n and numeric values from a2_2. serialize reads the name, class, subclass, level,
 * race, subrace, six ability scores, gender and photo path into a fourteen-element array and joins
 * them with "|". updateDirtyState compares that string with savedSnapshot and writes the result to
 * dirty, so every editor must call it after changing a field for the flag to stay current. Errors,
 * ids, loaded, editing, syncUid and deletedAt are outside the serialized form and never affect
 * dirty.
 */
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
    public final d2_2 name;
    public final d2_2 className;
    public final d2_2 subclass;
    public final a2_2 level;
    public final d2_2 race;
    public final d2_2 subrace;
    public final a2_2 strength;
    public final a2_2 dexterity;
    public final a2_2 constitution;
    public final a2_2 intelligence;
    public final a2_2 wisdom;
    public final a2_2 charisma;
    public final d2_2 gender;
    public final d2_2 photoPath;
    public final d2_2 nameError;
    /**
     * syncUid and deletedAt are plain fields, not observable state, so changing them does not
     * trigger recomposition.
     */
    public String syncUid = "";
    public final d2_2 classError;
    /**
     * The serialized form at the last save or load; the dirty flag compares against this. It starts
     * as the untouched form, so an untouched form does not count as changed.
     */
    public String savedSnapshot;
    public final d2_2 characterId;
    public final d2_2 loaded;
    public final d2_2 dirty;
    public Long deletedAt;
    /** True while a new character is being written (no id loaded). */
    public final d2_2 editing;
    /** The form as it was when the new draft started. */
    public String draft;

    public ProfileViewModel(CharacterRepository repository, Context context) {
        super();
        // Null checks: a null repository or context throws NullPointerException before any field
        // is set.
        repository.getClass();
        context.getClass();
        this.repository = repository;
        this.context = context;
        this.name = b0_2.n("");
        this.className = b0_2.n("");
        this.subclass = b0_2.n("");
        // Defaults are level 1, every ability score 10 and gender "NEUTRAL", one of the three
        // gender strings the random name action recognizes.
        this.level = new a2_2(1);
        this.race = b0_2.n("");
        this.subrace = b0_2.n("");
        this.strength = new a2_2(10);
        this.dexterity = new a2_2(10);
        this.constitution = new a2_2(10);
        this.intelligence = new a2_2(10);
        this.wisdom = new a2_2(10);
        this.charisma = new a2_2(10);
        this.gender = b0_2.n("NEUTRAL");
        this.photoPath = b0_2.n(null);
        this.nameError = b0_2.n(null);
        this.classError = b0_2.n(null);
        this.characterId = b0_2.n(null);
        Boolean initialFlag = Boolean.FALSE;
        this.loaded = b0_2.n(initialFlag);
        this.dirty = b0_2.n(initialFlag);
        this.editing = b0_2.n(initialFlag);
        // The snapshot must be taken last, after every cell read by serialize exists. Taking it
        // earlier would dereference an unset field and throw.
        this.savedSnapshot = serialize();
    }

    /** A new draft: the form as it stands, serialized. */
    public final String createDraft() {
        // createDraft and snapshot both return the current serialize output and store nothing.
        return serialize();
    }

    public final String getGender() {
        return (String) this.gender.getValue();
    }

    public final String getPhotoPath() {
        return (String) this.photoPath.getValue();
    }

    public final String getSelectedClass() {
        return (String) this.className.getValue();
    }

    public final String selectedClassName() {
        return getSelectedClass();
    }

    public final String selectedRaceName() {
        return (String) this.race.getValue();
    }

    public final String gender() {
        return getGender();
    }

    public final d2_2 getGenderState() {
        return this.gender;
    }

    public final d2_2 getHasUnsavedChanges() {
        return this.dirty;
    }

    public final void saveDraft() {
        // This only recomputes the flag. savedSnapshot stays as it was, so dirty stays true until
        // that public field is reassigned to a matching string.
        updateDirtyState();
    }

    public final String snapshot() {
        return serialize();
    }

    public final void updateDirtyState() {
        // Worked example: after the name "" becomes "Ann", the first part of the string differs
        // from the constructor snapshot, so dirty becomes true. Setting it back to "" makes the
        // strings equal and dirty false again.
        boolean changed = !serialize().equals(savedSnapshot);
        Boolean boolValue = Boolean.valueOf(changed);
        d2_2 state = this.dirty;
        state.setValue(boolValue);
    }

    public final String serialize() {
        String nameValue = (String) this.name.getValue();
        Object[] parts = new Object[14];
        parts[0] = nameValue;
        parts[1] = getSelectedClass();
        parts[2] = (String) this.subclass.getValue();
        // Numeric cells are read through f(), so level and the scores enter the string in their
        // number form.
        parts[3] = this.level.f();
        parts[4] = selectedRaceName();
        parts[5] = (String) this.subrace.getValue();
        parts[6] = this.strength.f();
        parts[7] = this.dexterity.f();
        parts[8] = this.constitution.f();
        parts[9] = this.intelligence.f();
        parts[10] = this.wisdom.f();
        parts[11] = this.charisma.f();
        parts[12] = getGender();
        parts[13] = getPhotoPath();
        String separator = "|";
        // The order of parts fixes the string's layout; adding or reordering entries changes every
        // snapshot, so an unchanged old snapshot would then compare as dirty.
        return i0_2.K((Iterable) y_2.h(parts), separator, null, null, null, 62);
    }
}
