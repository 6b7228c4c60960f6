/*
 * Compares two Number indices by whether each one equals the presentation's keptIndex, reading
 * keptIndex afresh on every comparison.
 */
package app.dice;

import java.util.Comparator;

// Orders the kept index after all other indices.
public final class SelectionComparator implements Comparator {
    public final HeroRollPresentation selection;

    public SelectionComparator(HeroRollPresentation selection2) {
        this.selection = selection2;
    }

    @Override
    public final int compare(Object row, Object row2) {
        int first = ((Number) row).intValue();
        HeroRollPresentation selection = this.selection;
        Integer kept = selection.keptIndex;
        // Each index maps to 1 if it equals keptIndex and 0 otherwise. With keptIndex 2,
        // compare(2, 5) passes 1 and 0 to a9.b_2.a, and a null keptIndex gives 0 for every index.
        Integer firstKept = kept == null || first != kept.intValue() ? 0 : 1;
        int second = ((Number) row2).intValue();
        Integer kept2 = selection.keptIndex;
        return a9.b_2.a(firstKept, kept2 != null && second == kept2.intValue() ? 1 : 0);
    }
}
