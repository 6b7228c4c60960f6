package app.card.ui;

import java.util.List;

import app.core.Unit;

import app.function.DbCallback;

/**
 * Maps a chosen option back to its index; kind 0 sets level, others set armor class.
 */
public final class FilterIndexSelector implements DbCallback {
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
                // indexOf returns -1 when the option is not in the list, and -1 is stored as is. A
                // null option throws on getClass() first.
                final int index = options.indexOf(newName);
                viewModel.level.setValue(index);
                viewModel.refreshDirtyFlag();
                break;
            }
            default: {
                (newName).getClass();
                final int index = options.indexOf(newName);
                viewModel.armorClass.setValue(index);
                viewModel.refreshDirtyFlag();
            }
        }
        return Unit.INSTANCE;
    }
}
