/*
 * A no-argument action whose effect on LibraryViewModel state is chosen by variant. Variant 0
 * flips filter visibility and 2 hides the filter. Variants 1, 3 and 4 pass the current filters
 * with 1, 2 or 3 to y8.e1_2.d and store the returned set in selectedFilters. Variant 5 sets
 * selectedKind to y8.m0_2.a, 6 empties the search text, and any other value calls clearAll and
 * then empties the search text.
 */
package app.pointer;

import java.util.LinkedHashSet;

public final class FilterActionRunner implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final LibraryViewModel viewModel;

    public FilterActionRunner(LibraryViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    LibraryViewModel viewModel = this.viewModel;
                    // The new value is the negation of isFilterVisible(), so each call with
                    // variant 0 flips it.
                    boolean visible = !viewModel.isFilterVisible();
                    viewModel.filterVisible.setValue(visible);
                    break;
                }
            case 1:
                {
                    LibraryViewModel viewModel = this.viewModel;
                    LinkedHashSet set = y8.e1_2.d(viewModel.currentFilters(), 1);
                    viewModel.selectedFilters.setValue(set);
                    break;
                }
            case 2:
                this.viewModel.filterVisible.setValue(Boolean.FALSE);
                break;
            case 3:
                {
                    LibraryViewModel viewModel = this.viewModel;
                    LinkedHashSet set = y8.e1_2.d(viewModel.currentFilters(), 2);
                    viewModel.selectedFilters.setValue(set);
                    break;
                }
            case 4:
                {
                    LibraryViewModel viewModel = this.viewModel;
                    LinkedHashSet set = y8.e1_2.d(viewModel.currentFilters(), 3);
                    viewModel.selectedFilters.setValue(set);
                    break;
                }
            case 5:
                this.viewModel.selectedKind.setValue(y8.m0_2.a);
                break;
            case 6:
                this.viewModel.searchText.setValue("");
                break;
            // Every variant outside 0..6 lands here, including negative values.
            default:
                {
                    LibraryViewModel viewModel = this.viewModel;
                    // clearAll runs before the text is emptied, whereas variant 6 empties only the
                    // text.
                    viewModel.clearAll();
                    viewModel.searchText.setValue("");
                    break;
                }
        }
        return x8.n0_2.a;
    }
}
