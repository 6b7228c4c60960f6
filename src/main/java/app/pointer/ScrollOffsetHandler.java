/*
 * Takes a packed q1.e_2 offset, reads y from the lower 32 bits of offset.a, and passes it with the
 * held state to BattleScreenKt.updateSelection. Variant 0 then resets the selection at once, using
 * the same three steps as ResetStateAction: null to selected, -1.0 to listState through h, and -1
 * to offsets[0]. Any other variant only performs the update, so the selection it sets is kept.
 */
package app.pointer;

import y0.l3_2;
import y0.p1_2;
import y0.s1_2;

public final class ScrollOffsetHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final int[] offsets;
    public final z1.a_2 callback;
    public final p1_2 scrollState;
    public final s1_2 selected;
    public final p1_2 listState;
    public final LevelIndex density;
    public final f0.e0_2 lzyState;
    public final int[] widths;
    public final int[] heights;
    public final kotlinx.coroutines.channels.Channel range;

    /**
     * For variant 0, offsets needs at least one element and listState must be an l3_2, or invoke
     * throws.
     */
    public ScrollOffsetHandler(int[] offsets, z1.a_2 callback, p1_2 scrollState, s1_2 selected, p1_2 listState, LevelIndex density,
            f0.e0_2 lzyState, int[] widths, int[] heights, kotlinx.coroutines.channels.Channel range, int variant) {
        this.variant = variant;
        this.offsets = offsets;
        this.callback = callback;
        this.scrollState = scrollState;
        this.selected = selected;
        this.listState = listState;
        this.density = density;
        this.lzyState = lzyState;
        this.widths = widths;
        this.heights = heights;
        this.range = range;
    }

    @Override
    public final Object invoke(Object o) {
        q1.e_2 offset = (q1.e_2) o;
        switch (this.variant) {
            case 0:
                {
                    // the lower 32 bits of the packed offset hold y
                    float intBitsToFloat = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
                    int[] iArr = this.offsets;
                    BattleScreenKt.updateSelection(iArr, this.callback, this.scrollState, this.selected, this.listState, this.density, this.lzyState, this.widths, this.heights, this.range, intBitsToFloat);
                    // The reset follows the update. Reversing the order would hand updateSelection
                    // an offsets[0] already set to -1.
                    this.selected.setValue(null);
                    ((l3_2) this.listState).h(-1.0F);
                    // iArr is the offsets array itself, so this -1 is visible to every holder of
                    // that array.
                    iArr[0] = -1;
                    break;
                }
            default:
                {
                    float intBitsToFloat = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
                    BattleScreenKt.updateSelection(this.offsets, this.callback, this.scrollState, this.selected, this.listState, this.density, this.lzyState, this.widths, this.heights, this.range, intBitsToFloat);
                    break;
                }
        }
        return x8.n0_2.a;
    }
}
