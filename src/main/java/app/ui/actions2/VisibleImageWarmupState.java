/*
 * A value object with three fields: a list of visible keys, a scroll-in-progress flag and a
 * fallback first index. equals, hashCode and toString are each built from all three fields.
 */
package app.ui.actions2;

import java.util.List;

public final class VisibleImageWarmupState {
    public final List visibleKeys;
    public final boolean isScrollInProgress;
    public final int fallbackFirstIndex;

    public VisibleImageWarmupState(List<? extends Object> list, boolean z, int i) {
        // The list is stored by reference. Any later change to its contents changes the results of
        // equals and hashCode.
        this.visibleKeys = list;
        this.isScrollInProgress = z;
        this.fallbackFirstIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VisibleImageWarmupState) {
                VisibleImageWarmupState visibleImageWarmupState = (VisibleImageWarmupState) obj;
                // The keys are compared with List.equals, so they match element by element, in
                // order, whatever the concrete list type.
                if (this.visibleKeys.equals(visibleImageWarmupState.visibleKeys) && this.isScrollInProgress == visibleImageWarmupState.isScrollInProgress && this.fallbackFirstIndex == visibleImageWarmupState.fallbackFirstIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key list's hash times 31 is passed to t.p0_2.d with 31 and the flag, and the hash of
        // the index is added to the result.
        int combined = t.p0_2.d(this.visibleKeys.hashCode() * 31, 31, this.isScrollInProgress);
        return Integer.hashCode(this.fallbackFirstIndex) + combined;
    }

    @Override
    public final String toString() {
        return "VisibleImageWarmupState(visibleKeys=" + this.visibleKeys + ", isScrollInProgress=" + this.isScrollInProgress + ", fallbackFirstIndex=" + this.fallbackFirstIndex + ")";
    }
}
