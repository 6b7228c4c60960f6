/*
 * Provides two composable content blocks behind one Function3, chosen by kind: kind 0 draws a row
 * header that shows an icon button only while enabled, and kind 1 draws a clickable surface
 * coloured from the theme. The constructor used fixes both kind and what captured holds, a
 * BoolState for kind 0 and a click callback for kind 1, so each overload casts captured without a
 * check.
 */
package app.card.ui;

import ui.column.RowScope;

import app.animation.ContentScope;

import app.material.SurfaceKt;

import kotlin.Unit;

import actions.StateAction;

import lambdas.ComposableLambdas;

import app.dice.ZalteTecContentLambda;

import graphics.Color2;

import app.runtime.BoolState;
import app.runtime.Composer2;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerImpl;

import shapes.Shapes;

import app.theme.ColorPalette;
import theme.ColorsCompositionLocals;
import theme.Spacing;

import controls.IconButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FilterBlock implements Function3 {
    public final int kind;
    public final boolean enabled;
    public final Object captured;

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        // Any kind but 0 takes the surface path; the two constructors only ever set 0 or 1.
        switch (kind) {
            case 0: return invoke((RowScope) p1, (Composer2) p2, (Integer) p3);
            default: return invoke((ContentScope) p1, (Composer2) p2, (Integer) p3);
        }
    }

    public FilterBlock(final boolean enabled, final BoolState state) {
        kind = 0;
        this.enabled = enabled;
        this.captured = state;
    }

    public FilterBlock(final boolean enabled, final Function0 action) {
        kind = 1;
        this.captured = action;
        this.enabled = enabled;
    }

    private Unit invoke(final RowScope $this$subSectionHeader, final Composer2 $composer, final Integer $changed) {
        final int changed = $changed;
        $this$subSectionHeader.getClass();
        final ComposerImpl composer = (ComposerImpl) $composer;
        // When the composer reports that the call can be skipped, skipToGroupEnd keeps the content
        // emitted last time instead of rebuilding it.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (enabled) {
                // Each branch opens its own group, so endGroup below always has exactly one group
                // to close.
                composer.startReplaceableGroup(1234068666);
                // The StateAction is built on first composition and remembered, so later passes
                // get the same click handler back.
                Object action = composer.rememberedValue();
                if (action == ComposerEmpty.EMPTY) {
                    action = new StateAction(7, (BoolState) captured);
                    composer.updateRememberedValue(action);
                }
                IconButtons.update((Function0) action, null, false, null, FilterComposables.lambdaM, composer, 196614, 30);
            } else {
                composer.startReplaceableGroup(1221019433);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke(final ContentScope $this$subGroupCard, final Composer2 $composer, final Integer $changed) {
        $changed.getClass();
        final ComposerImpl composer = (ComposerImpl) $composer;
        // The background is the palette colour at 0.14 alpha and the content colour is that same
        // colour at full strength, both read from the current theme.
        SurfaceKt.Surface((Function0)captured, null, false, Shapes.fromAtLeastOneSize(Spacing.DEFAULT),
            Color2.withAlpha(((ColorPalette) composer.consume(ColorsCompositionLocals.LocalColors)).value(), 0.14f),
            ((ColorPalette) composer.consume(ColorsCompositionLocals.LocalColors)).value(), 0f, 0f, null, null,
            ComposableLambdas.composableLambda(-1098739476, new ZalteTecContentLambda(enabled, 3), $composer), $composer, 0, 966);
        return Unit.INSTANCE;
    }
}
