/*
 * Collects emitted lists into LibraryViewModel state, and variant chooses the target. Variant 0
 * stores the list in items, 2 stores it in selectedIds, and 1 and any value outside 0..2 first
 * pass it through y8.i0_2.i0 and store the result in selected or pending. No branch calls anything
 * that takes the continuation, so each emit returns right away.
 */
package app.pointer;

import java.util.List;

public final class ListStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final LibraryViewModel viewModel;

    public ListStateCollector(LibraryViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        List list = (List) o;
        switch (this.variant) {
            case 0:
                {
                    LibraryViewModel viewModel = this.viewModel;
                    viewModel.items.setValue(list);
                    // hasItems is only ever set to true here. An empty list leaves it as it was,
                    // so this collector never turns it back to false.
                    if (!list.isEmpty()) {
                        viewModel.hasItems.setValue(Boolean.TRUE);
                    }
                    return x8.n0_2.a;
                }
            case 1:
                // A null emission would pass the cast and reach y8.i0_2.i0 as null.
                this.viewModel.selected.setValue(y8.i0_2.i0(list));
                return x8.n0_2.a;
            case 2:
                this.viewModel.selectedIds.setValue(list);
                return x8.n0_2.a;
            default:
                this.viewModel.pending.setValue(y8.i0_2.i0(list));
                return x8.n0_2.a;
        }
    }
}
