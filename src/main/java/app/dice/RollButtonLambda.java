/*
 * Draws the content of the roll button. While the view model reports a roll in progress, it shows
 * a spinner, a gap and a fixed busy text. Otherwise it shows a label chosen from the captured
 * flags. Each branch is wrapped in its own composer group with its own key, so the composer keeps
 * their contents apart when the state switches.
 */
package app.dice;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import fonts.FontWeight;
import layouts.SpacerKt;
import material.LoadingIndicator;
import material.LocalTypography;
import material.TextKt;
import material.ThemeSource;
import runtime.Composer;
import runtime.ComposerImpl;
import theme.ColorPalette;
import theme.Spacing;
import ui.ModifierCompanion;

public final class RollButtonLambda implements Function3 {
    public final boolean isRepeat;
    public final DiceRollViewModel viewModel;
    public final ColorPalette colors;
    /**
     * Used only when both isRepeat and useDiceLabel are false, in which case it is appended after
     * the fixed prefix.
     */
    public final String label;
    public final boolean useDiceLabel;

    public RollButtonLambda(DiceRollViewModel diceRollViewModel, ColorPalette colorPalette, boolean z, boolean z2, String str) {
        this.viewModel = diceRollViewModel;
        this.colors = colorPalette;
        this.isRepeat = z;
        this.useDiceLabel = z2;
        this.label = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldCompose returns false, the whole content is skipped, including the isRolling
        // check.
        if (!composerImpl.shouldCompose(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipGroup();
        } else if (this.viewModel.isRolling()) {
            composerImpl.startGroup(-469101666);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            LoadingIndicator.spinner(androidx.compose.foundation.layout.d_2.l(companion, 18), this.colors.accent(), 2, 0L, 0, composerImpl, 390, 24);
            SpacerKt.space(androidx.compose.foundation.layout.d_2.p(companion, Spacing.gap), composerImpl);
            TextKt.show("Бросаю...", null, 0L, 0L, FontWeight.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196614, 0, 131038);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(-468828618);
            // isRepeat takes precedence over useDiceLabel. For example, isRepeat false,
            // useDiceLabel false and label "d20" yield "Бросить d20".
            if (this.isRepeat) {
                str = "Бросить ещё раз";
            } else {
                str = this.useDiceLabel ? "Бросить кости" : "Бросить ".concat(this.label);
            }
            // Only the idle label reads the button style from LocalTypography; the busy text
            // passes no style.
            TextKt.show(str, null, 0L, 0L, FontWeight.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, ((ThemeSource) composerImpl.readLocal(LocalTypography.current)).buttonStyle, composerImpl, 196608, 0, 65502);
            composerImpl.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
