/*
 * Renders a single text string through one of several composables, chosen by a kind fixed at
 * construction, as a callback the composition runtime calls with a composer and change bits. Kinds
 * 0, 2, 6 and 8 draw a plain text label, and 3 and 4 draw it in the accent color. Kinds 1, 5 and 7
 * delegate to action-title, title-bar and caption composables, and every other kind goes to the
 * battle screen title. Branches that draw the label themselves call skipGroup when shouldRender
 * returns false. Three static helpers forward to section, caption and sign-in surface composables
 * outside the dispatch.
 */
package app.ui.actions;

import app.pointer.BattleScreenKt;
import app.pointer.SelectorScreensKt;
import app.screens.TitleBarKt;
import app.ui.character.ColorPalette;
import composition.ComposerConstants;
import composition.CompositionKey;
import composition.Compositions;
import composition.UiComposer;
import composition.UiComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.TextLabel;

public final class ContentRenderer implements Function2 {
    public final int kind;

    /**
     * Both constructors store only text and kind. The second accepts a changed value and discards
     * it.
     */
    public ContentRenderer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    public ContentRenderer(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        String text = this.text;
        Unit unit = Unit.INSTANCE;

        // o1 is unboxed before the switch, so a null change value throws even for kinds that never
        // use it.
        int changed = (Integer) o1;

        UiComposer composer = (UiComposer) o;

        switch (kind) {

            case 0: {

            UiComposerImpl composerImpl = (UiComposerImpl) composer;

            // Worked bits: changed 3 gives force 1 and (3 & 3) != 2 true, while changed 2 makes
            // the second argument false.
            if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {

                CompositionKey key = ComposerConstants.KEY;

                // Only the text is supplied. The remaining arguments are zero, null or false, and
                // the last int is the same one used in kinds 2, 6 and 8.
                TextLabel.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);

            } else {

                composerImpl.skipGroup();

            }

            return unit;

            }

            case 1:

            // Delegating kinds pass updateFlags(7) and ignore the incoming change bits.
            ActionTextKt.actionTitle(text, composer, Compositions.updateFlags(7));

            return unit;

            case 2: {

            UiComposerImpl composerImpl = (UiComposerImpl) composer;

            if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {

                CompositionKey key = ComposerConstants.KEY;

                TextLabel.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);

            } else {

                composerImpl.skipGroup();

            }

            return unit;

            }

            case 3: {

            UiComposerImpl composerImpl = (UiComposerImpl) composer;

            if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {

                CompositionKey key = ComposerConstants.KEY;

                long accent = ColorPalette.Accent;

                // Differs from the plain label only in the accent color and in the int arguments
                // 384 and 131066. Kind 4 repeats this call exactly.
                TextLabel.render(this.text, null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 131066);

            } else {

                composerImpl.skipGroup();

            }

            return unit;

            }

            case 4: {

            UiComposerImpl composerImpl = (UiComposerImpl) composer;

            if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {

                CompositionKey key = ComposerConstants.KEY;

                long accent = ColorPalette.Accent;

                TextLabel.render(this.text, null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 131066);

            } else {

                composerImpl.skipGroup();

            }

            return unit;

            }

            case 5:

            // Like kinds 1 and 7, this hands the text to another composable with updateFlags(7).
            TitleBarKt.titleBar(text, composer, Compositions.updateFlags(7));

            return unit;

            case 6: {

            UiComposerImpl composerImpl = (UiComposerImpl) composer;

            if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {

                CompositionKey key = ComposerConstants.KEY;

                TextLabel.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);

            } else {

                composerImpl.skipGroup();

            }

            return unit;

            }

            case 7:

            SelectorScreensKt.showCaption(text, composer, Compositions.updateFlags(7));

            return unit;

            case 8: {

            UiComposerImpl composerImpl = (UiComposerImpl) composer;

            if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {

                CompositionKey key = ComposerConstants.KEY;

                TextLabel.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);

            } else {

                composerImpl.skipGroup();

            }

            return unit;

            }

            default:

            // Reached by any kind above 8 or below 0. It passes updateFlags(1) where the other
            // delegating kinds pass 7.
            BattleScreenKt.drawTitle(text, composer, Compositions.updateFlags(1));

            return unit;

        }

    }

    public final String text;

    /** A settings section's caption (kind 7's caption). */
    public static void Label(String text) {
        // Passes 0 as the change bits and takes the composer from the current composition.
        SelectorScreensKt.showCaption(text, compose.standin.Compose.getComposer(), 0);
    }

    /** A settings section's card around the composable content. */
    public static void Section(Object content) {
        SettingsSectionsKt.settingsSection(content);
    }

    /** The composable content over a shade while visible. */
    public static void Overlay(boolean visible, Function0 onDismiss, r1.y_2 shade, Object content) {
        // The shade's field a is passed as the third argument, followed by null and 0.
        GoogleAuthKt.SignInSurface(visible, onDismiss, shade.a, content, null, 0);
    }
}
