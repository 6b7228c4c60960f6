package app.card.ui;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Maps a chosen option back to its index; kind 0 sets the type, others set the action type.
 */
public final class FilterIndexSelector implements Function1 {
    public final CreatureViewModel viewModel;
    public final List options;
    public final int kind;

    public FilterIndexSelector(final CreatureViewModel viewModel, final List options, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.options = options;
    }

    @Override
    public Object invoke(final Object newName) {
        switch (kind) {
            case 0: {
                (newName).getClass();
                // indexOf returns -1 when the option is not in the list; then the choice is kept. A
                // null option throws on getClass() first.
                final int index = options.indexOf(newName);
                if (index >= 0) viewModel.typeIndex.setValue(index);
                // Only a spell has a level: its row shows for type 0 alone, and the save rejects a level on any other type.
                if (index > 0) viewModel.level.setValue(0);
                viewModel.refreshDirtyFlag();
                break;
            }
            default: {
                (newName).getClass();
                final int index = options.indexOf(newName);
                if (index >= 0) viewModel.actionIndex.setValue(index);
                viewModel.refreshDirtyFlag();
            }
        }
        return Unit.INSTANCE;
    }
}
