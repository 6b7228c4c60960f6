package app.card.ui;

import java.util.Set;

import app.runtime.BoolState;

import app.function.Action2;

import app.core.Unit;

import app.collections.SetOperations;
import app.collections.SingletonSets;

/**
 * Applies one option click to a filter section, updating the selection and marking the view model
 * as changed.
 */
public final class ToggleFilterAction implements Action2 {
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
        // Multi-select adds or removes the value. The set is written back before the callback so
        // it receives the updated selection.
        if (state.multiple) {
            selection.setValue(selected
                ? SetOperations.plus((Set) selection.getValue(), value)
                : SetOperations.minus((Set) selection.getValue(), value));
            state.onSelectionChanged.invoke((Set) selection.getValue());
        } else {
            // Single-select always reports a one-element set and clears pending.
            state.onSelectionChanged.invoke(SingletonSets.singleton(value));
            pending.setValue(null);
        }
        // Runs on both paths.
        viewModel.refreshDirtyFlag();
        return Unit.INSTANCE;
    }
}
