/*
 * Builds the body of a bottom sheet. It takes the sheet scope's padding (e2_2), applies it to
 * k1.q_2.a through the layout helper k, and places a SettingsSheetBody built from all twelve
 * stored values inside it. The body is constructed anew on each call that passes the W check, so
 * it is built from the current fields.
 */
package app.ui.actions;

import android.content.Context;

import d0.e2_2;

import v0.z5_2;

import y0.s1_2;
import y0.x1_2;

import app.theme.ColorPalette;

public final class ScaffoldContent implements kotlin.jvm.functions.Function3 {
    public final ColorPalette state;
    public final SettingsViewModel viewModel;
    public final Context context;
    public final androidx.compose.ui.platform.UriHandler repository;
    public final z1.a_2 preferences;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final c.p_2 launcher;
    public final z5_2 theme;
    public final s1_2 typographyBody;
    public final s1_2 typographyLabel;
    public final s1_2 typographyTitle;
    public final s1_2 typographyHeader;

    public ScaffoldContent(final ColorPalette state,
            final SettingsViewModel viewModel,
            final Context context,
            final androidx.compose.ui.platform.UriHandler repository,
            final z1.a_2 preferences,
            final kotlinx.coroutines.CoroutineScope scope,
            final c.p_2 launcher,
            final z5_2 theme,
            final s1_2 typographyBody,
            final s1_2 typographyLabel,
            final s1_2 typographyTitle,
            final s1_2 typographyHeader) {
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
        this.repository = repository;
        this.preferences = preferences;
        this.scope = scope;
        this.launcher = launcher;
        this.theme = theme;
        this.typographyBody = typographyBody;
        this.typographyLabel = typographyLabel;
        this.typographyTitle = typographyTitle;
        this.typographyHeader = typographyHeader;
    }

    @Override
    public final Object invoke(final Object $this$ModalBottomSheet, final Object $composer, final Object $changed) {
        final e2_2 padding = (e2_2) $this$ModalBottomSheet;
        final y0.s_2 composer = (y0.s_2) $composer;
        int changed = (Integer) $changed;
        // Bits 1 and 2 of changed are still zero when the caller has not reported the padding's
        // state. In that case f(padding) decides, adding 4 if it returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when they read
        // 0x12. For example, incoming 0 with f returning true gives 4, and 4 & 0x13 = 4, so the
        // argument is true. Incoming 0x12 skips the f call and yields false.
        if (composer.W(changed & 1, (changed & 0x13) != 0x12)) {
            final x1_2 key = y0.v_2.a;
            // The padded modifier wraps a body that g1.d_2.e registers under the fixed key
            // -2015150712, passed with flag 0x30.
            x9.f0_2.a(androidx.compose.foundation.layout.a_2.k(k1.q_2.a, padding),
                    g1.d_2.e(-2015150712, new SettingsSheetBody(state, viewModel, context, repository, preferences,
                            scope, launcher, theme, typographyBody, typographyLabel, typographyTitle,
                            typographyHeader), composer), composer, 0x30);
        } else {
            composer.Z();
        }
        return x8.n0_2.a;
    }
}
