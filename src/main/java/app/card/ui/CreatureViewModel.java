/*
 * Holds the editable state of one action form in observable slots and tracks whether it has been
 * edited. buildSnapshot flattens every editable value into one string, and refreshDirtyFlag
 * compares that string with savedSnapshot, which callers set through setDraftText as the baseline,
 * writing the result to dirty. validateFormula, also reached through prepareSave, checks the
 * damage text with DiceParser and writes a message or null to damageError. Most getters near the
 * end expose the same slots and fields under other names for other callers.
 */
package app.card.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.sync3.ActionRepository;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import dice.DiceParser;

import java.util.Set;

import runtime.MutableStateSlot;
import runtime.StateFactory;

import y0.a2_2;

public final class CreatureViewModel extends ViewModel {

    /**
     * sourceUid and deletedAt take no part in the snapshot; in this class they are reached only
     * through getPendingValue/setPendingValue and getPendingExtra/setPendingExtra.
     */
    public String sourceUid;
    public Long deletedAt;
    public final ActionRepository actionRepository;
    public final Context context;
    public final MutableStateSlot name;
    public final a2_2 typeIndex;
    public final a2_2 actionIndex;
    public final a2_2 level;
    public final MutableStateSlot range;
    public final MutableStateSlot damage;
    public final MutableStateSlot damageFilterTypes;
    public final MutableStateSlot duration;
    public final MutableStateSlot components;
    public final MutableStateSlot school;
    public final MutableStateSlot classes;
    public final MutableStateSlot description;
    public final MutableStateSlot imagePath;
    /**
     * All four error slots start null, and only damageError is written in this class, by
     * validateFormula.
     */
    public final MutableStateSlot nameError;
    public final MutableStateSlot typeError;
    public final MutableStateSlot levelError;
    public final MutableStateSlot damageError;
    public final MutableStateSlot actionId;
    public final MutableStateSlot loaded;
    /**
     * In this class dirty is written only by refreshDirtyFlag, while loaded and actionId are only
     * handed out through getters.
     */
    public final MutableStateSlot dirty;

    /**
     * This is the baseline for dirty and is set through setDraftText, so dirty means "edited since
     * load" only if it holds a snapshot taken after the form was filled.
     */
    public String savedSnapshot = "";
    /**
     * Exposed only as getInputText/setInputText and unused by the snapshot.
     */
    public String syncUid = "";

    public CreatureViewModel(ActionRepository actionRepository, Context context) {
        this.actionRepository = actionRepository;
        this.context = context;
        // Text slots start empty, optional slots start null, both flags start false, and the three
        // a2_2 values are built with 0.
        this.name = StateFactory.stateOf("");
        this.typeIndex = new a2_2(0);
        this.actionIndex = new a2_2(0);
        this.level = new a2_2(0);
        this.range = StateFactory.stateOf("");
        this.damage = StateFactory.stateOf("");
        this.damageFilterTypes = StateFactory.stateOf(y8.m0_2.a);
        this.duration = StateFactory.stateOf("");
        this.components = StateFactory.stateOf("");
        this.school = StateFactory.stateOf("");
        this.classes = StateFactory.stateOf("");
        this.description = StateFactory.stateOf("");
        this.imagePath = StateFactory.stateOf(null);
        this.nameError = StateFactory.stateOf(null);
        this.typeError = StateFactory.stateOf(null);
        this.levelError = StateFactory.stateOf(null);
        this.damageError = StateFactory.stateOf(null);
        this.actionId = StateFactory.stateOf(null);
        this.loaded = StateFactory.stateOf(Boolean.FALSE);
        this.dirty = StateFactory.stateOf(Boolean.FALSE);
    }

    public final String getFormula() {
        return (String) this.damage.getValue();
    }

    public final String imagePath() {
        return (String) this.imagePath.getValue();
    }

    /** The image path under the name the form reads. */
    public final String getImageUri() {
        // Returns the same slot value as imagePath() and getSummary(), and it can be null because
        // the slot starts null.
        return imagePath();
    }

    public final String getNameInput() {
        return (String) this.name.getValue();
    }

    public final void refreshDirtyFlag() {
        // Call this after each edit. Because dirty is recomputed from scratch, undoing an edit
        // back to the saved values clears it again.
        String snapshot = buildSnapshot();
        this.dirty.setValue(!snapshot.equals(this.savedSnapshot));
    }

    // Joins all editable fields with "|" so that edits can be detected by comparison
    public final String buildSnapshot() {
        // The first five parts are name, typeIndex, actionIndex, level and range, in that order.
        // For example, name Bite, the three indices 0, 1 and 2, and range 5 start the string as
        // Bite|0|1|2|5.
        String nameInput = getNameInput();
        int levelValue = this.typeIndex.getInt();
        int armorValue = this.actionIndex.getInt();
        int speedValue = this.level.getInt();
        String characterName = (String) this.range.getValue();
        String formula = getFormula();
        Set tags = (Set) this.damageFilterTypes.getValue();
        // The filter set is turned into text by the y8.i0_2 helpers with "," before it is added,
        // so changes to the set take part in the comparison.
        String tagsValue = y8.i0_2.K((Iterable) y8.i0_2.X((Iterable) tags), ",", null, null, null, 62);
        String raceValue = (String) this.duration.getValue();
        String classValue = (String) this.components.getValue();
        String backgroundValue = (String) this.school.getValue();
        String alignmentValue = (String) this.classes.getValue();
        String notesValue = (String) this.description.getValue();
        String resultText = imagePath();

        StringBuilder builder = new StringBuilder();
        builder.append(nameInput);
        builder.append("|");
        builder.append(levelValue);
        builder.append("|");
        builder.append(armorValue);
        builder.append("|");
        builder.append(speedValue);
        builder.append("|");
        builder.append(characterName);
        androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.z(builder, "|", formula,
                "|", tagsValue);
        androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.z(builder, "|", raceValue,
                "|", classValue);
        androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.z(builder, "|", backgroundValue,
                "|", alignmentValue);

        // The string always ends with description then imagePath. StringBuilder appends a null
        // path as the text null, so clearing an image still changes the snapshot.
        return builder.append("|").append(notesValue).append("|").append(resultText).toString();
    }

    public final void validateFormula() {
        String formatError = null;
        // A blank formula is allowed. formatError stays null, so any earlier damage error is
        // cleared.
        if (!StringsKt.isBlank(this.getFormula())) {
            // If DiceParser returns null, the first message is set. The separator check runs only
            // once parsing has succeeded.
            if (DiceParser.parse(this.getFormula()) == null) {
                formatError = "Не удалось однозначно распознать кости. Рекомендуемый формат: 1к10 Колющего урона";
            } else {
                // A formula that parses still gets the softer message if it contains a semicolon,
                // a bullet or a middle dot, for example two dice parts joined by ";".
                Regex regex = new Regex("[;\u2022\u00b7]");
                if (regex.containsMatchIn(this.getFormula())) {
                    formatError = "Лучше убрать разделители и записать: 1к10 Колющего урона и 2к6 урона Холодом";
                }
            }
        }
        // This line is written on every call, so each check replaces the previous message.
        this.damageError.setValue(formatError);
    }

    /** The action type (0 action .. 3 free) under the name the save handler reads. */
    public final a2_2 getSubtypeIndex() {
        // This returns the actionIndex object itself, as getActionTypeIndex does, so writes
        // through either one are shared.
        return this.actionIndex;
    }

    /** The dirty flag under the name the back handler reads. */
    public final MutableStateSlot getHasUnsavedChanges() {
        // This is the same slot that getIsModified() and getEditing() return.
        return this.dirty;
    }

    /** Run before a save: checks the damage formula. */
    public final void prepareSave() {
        // It only validates and returns nothing. The outcome is visible only in damageError.
        validateFormula();
    }

    /** The names the template copy (ActionLoadCoroutine kind 4) fills the form by. */
    public final MutableStateSlot getIsLoaded() { return this.loaded; }
    /**
     * Backed by the actionId slot, which starts null.
     */
    public final MutableStateSlot getPendingMessage() { return this.actionId; }
    public final a2_2 getActionTypeIndex() { return this.actionIndex; }
    /**
     * The raw cast is checked only at run time, so the damageFilterTypes object must itself
     * implement Compose MutableState. The element type is never checked.
     */
    @SuppressWarnings("unchecked")
    public final androidx.compose.runtime.MutableState<Set<String>> getDamageFilters() { return (androidx.compose.runtime.MutableState) this.damageFilterTypes; }
    /**
     * Backed by the imagePath slot, the same one imagePath() and getImageUri() read.
     */
    public final MutableStateSlot getSummary() { return this.imagePath; }
    public final MutableStateSlot getIsModified() { return this.dirty; }
    public final MutableStateSlot getEditing() { return this.dirty; }
    /**
     * Setting the draft text replaces the savedSnapshot baseline but does not recompute dirty
     * until refreshDirtyFlag runs.
     */
    public final String getDraftText() { return this.savedSnapshot; }
    public final void setDraftText(String value) { this.savedSnapshot = value; }
    /**
     * Backed by syncUid, which starts as an empty string.
     */
    public final String getInputText() { return this.syncUid; }
    public final void setInputText(String value) { this.syncUid = value; }
    public final String getPendingValue() { return this.sourceUid; }
    public final void setPendingValue(String value) { this.sourceUid = value; }
    public final Long getPendingExtra() { return this.deletedAt; }
    public final void setPendingExtra(Long value) { this.deletedAt = value; }

    /** The same snapshot under the name the loader uses. */
    public final String snapshot() {
        // Builds a fresh string on each call. Nothing is cached.
        return buildSnapshot();
    }
}
