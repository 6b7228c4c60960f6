/*
 * Holds five untyped slots and a kind, and invoke casts the slots according to kind. Kind 0 draws
 * SelectionKt.SelectionRow, 1 handles one drag step on an offset, 2 draws a top bar through
 * v0.y_2.b, and any other kind draws OptionPicker.OptionDropdown. The second constructor always
 * sets kind 0 and the third always kind 3, whatever b is. Only the first constructor uses b, so it
 * alone can produce kind 1 or 2. Each constructor puts its arguments in the slots the matching
 * branch reads.
 */
package app.ui.actions2;

import java.util.List;
import java.util.Set;

import app.dice.ListComposables;

import app.ui.AppBarContent;

import app.ui.actions.DiceScreenLambda;

import widgets.SelectionKt;

import picker.OptionPicker;

import v0.b7_2;
import v0.c7_2;

import y0.s1_2;
import y0.x3_2;

public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind; // selects the body that invoke runs
    /**
     * A slot's meaning depends on kind; a slot holding the wrong type for its branch throws
     * ClassCastException in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public ScreenActionLambda(Object first, Object second, x3_2 third, x3_2 fourth, s1_2 fifth, int b) {
        this.kind = b;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    public ScreenActionLambda(Set sets, kotlin.jvm.functions.Function1 onChange, k1.t_2 modifier, kotlin.ranges.IntRange range, String label, int b) {
        this.kind = 0;
        this.firstArg = sets;
        this.secondArg = onChange;
        this.thirdArg = modifier;
        this.fourthArg = range;
        this.fifthArg = label;
    }

    /**
     * label goes to fifthArg, value to firstArg, options to fourthArg, onSelect to secondArg and
     * modifier to thirdArg, which matches how the default branch reads them.
     */
    public ScreenActionLambda(String arg1, String arg2, List arg3, kotlin.jvm.functions.Function1 arg4, k1.t_2 arg5, int b) {
        this.kind = 3;
        this.fifthArg = arg1;
        this.firstArg = arg2;
        this.fourthArg = arg3;
        this.secondArg = arg4;
        this.thirdArg = arg5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean flag;
        int selector = this.kind;
        kotlin.Unit unit = x8.n0_2.a;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object fourthArg = this.fourthArg;
        Object firstArg = this.firstArg;
        Object fifthArg = this.fifthArg;
        switch (selector) {
            case 0 -> {
                Set sets = (Set) firstArg;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) secondArg;
                k1.t_2 modifier = (k1.t_2) thirdArg;
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) fourthArg;
                String label = (String) fifthArg;
                y0.q_2 composer = (y0.q_2) composerArg;
                ((Number) changedArg).intValue();
                // The flags given to y0.b0_2.t are the fixed value 385 rather than any stored
                // flags; the default branch uses 391 the same way.
                int updatedFlags = y0.b0_2.t(385);
                SelectionKt.SelectionRow(sets, onChange, modifier, range, label, composer, updatedFlags);
                return unit;
            }
            case 1 -> {
                w.d_2 offset = (w.d_2) firstArg;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) secondArg;
                x3_2 maxOffset = (x3_2) thirdArg;
                x3_2 threshold = (x3_2) fourthArg;
                s1_2 pastThreshold = (s1_2) fifthArg;
                // In kind 1 the two invoke arguments are an e2.y_2 and a q1.e_2 rather than a
                // composer and change flags. change.a() is called before the new offset is
                // computed.
                e2.y_2 change = (e2.y_2) composerArg;
                q1.e_2 dragAmount = (q1.e_2) changedArg;
                change.getClass();
                change.a();
                flag = false;
                // Horizontal drag delta is stored in the upper 32 bits of the packed offset.
                float target = ((Number) offset.d()).floatValue() + Float.intBitsToFloat((int) (dragAmount.a >> 32));
                float limit = ((Number) maxOffset.getValue()).floatValue();
                // target, -limit and 0 go to r9.m_2.b, and its result replaces target before both
                // the animation and the threshold test use it.
                target = r9.m_2.b(target, -limit, 0.0F);
                // A new DragOffsetAnimation toward target is passed to v4.j.B with the captured
                // scope on every drag step; this branch never writes the offset directly.
                v4.j.B(scope, null, new DragOffsetAnimation(offset, target, null, 0), 3);
                // The absolute target is compared with the threshold: for example, a target of -70
                // against a threshold of 60 makes flag true.
                if (Math.abs(target) >= ((Number) threshold.getValue()).floatValue()) {
                    flag = true;
                }

                // pastThreshold is written only when the result differs from its current value, so
                // a drag that stays on one side leaves it untouched.
                if (flag != ((Boolean) pastThreshold.getValue()).booleanValue()) {
                    pastThreshold.setValue(flag);
                }

                return unit;
            }
            case 2 -> {
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) firstArg;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) secondArg;
                s1_2 primaryState = (s1_2) thirdArg;
                s1_2 secondaryState = (s1_2) fourthArg;
                s1_2 extraState = (s1_2) fifthArg;
                y0.s_2 composable = (y0.s_2) (y0.q_2) composerArg;
                int changed = (Integer) changedArg;
                // As in the other drawn branches, a change value whose low two bits equal 2 gives
                // false for W's second argument, and anything else gives true. Z runs when W
                // returns false.
                if ((changed & 3) != 2) {
                    flag = true;
                } else {
                    flag = false;
                }

                int forceFlag = changed & 1;
                if (composable.W(forceFlag, flag)) {
                    y0.x1_2 compositionMarker = y0.v_2.a;
                    float barHeight = c7_2.a;
                    r1.y_2.b.getClass();
                    b7_2 colors = c7_2.a(r1.y_2.g, composable);
                    h3.g_2 arrangement = h3.h_2.b;
                    d0.n0_2 insets = d0.c_2.c(0);
                    ListComposables.INSTANCE.getClass();
                    // AppBarContent gets onBack, and DiceScreenLambda gets onAction plus the three
                    // state holders with kind 4. Each is wrapped by g1.d_2.e before v0.y_2.b
                    // receives it, together with ListComposables.topBarTitle, the insets from
                    // d0.c_2.c(0) and the colors from c7_2.a.
                    v0.y_2.b(ListComposables.topBarTitle, null, g1.d_2.e(-875975801, new AppBarContent(onBack, 2, (byte) 0), composable), g1.d_2.e(-1711245250, new DiceScreenLambda(onAction, primaryState, secondaryState, extraState, 4), composable), 48, insets, colors, composable, 28038, 130);
                } else {
                    composable.Z();
                }

                return unit;
            }
            default -> {
                String label = (String) fifthArg;
                String value = (String) firstArg;
                List options = (List) fourthArg;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) secondArg;
                k1.t_2 modifier = (k1.t_2) thirdArg;
                y0.q_2 composer = (y0.q_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = y0.b0_2.t(391);
                OptionPicker.OptionDropdown(label, value, options, onSelect, modifier, composer, updatedFlags);
                return unit;
            }
        }
    }
}
