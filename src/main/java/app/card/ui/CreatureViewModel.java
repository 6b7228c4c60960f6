package app.card.ui;

import android.content.Context;

import androidx.lifecycle.e1_2;

import app.sync3.ActionRepository;

import collections.CollectionHelpers;
import collections.EmptySetValue;

import dice.DiceParser;

import java.util.Set;

import runtime.IntStateHolder;
import runtime.MutableStateSlot;
import runtime.StateFactory;

import text.RegexPattern;
import text.TextChecks;

/**
 * Holds the editable fields of one creature card as observable state. Detects unsaved edits by
 * comparing text snapshots.
 */
public final class CreatureViewModel extends e1_2 {

    public String pendingName;
    public Long pendingId;
    public final ActionRepository ruleSet;
    public final Context context;
    public final MutableStateSlot nameInput;
    public final IntStateHolder level;
    public final IntStateHolder armorClass;
    public final IntStateHolder speed;
    public final MutableStateSlot characterName;
    public final MutableStateSlot formula;
    public final MutableStateSlot tags;
    public final MutableStateSlot race;
    public final MutableStateSlot className;
    public final MutableStateSlot background;
    public final MutableStateSlot alignment;
    public final MutableStateSlot notes;
    public final MutableStateSlot resultText;
    public final MutableStateSlot checkResult;
    public final MutableStateSlot saveResult;
    public final MutableStateSlot attackResult;
    public final MutableStateSlot formulaError;
    public final MutableStateSlot savedLabel;
    public final MutableStateSlot isLocked;
    public final MutableStateSlot hasChanges;

    /**
     * Snapshot of the last saved state. refreshDirtyFlag compares the current snapshot against it,
     * so it must be built by buildSnapshot to be comparable.
     */
    public String savedState = "";
    public String lastSnapshot = "";

    public CreatureViewModel(ActionRepository ruleSet, Context context) {
        this.ruleSet = ruleSet;
        this.context = context;
        this.nameInput = StateFactory.stateOf("");
        this.level = new IntStateHolder(0);
        this.armorClass = new IntStateHolder(0);
        this.speed = new IntStateHolder(0);
        this.characterName = StateFactory.stateOf("");
        this.formula = StateFactory.stateOf("");
        this.tags = StateFactory.stateOf(EmptySetValue.INSTANCE);
        this.race = StateFactory.stateOf("");
        this.className = StateFactory.stateOf("");
        this.background = StateFactory.stateOf("");
        this.alignment = StateFactory.stateOf("");
        this.notes = StateFactory.stateOf("");
        this.resultText = StateFactory.stateOf(null);
        this.checkResult = StateFactory.stateOf(null);
        this.saveResult = StateFactory.stateOf(null);
        this.attackResult = StateFactory.stateOf(null);
        this.formulaError = StateFactory.stateOf(null);
        this.savedLabel = StateFactory.stateOf(null);
        this.isLocked = StateFactory.stateOf(Boolean.FALSE);
        this.hasChanges = StateFactory.stateOf(Boolean.FALSE);
    }

    public final String getFormula() {
        return (String) this.formula.getValue();
    }

    public final String getResultText() {
        return (String) this.resultText.getValue();
    }

    public final String getNameInput() {
        return (String) this.nameInput.getValue();
    }

    /**
     * hasChanges becomes true whenever any field in the snapshot differs from savedState.
     * Reverting an edit clears the flag again.
     */
    public final void refreshDirtyFlag() {
        String snapshot = buildSnapshot();
        this.hasChanges.setValue(!snapshot.equals(this.savedState));
    }

    // Joins all editable fields with "|" so that edits can be detected by comparison
    public final String buildSnapshot() {
        String nameInput = getNameInput();
        int levelValue = this.level.getInt();
        int armorValue = this.armorClass.getInt();
        int speedValue = this.speed.getInt();
        String characterName = (String) this.characterName.getValue();
        String formula = getFormula();
        Set tags = (Set) this.tags.getValue();
        // Tags are sorted before joining, so the same set always yields the same text regardless
        // of iteration order. For example, {b, a} becomes "a,b".
        String tagsValue = CollectionHelpers.join((Iterable) CollectionHelpers.sorted((Iterable) tags), ",", null, null, null, 62);
        String raceValue = (String) this.race.getValue();
        String classValue = (String) this.className.getValue();
        String backgroundValue = (String) this.background.getValue();
        String alignmentValue = (String) this.alignment.getValue();
        String notesValue = (String) this.notes.getValue();
        // The result text is part of the snapshot as well, so a changed result also counts as an
        // unsaved change.
        String resultText = getResultText();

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

        // Field order is fixed. Changing it makes every stored savedState differ from new
        // snapshots. A "|" typed inside a field is not escaped.
        return builder.append("|").append(notesValue).append("|").append(resultText).toString();
    }

    /**
     * A blank formula clears the error. Otherwise an unparseable formula takes precedence over the
     * separator hint, which is checked only once parsing succeeds.
     */
    public final void validateFormula() {
        String formatError = null;
        if (!TextChecks.isBlank(this.getFormula())) {
            if (DiceParser.parse(this.getFormula()) == null) {
                formatError = "Не удалось однозначно распознать кости. Рекомендуемый формат: 1к10 Колющего урона";
            } else {
                // Matches a semicolon, a bullet or a middle dot used as a separator between damage
                // parts.
                RegexPattern regex = new RegexPattern("[;\u2022\u00b7]");
                if (regex.containsMatch(this.getFormula())) {
                    formatError = "Лучше убрать разделители и записать: 1к10 Колющего урона и 2к6 урона Холодом";
                }
            }
        }
        this.formulaError.setValue(formatError);
    }
}
