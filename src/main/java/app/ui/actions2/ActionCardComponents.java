/*
 * Draws one action card. ActionCardContent first builds a dirty bit set recording which arguments
 * changed, then calls W with that set. When W returns true it fills in defaults for the optional
 * arguments it was not given, builds a click modifier and palette-based card colors, and passes an
 * ActionCardBody to SelectionKt.SurfaceCard. When W returns false it calls Z instead. Either way,
 * if u returns a scope, an ActionCardLambda holding the same arguments is stored on it, and that
 * lambda calls ActionCardContent again.
 */
package app.ui.actions2;

import com.zaltetec.app.data.model.ActionEntity;

import app.ui.common.CursorUtil;

import widgets.SelectionKt;

import theme.ColorPalette;
import theme.ColorsCompositionLocals;
import theme.Spacing;

public abstract class ActionCardComponents {
    /**
     * Each optional argument has a bit in defaults (modifier 4, onLongClick 8, enabled 16, onDrag
     * 32, content 64) and a two-bit slot in changed and dirty. A set defaults bit replaces the
     * argument with companion, null, false, null or null.
     */
    public static final void ActionCardContent(ActionEntity entity, kotlin.jvm.functions.Function0 onClick,
                                               k1.t_2 modifier, kotlin.jvm.functions.Function0 onLongClick,
                                               boolean enabled, kotlin.jvm.functions.Function0 onDrag, kotlin.jvm.functions.Function2 content,
                                               y0.q_2 composer, int changed, int defaults) {
        // getClass on a null onClick throws NullPointerException, so onClick is required while the
        // later callbacks may be null.
        onClick.getClass();
        y0.s_2 composerImpl = (y0.s_2) composer;
        composerImpl.h0(-1646157362);
        // Bits of dirty record which arguments changed since the last composition.
        int dirty;
        // A zero slot means the caller gave no change info, so the argument is passed to f or h
        // and the slot gets 4 or 2. For example, changed 0 with f(entity) true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(entity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // A defaulted argument fills its whole slot, since 384 is 128 plus 256, and is never
            // passed to f, g or h.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }

        int onLongClickDefault = defaults & 8;
        if (onLongClickDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onLongClick) ? 2048 : 1024;
        }

        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.g(enabled) ? 16384 : 8192;
        }

        int onDragDefault = defaults & 32;
        if (onDragDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.h(onDrag) ? 131072 : 65536;
        }

        int contentDefault = defaults & 64;
        if (contentDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.h(content) ? 1048576 : 524288;
        }

        // 599187 is bit 0 plus the lower bit of each slot (1+2+16+128+1024+8192+65536+524288). The
        // masked value equals 599186 only when bit 0 is clear and every slot has its lower bit
        // set, and that comparison is the second argument to W.
        if (composerImpl.W(dirty & 1, (dirty & 599187) != 599186)) {
            k1.q_2 companion = k1.q_2.a;
            // Defaults are applied only in this branch, so on the Z path the parameters keep what
            // the caller passed.
            if (modifierDefault != 0) {
                modifier = companion;
            }

            if (onLongClickDefault != 0) {
                onLongClick = null;
            }

            if (enabledDefault != 0) {
                enabled = false;
            }

            if (onDragDefault != 0) {
                onDrag = null;
            }

            if (contentDefault != 0) {
                content = null;
            }

            y0.x1_2 key = y0.v_2.a;
            ColorPalette colorPalette = (ColorPalette) composerImpl.j(ColorsCompositionLocals.LocalPalette);
            // With a long-click handler, e_2.d builds the click modifier from both callbacks;
            // otherwise e_2.c gets only onClick. Both start from companion, and the caller's
            // modifier is chained in front on the next line.
            k1.t_2 modifiedLongClick = onLongClick != null ? androidx.compose.foundation.e_2.d(companion, onLongClick, onClick) : androidx.compose.foundation.e_2.c(companion, false, null, onClick, 7);
            k1.t_2 modifiedClick = androidx.compose.foundation.layout.d_2.d(modifier, 1.f).then(modifiedLongClick);
            k0.e_2 center = k0.f_2.a(Spacing.cardCorner);
            v0.m0_2 previewStyle = CursorUtil.cardColors(colorPalette.getCardColor(), composerImpl);
            h3.g_2 arrangement = h3.h_2.b;
            SelectionKt.SurfaceCard(modifiedClick, center, previewStyle, CursorUtil.cardElevation(62, 0), g1.d_2.e(-1793175360, new ActionCardBody(onDrag, content, entity, colorPalette, enabled), composerImpl), composerImpl, 196608, 16);
        } else {
            composerImpl.Z();
        }

        y0.q2_2 scope = composerImpl.u();
        if (scope != null) {
            // The stored lambda gets the original changed and defaults, so the same defaults are
            // reapplied when it calls this method again.
            scope.d = new ActionCardLambda(entity, onClick, modifier, onLongClick, enabled, onDrag, content, changed, defaults);
        }

    }
}
