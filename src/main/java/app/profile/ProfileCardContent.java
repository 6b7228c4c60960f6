/*
 * Padded content block. When the composer's gate passes, it lays out a ProfileCardBody, which gets
 * the view model, enabled flag, colors, modifier, focus manager, content callback and focus state
 * unchanged, inside the given padding through f0_2.a. Otherwise it takes the Z path and builds
 * nothing.
 */
package app.profile;

import d0.e2_2;

import l2.x2_2;

import x8.n0_2;

import x9.f0_2;

import y0.s1_2;
import y0.s_2;
import y0.v_2;
import y0.x1_2;

public final class ProfileCardContent implements kotlin.jvm.functions.Function3 {
    public final ProfileViewModel viewModel;
    public final boolean enabled;
    public final z1.a_2 colors;
    public final p1.l_2 modifier;
    public final x2_2 focusManager;
    public final kotlin.jvm.functions.Function0 content;
    public final s1_2 focusState;

    public ProfileCardContent(ProfileViewModel viewModel, boolean enabled, z1.a_2 colors, p1.l_2 modifier, x2_2 focusManager, kotlin.jvm.functions.Function0 content, s1_2 focusState) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.content = content;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        e2_2 padding = (e2_2) paddingArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        int dirty = (Integer) changedArg;
        padding.getClass();
        // If neither bit 2 nor bit 4 is set, the padding status is recorded here: 4 when
        // composerImpl.f(padding) returns true, otherwise 2.
        if ((dirty & 6) == 0) {
            dirty |= ((s_2) composer).f(padding) ? 4 : 2;
        }
        // Worked example: dirty 18 masks with 0x13 to 18, so shouldCompose is false. Dirty 2 masks
        // to 2, so shouldCompose is true. The low bit is passed separately as forceFlag.
        boolean shouldCompose = (dirty & 0x13) != 18;
        int forceFlag = dirty & 1;
        s_2 composerImpl = (s_2) composer;
        if (composerImpl.W(forceFlag, shouldCompose)) {
            x1_2 composerKey = v_2.a;
            // A new ProfileCardBody is built on each pass through this branch and wrapped by
            // g1.d_2.e under one fixed key.
            f0_2.a(androidx.compose.foundation.layout.a_2.k(k1.q_2.a, padding),
                    g1.d_2.e(-927104457, new ProfileCardBody(viewModel, enabled, this.colors, modifier, focusManager, content, focusState), composerImpl),
                    composerImpl, 48);
        } else {
            composerImpl.Z();
        }
        return n0_2.a;
    }
}
