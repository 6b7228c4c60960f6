/*
 * Handles a tap on one option of a HomebrewSheetField. A multiple-choice field adds or removes
 * value from selection according to selected and reports the whole new set; a single-choice field
 * reports a one-element set and clears pending. The dirty flag is refreshed either way.
 */
package app.card.ui;

import java.util.Set;

import app.runtime.BoolState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.collections.SetsKt;
import java.util.Collections;

public final class ToggleFilterAction implements Function0 {
    public final HomebrewSheetField state;
    public final boolean selected;
    public final String value;
    public final BoolState selection;
    public final BoolState pending;
    public final CreatureViewModel viewModel;

    public ToggleFilterAction(final HomebrewSheetField state, final boolean selected, final String value,
        final CreatureViewModel viewModel, final BoolState selection, final BoolState pending) {
        this.state = state;
        this.selected = selected;
        this.value = value;
        this.viewModel = viewModel;
        this.selection = selection;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        if (state.getMultiple()) {
            selection.setValue(selected
                ? SetsKt.plus((Set) selection.getValue(), value)
                : SetsKt.minus((Set) selection.getValue(), value));
            // selection is read back after the write, so the callback receives the updated set.
            state.getOnSelectionChanged().invoke((Set) selection.getValue());
        } else {
            state.getOnSelectionChanged().invoke(Collections.singleton(value));
            pending.setValue(null);
        }
        viewModel.refreshDirtyFlag();
        return Unit.INSTANCE;
    }
}
