/*
 * Applies one edit to a CreatureViewModel, picked by kind: 0 deletes the image file and clears
 * imagePath, 1 lowers level by one, and any other kind raises it by one.
 */
package app.card.ui;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FilterCleanupAction implements Function0 {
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
                final String text = viewModel.imagePath();
                if (text != null) {
                    try {
                        // Any exception from deleting is ignored, so the path is still cleared and
                        // the dirty flag refreshed.
                        new File(text).delete();
                    } catch (final Exception ignored) {
                    }
                }
                viewModel.imagePath.setValue(null);
                viewModel.refreshDirtyFlag();
                break;
            }
            case 1: {
                // Level stays within 0 to 9: at either bound the tap changes nothing and the dirty
                // flag is not touched.
                if (viewModel.level.getValue() > 0) {
                    viewModel.level.setValue(viewModel.level.getValue() - 1);
                    viewModel.refreshDirtyFlag();
                }
                break;
            }
            default: {
                if (viewModel.level.getValue() < 9) {
                    viewModel.level.setValue(viewModel.level.getValue() + 1);
                    viewModel.refreshDirtyFlag();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
