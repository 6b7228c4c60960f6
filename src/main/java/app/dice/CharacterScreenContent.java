/*
 * Function3 that carries sixteen screen values and, on each call, wraps them in a fresh
 * CharacterScreenContent2 that goes to x9.f0_2.a through g1.d_2.e. The d0.e2_2 first argument
 * feeds the changed-bit check and also becomes part of the modifier built from k1.q_2.a. The
 * fields are final, so every call forwards the same references.
 */
package app.dice;

import com.zaltetec.app.data.model.CharacterEntity;

import java.util.List;

import y0.x3_2;

public final class CharacterScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Each field is forwarded unchanged to CharacterScreenContent2, in the same order as this
     * constructor's parameters.
     */
    public final CardFilterViewModel navigator;
    public final List items;
    public final kotlinx.coroutines.CoroutineScope viewModel;
    public final CharacterEntity character;
    public final y0.s1_2 selectedId;
    public final List actions;
    public final List dice;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List labels;
    public final x3_2 scope;
    public final z1.a_2 state;
    public final y0.s1_2 errorState;
    public final y0.s1_2 showDialog;
    public final y0.s1_2 isEditing;
    public final y0.s1_2 onDismiss;
    public final y0.s1_2 onConfirm;

    public CharacterScreenContent(CardFilterViewModel navigator, List items, kotlinx.coroutines.CoroutineScope viewModel, CharacterEntity character, y0.s1_2 selectedId, List actions, List dice, kotlin.jvm.functions.Function1 onSelect, List labels, x3_2 scope, z1.a_2 state, y0.s1_2 errorState, y0.s1_2 showDialog, y0.s1_2 isEditing, y0.s1_2 onDismiss, y0.s1_2 onConfirm) {
        this.navigator = navigator;
        this.items = items;
        this.viewModel = viewModel;
        this.character = character;
        this.selectedId = selectedId;
        this.actions = actions;
        this.dice = dice;
        this.onSelect = onSelect;
        this.labels = labels;
        this.scope = scope;
        this.state = state;
        this.errorState = errorState;
        this.showDialog = showDialog;
        this.isEditing = isEditing;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.e2_2 layoutScope = (d0.e2_2) obj;
        y0.q_2 composer2 = (y0.q_2) obj2;
        int intValue = (Integer) obj3;
        // When bits 1 and 2 of the int argument are both clear, the result of f on layoutScope
        // sets value 4 if true or value 2 if false; starting from 0, this gives 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= ((y0.s_2) composer2).f(layoutScope) ? 4 : 2;
        }
        y0.s_2 composer23 = (y0.s_2) composer2;
        // Masking with 19 keeps bits 0, 1 and 4, so the second argument is false only when bits 1
        // and 4 are set and bit 0 is clear, as with 18.
        if (composer23.W(intValue & 1, (intValue & 19) != 18)) {
            k1.t_2 modifier = androidx.compose.foundation.layout.a_2.k(k1.q_2.a, layoutScope);
            CharacterScreenContent2 content = new CharacterScreenContent2(this.navigator, this.items, this.viewModel, this.character, this.selectedId, this.actions, this.dice, this.onSelect, this.labels, this.scope, this.state, this.errorState, this.showDialog, this.isEditing, this.onDismiss, this.onConfirm);
            x9.f0_2.a(modifier, g1.d_2.e(-952826535, content, composer23), composer23, 48);
        } else {
            composer23.Z();
        }
        return x8.n0_2.a;
    }
}
