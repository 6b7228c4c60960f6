/*
 * NumberInput shows an int as clickable text. It keeps a remembered boolean state that decides
 * whether an l1.q_2.a dialog is also composed. The dialog has its own remembered text state and
 * focus requester. Its confirm callback, a ResetInputCallback, calls applyClampedValue. That
 * method parses the typed text, forces the result into the range, reports it through
 * onValueChange, and sets the boolean back to false. The remembered objects live in composer
 * slots. Each one is created only when R returns the y0.p_2.a sentinel, and is then stored with
 * q0.
 */
package app.ui.actions2;

import app.ui.actions.ComposeLambdaDispatcher;
import app.ui.actions.FocusRequestEffect;
import app.ui.actions.StateSetter;
import app.ui.theme.ColorPalette;
import theme.ColorsCompositionLocals;

import y0.j1_2;
import y0.q2_2;
import y0.s1_2;
import y0.x1_2;
import y0.y3_2;

public abstract class NumberInputComposables {
    public static final void NumberInput(int value, kotlin.ranges.IntRange valueRange, kotlin.jvm.functions.Function1 onValueChange, k1.t_2 modifier, y0.q_2 composer, int i) {
        y0.s_2 composerImpl = (y0.s_2) composer;
        composerImpl.h0(1018667459);
        // Bit pairs are chosen by d or h: 4 or 2 for value, 32 or 16 for valueRange, 256 or 128
        // for onValueChange. The value 24576 is ORed in every time.
        int i2 = i | (composerImpl.d(value) ? 4 : 2) | (composerImpl.h(valueRange) ? 32 : 16) | (composerImpl.h(onValueChange) ? 256 : 128) | 24576;
        if (composerImpl.W(i2 & 1, (i2 & 9363) != 9362)) {
            x1_2 unused = y0.v_2.a;
            Object objRememberedValue = composerImpl.R();
            j1_2 emptyComposeValue = y0.p_2.a;
            if (objRememberedValue == emptyComposeValue) {
                // The dialog flag starts false the first time its slot is filled.
                objRememberedValue = y0.b0_2.n(Boolean.FALSE);
                composerImpl.q0(objRememberedValue);
            }
            s1_2 showDialog = (s1_2) objRememberedValue;
            composerImpl.f0(-1116321429);
            v2.w0_2 textStyle = ((v0.d7_2) composerImpl.j(v0.e7_2.a)).h;
            composerImpl.q(false);
            // Shows the plain decimal form. For example, -5 is shown as "-5".
            String text = String.valueOf(value);
            z2.k0_2 fontWeight = z2.k0_2.i;
            y3_2 localColorPalette = ColorsCompositionLocals.localColorPalette;
            long textColor = ((ColorPalette) composerImpl.j(localColorPalette)).textColor();
            h3.g_2 unusedValue = h3.h_2.b;
            k1.t_2 modifierShaped = l1.t_2.C(modifier, k0.f_2.a(4));
            Object objRememberedValue2 = composerImpl.R();
            if (objRememberedValue2 == emptyComposeValue) {
                // StateSetter action 12 is built on showDialog and is created only once per slot.
                // It becomes the click handler of the clickable text.
                objRememberedValue2 = new StateSetter(12, showDialog);
                composerImpl.q0(objRememberedValue2);
            }
            k1.t_2 modifierN = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.e_2.c(modifierShaped, false, null,
                    (kotlin.jvm.functions.Function0) objRememberedValue2, 7), 0.0f, 2, 1);
            int overflow = g3.x_2.e;
            v0.x6_2.b(text, modifierN, textColor, 0L, fontWeight, 0L, new g3.x_2(overflow), 0L, 0, false, 0, 0, textStyle, composerImpl, 196608, 0, 64984);
            // Both branches call f0, each with its own key, before the single q(false) after the
            // if/else. So each path makes one f0 call and one q(false) call.
            if ((Boolean) showDialog.getValue()) {
                composerImpl.f0(-1115808286);
                Object objRememberedValue3 = composerImpl.R();
                if (objRememberedValue3 == emptyComposeValue) {
                    // The typed text starts as an empty string whenever its slot is first filled.
                    objRememberedValue3 = y0.b0_2.n("");
                    composerImpl.q0(objRememberedValue3);
                }
                s1_2 textState = (s1_2) objRememberedValue3;
                Object objRememberedValue4 = composerImpl.R();
                if (objRememberedValue4 == emptyComposeValue) {
                    objRememberedValue4 = new androidx.compose.ui.focus.d_2();
                    composerImpl.q0(objRememberedValue4);
                }
                androidx.compose.ui.focus.d_2 focusRequester = (androidx.compose.ui.focus.d_2) objRememberedValue4;
                Object objRememberedValue5 = composerImpl.R();
                if (objRememberedValue5 == emptyComposeValue) {
                    objRememberedValue5 = new FocusRequestEffect(focusRequester, null, 8);
                    composerImpl.q0(objRememberedValue5);
                }
                kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) objRememberedValue5;
                // The key passed here is the fixed x8.n0_2.a, so the key never differs between
                // calls.
                y0.t0_2.d(x8.n0_2.a, focusEffect, composerImpl);
                long containerColor = ((ColorPalette) composerImpl.j(localColorPalette)).containerColor();
                // This is true only when the h check put 256 into i2 and i set neither 128 nor
                // 512.
                boolean onValueChangeChanged = (i2 & 896) == 256;
                boolean zChanged = composerImpl.h(valueRange) | onValueChangeChanged;
                Object objRememberedValue6 = composerImpl.R();
                // The confirm callback is rebuilt when valueRange or onValueChange has changed, so
                // it does not keep an older range or handler.
                if (zChanged || objRememberedValue6 == emptyComposeValue) {
                    objRememberedValue6 = new ResetInputCallback(onValueChange, valueRange, textState, showDialog, 1);
                    composerImpl.q0(objRememberedValue6);
                }
                // The dialog receives the confirm callback and several lambdas, each wrapped by
                // g1.d_2.e: ContentLambda, CharacterScreenLambda variant 0 on showDialog,
                // ComposeLambdaDispatcher variant 7, and SkippedResult, which also gets
                // focusRequester and the current value.
                l1.q_2.a((kotlin.jvm.functions.Function0) objRememberedValue6, g1.d_2.e(730475920, new ContentLambda(onValueChange, valueRange, textState, showDialog, 0), composerImpl), null,
                        g1.d_2.e(1397857810, new CharacterScreenLambda(0, showDialog), composerImpl), g1.d_2.e(2065239700, new ComposeLambdaDispatcher(valueRange, 7), composerImpl),
                        g1.d_2.e(251446997, new SkippedResult(focusRequester, onValueChange, valueRange, textState, showDialog, value), composerImpl), null, containerColor, 0L, 0L, 0L, 0.0f, null,
                        composerImpl, 1772592, 16020);
            } else {
                composerImpl.f0(-1121265185);
            }
            composerImpl.q(false);
        } else {
            composerImpl.Z();
        }
        q2_2 scope = composerImpl.u();
        // The object stored in scope.d holds all five parameters. It is stored only when u returns
        // a non-null scope.
        if (scope != null) {
            scope.d = new a5.c_2(value, valueRange, onValueChange, modifier, i);
        }
    }

    /**
     * Any range that is not floating-point runs the integer branch below.
     */
    public static final void applyClampedValue(kotlin.jvm.functions.Function1 onValueChange, kotlin.ranges.IntRange valueRange, s1_2 textState, s1_2 showDialog) {
        int last = valueRange.getLast();
        int first = valueRange.getFirst();
        // If the parse yields null, for example for text that is not a number, the range's first
        // value is used.
        Integer parsed = u9.x_2.h((String) textState.getValue());
        int clamped;
        if (parsed != null) {
            clamped = parsed;
        } else {
            clamped = first;
        }
        if ((Object) valueRange instanceof kotlin.ranges.ClosedFloatingPointRange) {
            Integer boxed = clamped;
            Comparable comparable = boxed;
            Number number = boxed;
            kotlin.ranges.ClosedFloatingPointRange floatRange = (kotlin.ranges.ClosedFloatingPointRange) (Object) valueRange;
            kotlin.ranges.ClosedFloatingPointRange bounds = floatRange;
            float end = (Float) bounds.getEndInclusive();
            float start = (Float) bounds.getStart();
            if (bounds.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + floatRange + ".");
            }
            if (bounds.lessThanOrEquals(comparable, start) && !bounds.lessThanOrEquals(start, comparable)) {
                Float f = start;
                comparable = f;
                number = f;
            } else if (bounds.lessThanOrEquals(end, comparable) && !bounds.lessThanOrEquals(comparable, end)) {
                Float f = end;
                comparable = f;
                number = f;
            }
            clamped = number.intValue();
        } else {
            // An empty range, such as 5..3, throws before onValueChange runs or showDialog is
            // changed, so the dialog flag stays true.
            if (valueRange.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + valueRange + ".");
            }
            // With the range 1..10, the text "25" becomes 10, "-3" becomes 1, and "7" stays 7.
            if (clamped < first) {
                clamped = first;
            } else if (clamped > last) {
                clamped = last;
            }
        }
        // The value is reported before the flag is cleared. If onValueChange throws, showDialog
        // keeps its true value.
        onValueChange.invoke(clamped);
        showDialog.setValue(Boolean.FALSE);
    }
}
