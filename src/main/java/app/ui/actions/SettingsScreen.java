/*
 * Renders a settings entry that runs a SettingsAction. One action is kept per set of inputs in the
 * composer through R and q0. It is passed as the first argument to l1.t_2.j, together with a
 * PaletteContent(5, state) body.
 */
package app.ui.actions;

import android.content.Context;

import v0.z5_2;

import y0.s1_2;
import y0.x1_2;

import app.theme.ColorPalette;

public final class SettingsScreen implements kotlin.jvm.functions.Function2 {
    public final z1.a_2 preferences;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final c.p_2 launcher;
    public final SettingsViewModel viewModel;
    public final s1_2 typography;
    public final z5_2 theme;
    public final ColorPalette state;

    public SettingsScreen(final SettingsViewModel viewModel,
            final Context context,
            final ColorPalette state,
            final c.p_2 launcher,
            final z5_2 theme,
            final kotlinx.coroutines.CoroutineScope scope,
            final s1_2 typography,
            final z1.a_2 preferences) {
        this.preferences = preferences;
        this.scope = scope;
        this.context = context;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.typography = typography;
        this.theme = theme;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        final y0.s_2 composer = (y0.s_2) $composer;
        final int changed = (Integer) $changed;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            final x1_2 key = y0.v_2.a;
            // The non-short-circuit | makes all five h calls run every time, in order. typography
            // and theme are not checked, so a change to only those keeps the earlier action.
            final boolean invalid = composer.h(preferences)
                    | composer.h(scope)
                    | composer.h(context)
                    | composer.h(launcher)
                    | composer.h(viewModel);
            // the action is remembered until one of its inputs changes
            Object remembered = composer.R();
            // A new action is built when any h call returned true or R returned y0.p_2.a. It is
            // stored with q0 so the next call gets it back from R.
            if (invalid || remembered == y0.p_2.a) {
                final SettingsAction action =
                        new SettingsAction(typography, preferences, scope, context, viewModel, launcher, theme);
                composer.q0(action);
                remembered = action;
            }
            // The body is wrapped with key -1762980050 and uses the same palette as this screen.
            l1.t_2.j((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null,
                    g1.d_2.e(-1762980050, new PaletteContent(5, state), composer), composer, 805306368, 510);
        } else {
            composer.Z();
        }
        return x8.n0_2.a;
    }
}
