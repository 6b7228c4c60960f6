/*
 * Renders a caption and then one button per character in the characters state, each wired to an
 * AddActionToCharacter click handler. The text style and color come through the composer, and the
 * caption "Добавить к:" is drawn first. The code then loops over the current list. For each
 * entity, a label is built from CharacterButtonContent. The remembered click handler is reused
 * unless onRemove, viewModel, the entity or action reports a change, or nothing has been
 * remembered yet.
 */
package app.pointer;

import com.zaltetec.app.data.model.ActionEntity;
import com.zaltetec.app.data.model.CharacterEntity;

import java.util.List;

import v0.d7_2;
import v0.e7_2;
import v0.x6_2;

import y0.s1_2;
import y0.x3_2;

public final class CharacterListContent implements kotlin.jvm.functions.Function3 { // l9.q_2
    /**
     * Its value is cast to a List of CharacterEntity on every invoke, so it must hold that type or
     * the loop throws.
     */
    public final x3_2 characters;
    public final z1.a_2 onRemove;
    public final LibraryViewModel viewModel;
    public final ActionEntity action;
    /**
     * Not read here. Each AddActionToCharacter captures it by reference, and it is never compared
     * for change.
     */
    public final s1_2 selectedState;

    public CharacterListContent(x3_2 characters, z1.a_2 onRemove, LibraryViewModel viewModel, ActionEntity action, s1_2 selectedState) {
        this.characters = characters;
        this.onRemove = onRemove;
        this.viewModel = viewModel;
        this.action = action;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        y0.q_2 composer = (y0.q_2) o1;
        int changed = ((Number) o2).intValue();
        // notSkippable is false only when changed masked with 0x11 equals exactly 16. For example,
        // 0x10 gives false, while 0x11 or 0 gives true.
        boolean notSkippable = (changed & 0x11) != 16;
        y0.s_2 composerImpl = (y0.s_2) composer;
        if (composerImpl.W(changed & 1, notSkippable)) {
            v2.w0_2 textStyle = ((d7_2) composerImpl.j(e7_2.a)).n;
            long color = ((theme.ColorPalette) composerImpl.j(b7.d_2.c)).k(); // b7.a_2
            x6_2.b("Добавить к:",
                    androidx.compose.foundation.layout.a_2.m(k1.q_2.a, 16, 8), color, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, textStyle, composerImpl, 54, 0, 65528);
            // An empty list draws only the caption.
            for (CharacterEntity entity : (List<CharacterEntity>) characters.getValue()) {
                g1.c_2 label = g1.d_2.e(-1055220205, new CharacterButtonContent(entity), composerImpl);
                z1.a_2 onRemove = this.onRemove;
                boolean invalid = composerImpl.h(onRemove);
                LibraryViewModel viewModel = this.viewModel;
                // The flags are joined with | rather than ||, so every input is passed to the
                // composer even after an earlier one has reported a change.
                boolean invalid2 = invalid | composerImpl.h(viewModel) | composerImpl.f(entity);
                ActionEntity action = this.action;
                boolean invalid3 = invalid2 | composerImpl.f(action);
                // the click handler is only re-created when one of its inputs changed
                Object onClick = composerImpl.R();
                if (invalid3 || onClick == y0.p_2.a) {
                    // The new handler is handed to q0 and used for this button, so the next pass
                    // can find it through R when no input changed.
                    AddActionToCharacter addAction = new AddActionToCharacter(onRemove, viewModel, entity, action, selectedState);
                    composerImpl.q0(addAction);
                    onClick = addAction;
                }
                // The remembered object is cast to Function0 here, so whatever R returns must be a
                // Function0.
                v0.p_2.b(label, (kotlin.jvm.functions.Function0) onClick, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.Z();
        }
        return x8.n0_2.a;
    }
}
