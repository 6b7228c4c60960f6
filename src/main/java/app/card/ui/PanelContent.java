/*
 * A Compose content block that receives the inner padding and lays out a frame padded by that
 * value. Inside the frame it puts a new CardScreenContent built from every value this object
 * holds. It reads none of its lists or states itself; owner, source, viewModel, palette, theme,
 * the seven lists, both BoolStates and enabled all pass through unchanged in constructor order.
 */
package app.card.ui;

import kotlin.Unit;

import l2.x2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import helpers.SharedHelpers;

import d0.e2_2;

import java.util.List;

import lambdas.ComposableLambdas;

import modifier.ModifierCompanion;

import p1.l_2;

import runtime.BoolState;
import runtime.Composer2;
import runtime.ComposerConstants;
import runtime.ComposerDefaults;
import runtime.ComposerState;

import tasks.Runnable2;

public final class PanelContent implements Function3 {
    public final l_2 owner;
    public final x2_2 source;
    public final CreatureViewModel viewModel;
    public final Runnable2 palette;
    public final Function0 theme;
    public final List spells;
    public final List attacks;
    public final List abilities;
    public final BoolState selected;
    public final List reactions;
    public final List bonuses;
    public final List freeActions;
    public final List extras;
    public final BoolState tint;
    public final boolean enabled;

    public PanelContent(l_2 owner, x2_2 source, CreatureViewModel viewModel, Runnable2 palette, Function0 theme, List spells, List attacks, List abilities, BoolState selected, List reactions, List bonuses, List freeActions, List extras, BoolState tint, boolean enabled) {
        this.owner = owner;
        this.source = source;
        this.viewModel = viewModel;
        this.palette = palette;
        this.theme = theme;
        this.spells = spells;
        this.attacks = attacks;
        this.abilities = abilities;
        this.selected = selected;
        this.reactions = reactions;
        this.bonuses = bonuses;
        this.freeActions = freeActions;
        this.extras = extras;
        this.tint = tint;
        this.enabled = enabled;
    }

    /**
     * Compose calls it with padding, composer and change flags as plain Objects, so each argument
     * is cast first.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        e2_2 innerPadding = (e2_2) paddingArg;
        Composer2 composer2 = (Composer2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // If the bits under mask 6 are clear, the caller gave no verdict on the padding, so it is
        // compared here: 4 marks it changed and 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerState) composer2).hasChanged(innerPadding) ? 4 : 2;
        }
        // For example, changed = 16 with the same padding gives 18, and 18 & 0x13 = 18, so the
        // second argument to shouldCompose is false. A new padding gives 20, and 20 & 0x13 = 16,
        // so the second argument is true.
        ComposerState composerState = (ComposerState) composer2;
        // Compose only when the padding changed or the group cannot be skipped
        if (composerState.shouldCompose(intValue & 1, (intValue & 0x13) != 18)) {
            ComposerConstants composerConstants = ComposerDefaults.CONSTANTS;
            // A new CardScreenContent is built on each composing pass. It is wrapped by
            // ComposableLambdas.create under a fixed key before SharedHelpers.frame receives it.
            SharedHelpers.frame(androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, innerPadding), ComposableLambdas.create(1641616756, new CardScreenContent(this.owner, this.source, this.viewModel, this.palette, this.theme, this.spells, this.attacks, this.abilities, this.selected, this.reactions, this.bonuses, this.freeActions, this.extras, this.tint, this.enabled), composerState), composerState, 48);
        } else {
            composerState.skipGroup();
        }
        // Function3 must return an Object, so Unit.INSTANCE stands for no result.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
