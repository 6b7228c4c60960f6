/*
 * Adds one value to a LibraryViewModel filter set chosen by variant. The variants select type,
 * level, school, class, range, tag and source filters, and any other value selects owner filters.
 * In each case the current set and the value go to y8.e1_2.d, and the returned LinkedHashSet
 * replaces that state's value. Every case reads through a getter and writes to the matching state
 * field, so a new variant must pair the same set on both sides.
 */
package app.pointer;

import java.util.LinkedHashSet;

public final class SetFilterUpdater implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final LibraryViewModel viewModel;
    public final String value;

    public SetFilterUpdater(LibraryViewModel viewModel, String value, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value and viewModel are read once before the switch, and every case uses those same two.
        // A null value is passed along as it is.
        String value = this.value;
        LibraryViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getTypeFilters(), value);
                    viewModel.typeFilters.setValue(set);
                    break;
                }
            case 1:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getLevelFilters(), value);
                    viewModel.levelFilters.setValue(set);
                    break;
                }
            case 2:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getSchoolFilters(), value);
                    viewModel.schoolFilters.setValue(set);
                    break;
                }
            case 3:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getClassFilters(), value);
                    viewModel.classFilters.setValue(set);
                    break;
                }
            case 4:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getRangeFilters(), value);
                    viewModel.rangeFilters.setValue(set);
                    break;
                }
            case 5:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getTagFilters(), value);
                    viewModel.tagFilters.setValue(set);
                    break;
                }
            case 6:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getSourceFilters(), value);
                    viewModel.sourceFilters.setValue(set);
                    break;
                }
            // Any variant outside 0..6, such as 8 or -1, edits the owner filters.
            default:
                {
                    LinkedHashSet set = y8.e1_2.d(viewModel.getOwnerFilters(), value);
                    viewModel.ownerFilters.setValue(set);
                    break;
                }
        }
        return x8.n0_2.a;
    }
}
