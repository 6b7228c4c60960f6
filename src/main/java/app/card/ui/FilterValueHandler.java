/*
 * Writes a value chosen in the editor into one CreatureViewModel property, picked by kind, casting
 * value to the type that property holds. Kinds 0 to 2 and 4 to 6 then refresh the dirty flag;
 * kinds 7 and up, the sheet handlers built by FilterSectionUpdater, only store the value, and kind
 * 3 hands a picked image Uri and the view model's scope to a ZalteTecSuspendTask instead.
 */
package app.card.ui;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.Set;

import app.zaltetec.tasks.ZalteTecSuspendTask;


import kotlin.Unit;


import kotlin.jvm.functions.Function1;

public final class FilterValueHandler implements Function1 {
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
                viewModel.components.setValue((String) value);
                viewModel.refreshDirtyFlag();
                break;
            case 1:
                // The component chips' set (В, С, М) is stored as one comma-separated string.
                viewModel.components.setValue(y8.i0_2.K((Iterable) value, ", ", null, null, null, 62));
                viewModel.refreshDirtyFlag();
                break;
            case 2:
                viewModel.description.setValue((String) value);
                viewModel.refreshDirtyFlag();
                break;
            case 3:
                final Uri uri = (Uri) value;
                // A null Uri leaves the model untouched.
                if (uri != null) {
                    v4.j.B(ViewModelKt.getViewModelScope(viewModel), null, new ZalteTecSuspendTask(viewModel, uri, null, 13), 3);
                }
                break;
            case 4:
                viewModel.name.setValue((String) value);
                // Any edit of the name clears the earlier name error.
                viewModel.nameError.setValue(null);
                viewModel.refreshDirtyFlag();
                break;
            case 5:
                viewModel.level.setValue((Integer) value);
                viewModel.refreshDirtyFlag();
                break;
            case 6:
                viewModel.damage.setValue((String) value);
                // The formula is checked on each edit, before the dirty flag is refreshed.
                viewModel.validateFormula();
                viewModel.refreshDirtyFlag();
                break;
            case 7:
                viewModel.classes.setValue(y8.i0_2.K((Iterable) value, ", ", null, null, null, 62));
                break;
            case 8: {
                // Single-choice sheets deliver a set; its first element is stored, and an empty
                // set stores "" rather than null, matching the blank check in
                // FilterSectionUpdater: {} gives "" and {"A"} gives "A".
                final String first = (String) kotlin.collections.CollectionsKt.firstOrNull((Iterable) value);
                viewModel.range.setValue(first == null ? "" : first);
                break;
            }
            case 9:
                // Damage types keep their set form; no string conversion is needed.
                viewModel.damageFilterTypes.setValue((Set) value);
                break;
            case 10: {
                final String first = (String) kotlin.collections.CollectionsKt.firstOrNull((Iterable) value);
                viewModel.school.setValue(first == null ? "" : first);
                break;
            }
            default: {
                final String first = (String) kotlin.collections.CollectionsKt.firstOrNull((Iterable) value);
                viewModel.duration.setValue(first == null ? "" : first);
            }
        }
        return Unit.INSTANCE;
    }
}
