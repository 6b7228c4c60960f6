package app.card.ui;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.Set;

import app.zaltetec.tasks.ZalteTecSuspendTask;

import app.coroutines.Coroutines;

import app.core.Unit;

import app.collections.CollectionUtils;

import app.function.DbCallback;

/**
 * Writes a value from a field callback into the matching view-model property; kind selects the
 * property and the value's expected type.
 */
public final class FilterValueHandler implements DbCallback {
    public final CreatureViewModel viewModel;
    public final int kind;

    public FilterValueHandler(final CreatureViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object value) {
        switch (kind) {
            case 0:
                viewModel.castingTime.setValue((String) value);
                viewModel.refreshDirtyFlag();
                break;
            case 1:
                // A set of casting times is stored as one comma-separated string.
                viewModel.castingTime.setValue(CollectionUtils.joinToString((Iterable) value, ", ", null, null, null, 62));
                viewModel.refreshDirtyFlag();
                break;
            case 2:
                viewModel.effect.setValue((String) value);
                viewModel.refreshDirtyFlag();
                break;
            case 3:
                final Uri uri = (Uri) value;
                // A null uri is ignored. Otherwise the work runs in the view model's scope.
                if (uri != null) {
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new ZalteTecSuspendTask(viewModel, uri, null, 13), 3);
                }
                break;
            case 4:
                viewModel.name.setValue((String) value);
                // Setting a new name clears the previous name error.
                viewModel.nameError.setValue(null);
                viewModel.refreshDirtyFlag();
                break;
            case 5:
                viewModel.speed.setValue((Integer) value);
                viewModel.refreshDirtyFlag();
                break;
            case 6:
                viewModel.sourceText.setValue((String) value);
                viewModel.onSourceTextChanged();
                viewModel.refreshDirtyFlag();
                break;
            // From kind 7 on, cases only store the value and do not call refreshDirtyFlag.
            case 7:
                viewModel.classes.setValue(CollectionUtils.joinToString((Iterable) value, ", ", null, null, null, 62));
                break;
            case 8: {
                // Single-select sections keep only the first element, and an empty set stores "".
                // For example, {"Self"} stores "Self", {} stores "".
                final String first = (String) CollectionUtils.firstOrNull((Iterable) value);
                viewModel.range.setValue(first == null ? "" : first);
                break;
            }
            case 9:
                viewModel.damageTypes.setValue((Set) value);
                break;
            case 10: {
                final String first = (String) CollectionUtils.firstOrNull((Iterable) value);
                viewModel.school.setValue(first == null ? "" : first);
                break;
            }
            default: {
                final String first = (String) CollectionUtils.firstOrNull((Iterable) value);
                viewModel.duration.setValue(first == null ? "" : first);
            }
        }
        return Unit.INSTANCE;
    }
}
