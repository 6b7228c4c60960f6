/*
 * A two-argument callback that takes the y coordinate of a pointer change and passes it, with all
 * the held state, to BattleScreenKt.updateSelection. The second argument is ignored. The arrays
 * and state objects are held by reference, so any change made through them is shared with whoever
 * created this handler.
 */
package app.pointer;

import y0.p1_2;
import y0.s1_2;

public final class PointerMoveHandler implements kotlin.jvm.functions.Function2 {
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

    public PointerMoveHandler(int[] offsets, z1.a_2 callback, p1_2 scrollState, s1_2 selected, p1_2 listState, LevelIndex density, f0.e0_2 lzyState, int[] widths, int[] heights, kotlinx.coroutines.channels.Channel range) {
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
    public final Object invoke(Object o, Object o1) {
        e2.y_2 change = (e2.y_2) o;
        // y is the lower 32 bits of change.c read as float bits. For example, a lower half holding
        // the bits of 42.5f gives 42.5, and the upper x half is discarded.
        float floatValue = Float.intBitsToFloat((int) (change.c & 0xffffffffL));
        BattleScreenKt.updateSelection(this.offsets, this.callback, this.scrollState, this.selected, this.listState, this.density, this.lzyState, this.widths, this.heights, this.range, floatValue);
        return x8.n0_2.a;
    }
}
