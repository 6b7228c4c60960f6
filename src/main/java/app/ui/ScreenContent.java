/*
 * Renders one of three screen fragments, chosen by $$type, from four untyped captured values plus
 * a boolean. Each branch casts the values to its own types. Type 0 shows a g4.a element in the
 * palette's primary colour with rule content, but only when the boolean is true. Type 1 forwards
 * to AppUtilsKt.ShowChipGroup. Any other type builds a v0.y_2.b element with three composable
 * slots driven by a creature view model and two states. Types 0 and 2 use the same skip check on
 * the low flag bits.
 */
package app.ui;

import app.card.ui.FilterBlock;
import app.card.ui.CreatureViewModel;
import app.dice.ZalteTecContentLambda;
import app.runtime.BoolState;
import app.savedstate.AppUtilsKt;
import app.theme.ColorPalette;
import app.ui.actions.DiceScreenLambda;
import app.ui.actions.ComposeContentLambda;

import app.config.j0_2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r1.y_2;

import v0.b7_2;
import v0.c7_2;
import v0.g4;

import y0.b0_2;
import y0.q_2;
import y0.s1_2;
import y0.s_2;
import y0.v_2;
import y0.x1_2;

public final class ScreenContent implements Function2 {
    public final int $$type;
    public final Object $style;
    public final Object $owner;
    public final Object $slotA;
    public final Object $slotB;
    public final boolean $slotE;

    public ScreenContent(List ruleIds, Set activeRuleIds, Function1 onRuleToggle,
                         boolean isLoading, Function1 entryId, int type) {
        // The type argument is ignored. This constructor always builds variant 1, putting the list
        // in $owner and the set in $style to match the casts in case 1.
        this.$$type = 1;
        this.$owner = ruleIds;
        this.$style = activeRuleIds;
        this.$slotA = onRuleToggle;
        this.$slotE = isLoading;
        this.$slotB = entryId;
    }

    public ScreenContent(boolean flag, Object style, Object owner, Object slotA, Object slotB, int type) {
        this.$$type = type;
        this.$slotE = flag;
        this.$style = style;
        this.$owner = owner;
        this.$slotA = slotA;
        this.$slotB = slotB;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int changedFlags;
        boolean changed;
        // Read once for every branch. Case 0 uses it as a gate, case 1 passes it as the loading
        // flag, and the default branch hands it to the first and third content lambdas.
        boolean enabled = this.$slotE;
        Unit unit = Unit.INSTANCE;

        switch ($$type) {
            case 0: {
                ColorPalette palette = (ColorPalette) $style;
                List list = (List) $owner;
                String title = (String) $slotA;
                j0_2 navController = (j0_2) $slotB;
                q_2 c = (q_2) composer;
                changedFlags = (Integer) flags;
                // Flags with low bits exactly 2 (for example 2 or 6) give changed=false. Any other
                // low-bit value gives changed=true.
                changed = (changedFlags & 3) != 2;
                int forceFlag = 1 & changedFlags;
                s_2 impl = (s_2) c;
                if (impl.W(forceFlag, changed)) {
                    x1_2 key = v_2.a;
                    // When false, only a group with a different key is started, and impl.q(false)
                    // closes it just as in the true path.
                    if (enabled) {
                        impl.f0(-187018368);
                        long color = palette.primary();
                        h3.g_2 arrangement = h3.h_2.b;
                        DiceScreenLambda ruleClickAction = new DiceScreenLambda(list, title, navController, palette);
                        g4.a(null, color, 0L, 0, null,
                                g1.d_2.e(746170447, ruleClickAction, impl), impl, 199680);
                    } else {
                        impl.f0(-198409039);
                    }
                    impl.q(false);
                } else {
                    impl.Z();
                }
                return unit;
            }
            case 1: {
                List ruleIds = (List) $owner;
                Set activeRuleIds = (Set) $style;
                Function1 onRuleToggle = (Function1) $slotA;
                Function1 entryId = (Function1) $slotB;
                q_2 c2 = (q_2) composer;
                ((Integer) flags).getClass();
                // The incoming Integer is not used beyond a getClass call, which throws
                // NullPointerException if it is null. A fixed constant goes through b0_2.t
                // instead.
                int updatedFlags = b0_2.t(3079);
                AppUtilsKt.ShowChipGroup(ruleIds, activeRuleIds, onRuleToggle, this.$slotE, entryId, c2, updatedFlags);
                return unit;
            }
            default: {
                // $style must be a CreatureViewModel, $owner a Function0, and both slots s1_2
                // values. $slotB is also cast to BoolState for the FilterBlock, which throws
                // ClassCastException for any other s1_2.
                CreatureViewModel viewModel = (CreatureViewModel) $style;
                Function0 action = (Function0) $owner;
                s1_2 actionState = (s1_2) $slotA;
                s1_2 contentState = (s1_2) $slotB;
                q_2 c3 = (q_2) composer;
                changedFlags = (Integer) flags;
                changed = (changedFlags & 3) != 2;
                int forceFlag = 1 & changedFlags;
                s_2 impl = (s_2) c3;
                if (impl.W(forceFlag, changed)) {
                    x1_2 key = v_2.a;
                    float defaultValue = c7_2.a;
                    y_2.b.getClass();
                    b7_2 colors = c7_2.a(y_2.g, impl);
                    h3.g_2 arrangement = h3.h_2.b;
                    d0.n0_2 shape = d0.c_2.c(0);
                    v0.y_2.b(g1.d_2.e(955246820, new ZalteTecContentLambda(enabled, 2), impl), null,
                            g1.d_2.e(-1040055902, new ComposeContentLambda(viewModel, action, actionState, 11), impl),
                            g1.d_2.e(372576601, new FilterBlock(enabled, (BoolState) contentState), impl),
                            48, shape, colors, impl, 28038, 130);
                } else {
                    impl.Z();
                }
                return unit;
            }
        }
    }
}
