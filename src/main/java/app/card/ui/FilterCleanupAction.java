package app.card.ui;

import java.io.File;

import app.core.Unit;

import app.function.Action2;

/**
 * Button actions: kind 0 clears the result, 1 decrements speed, and others increment it.
 */
public final class FilterCleanupAction implements Action2 {
    public final int kind;
    public final CreatureViewModel viewModel;

    public FilterCleanupAction(final CreatureViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                final String text = viewModel.getResultPath();
                if (text != null) {
                    // A failed delete is ignored, so the result text is cleared either way.
                    try {
                        new File(text).delete();
                    } catch (final Exception ignored) {
                    }
                }
                viewModel.resultText.setValue(null);
                viewModel.refreshDirtyFlag();
                break;
            }
            case 1: {
                // Speed stays within 0..9. A click at a bound changes nothing and leaves the dirty
                // flag alone.
                if (viewModel.speed.getValue() > 0) {
                    viewModel.speed.setValue(viewModel.speed.getValue() - 1);
                    viewModel.refreshDirtyFlag();
                }
                break;
            }
            default: {
                if (viewModel.speed.getValue() < 9) {
                    viewModel.speed.setValue(viewModel.speed.getValue() + 1);
                    viewModel.refreshDirtyFlag();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
