/*
 * Holds one state holder and a variant number, so that a single Function2 class can supply any of
 * ten small pieces of dialog content. Most variants create a click callback (a StateSetter or
 * StateCallback built on the same state) and pass it with a label to l1.t_2.j. Variants 3 and 6
 * instead read the CharacterEntity in the state and pass text built from its name to v0.x6_2.b.
 * Every variant makes the same W check first and calls Z when that check fails.
 */
package app.ui.actions2;

import com.zaltetec.app.data.model.CharacterEntity;

import java.util.Objects;

import app.ui.actions.StateSetter;
import app.ui.forms.FormLabels;
import app.ui.forms.StateCallback;
import app.ui.lists.ListDialogLabels;
import app.ui.lists.ListLabels;
import app.ui.menus.MenuLabels;
import app.ui.panels.PanelLabels;

import y0.j1_2;
import y0.s1_2;
import y0.x1_2;

public final class CharacterScreenLambda implements kotlin.jvm.functions.Function2 {
    // Selects which dialog part this shared lambda renders
    public final int $variant;
    public final s1_2 $state;

    public CharacterScreenLambda(int variant, s1_2 state) {
        this.$variant = variant;
        this.$state = state;
    }

    public final void invoke(y0.q_2 composer, int i) {
        // This is the value that each case compares with the result of R, to tell whether a
        // callback still has to be created.
        j1_2 emptyComposeValue = y0.p_2.a;
        s1_2 state = this.$state;
        switch (this.$variant) {
            case 0: {
                // This step is repeated in every case: the low two bits of i are compared with 2,
                // and the result is passed to W together with bit 0 of i. For example, when i is
                // 2, shouldCompose is false.
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    // A new StateSetter is created, and stored with q0, only when R returns the
                    // sentinel. Otherwise the object that R returned is passed on as the click
                    // callback.
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        onClick = new StateSetter(13, state);
                        composerImpl.q0(onClick);
                    }
                    // Variant 0 pairs StateSetter action 13 with ComposableHolderC.footerContent.
                    // NumberInput uses this variant for its dialog.
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ComposableHolderC.footerContent, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 1: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        // Variant 1 uses action 15 of StateSetter and the list's dismiss label.
                        onClick = new StateSetter(15, state);
                        composerImpl.q0(onClick);
                    }
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ListLabels.dismissLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 2: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        // Variant 2 uses action 22 and the list dialog's dismiss label.
                        onClick = new StateSetter(22, state);
                        composerImpl.q0(onClick);
                    }
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ListDialogLabels.dismissLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 3: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    // The state must hold a CharacterEntity at this point. If it holds null,
                    // requireNonNull throws a NullPointerException before any text is emitted.
                    CharacterEntity value = (CharacterEntity) state.getValue();
                    Objects.requireNonNull(value);
                    // Variant 3 shows only the character's name. Every other argument is a zero,
                    // null or false value.
                    v0.x6_2.b(value.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                            131070);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 4: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        // Variant 4 changes to StateCallback action 0 and uses the form's dismiss
                        // label.
                        onClick = new StateCallback(0, state);
                        composerImpl.q0(onClick);
                    }
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, FormLabels.dismissLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 5: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        // Variant 5 goes back to StateSetter, using action 29 and the form's close
                        // label.
                        onClick = new StateSetter(29, state);
                        composerImpl.q0(onClick);
                    }
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, FormLabels.closeLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 6: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    // As in variant 3, a null value in the state throws here.
                    CharacterEntity value = (CharacterEntity) state.getValue();
                    Objects.requireNonNull(value);
                    // t.p0_2.j places the character's name between two fixed text pieces, and
                    // v0.x6_2.b receives the combined string.
                    v0.x6_2.b(t.p0_2.j("\u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u00ab", value.getName(),
                            "\u00bb \u0438 \u0432\u0441\u0435 \u0435\u0433\u043e \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u043d\u044b\u0435 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0431\u0443\u0434\u0443\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u044b. \u042d\u0442\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435 \u043d\u0435\u043b\u044c\u0437\u044f \u043e\u0442\u043c\u0435\u043d\u0438\u0442\u044c."),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 7: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        // Variants 7 and 8 use StateCallback actions 5 and 6, with the menu's and
                        // the panel's dismiss labels.
                        onClick = new StateCallback(5, state);
                        composerImpl.q0(onClick);
                    }
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, MenuLabels.dismissLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 8: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        onClick = new StateCallback(6, state);
                        composerImpl.q0(onClick);
                    }
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, PanelLabels.dismissLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            // Variant 9, and any other number not matched above, uses StateCallback action 17 and
            // the panel's close label.
            default: {
                boolean shouldCompose = (i & 3) != 2;
                y0.s_2 composerImpl = (y0.s_2) composer;
                if (composerImpl.W(i & 1, shouldCompose)) {
                    x1_2 unused = y0.v_2.a;
                    Object onClick = composerImpl.R();
                    if (onClick == emptyComposeValue) {
                        onClick = new StateCallback(17, state);
                        composerImpl.q0(onClick);
                    }
                    l1.t_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, PanelLabels.closeLabel, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Z();
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The generic entry point unboxes both arguments, runs the typed invoke, and returns
        // x8.n0_2.a.
        invoke((y0.q_2) obj, ((Number) obj2).intValue());
        return x8.n0_2.a;
    }
}
