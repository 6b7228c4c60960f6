/*
 * Draws the section headers of the lazy action lists, where sectionKey is the section's key and
 * variant picks how that key becomes a title. Variant 0 names spell levels, variant 2 names the
 * three action groups, and variant 1 and the default look the key up in
 * ActionFilters.weaponLabels. Variants 0 to 2 draw Text with the theme's mediumStyle and textColor
 * and Spacing.medium in the modifier, while the default hands the title to
 * BattleScreenKt.drawTitle.
 */
package app.dice;

import java.util.List;

import androidx.compose.foundation.layout.a_2;
import app.collections.CollectionUtils;
import app.filter.ActionFilters;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.lazy.LazyItemScope;
import app.mapping.TextStyle;
import app.pointer.BattleScreenKt;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.ui.material.LocalTypography;
import app.ui.material.TextKt;
import app.ui.material.ThemeSource;
import app.ui.modifier.ModifierCompanion;
import app.ui.theme.ColorPalette;
import theme.ColorsCompositionLocals;
import theme.Spacing;

public final class DialogTitleLambda implements Function3 {
    public final int variant;
    public final Integer sectionKey;

    public DialogTitleLambda(int variant, Integer sectionKey) {
        this.variant = variant;
        this.sectionKey = sectionKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This is the same skip check as the other composable lambdas, so either the body
                // runs or skipToGroupEnd is called, never both.
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String string;
                    Integer num = this.sectionKey;
                    // Key 0 gives "Заговоры" (cantrips). Any other key, for example 3, gives
                    // "Заклинания 3 круга" (level 3 spells), and a null key is appended by
                    // StringBuilder as the text null.
                    if (num == null || num.intValue() != 0) {
                        StringBuilder sb = new StringBuilder("Заклинания ");
                        sb.append(num);
                        sb.append(" круга");
                        string = sb.toString();
                    } else {
                        string = "Заговоры";
                    }
                    TextStyle style = ((ThemeSource) composerImpl.consume(LocalTypography.current)).mediumStyle;
                    // Color and style are read from composition locals each time the body runs, so
                    // a theme change reaches the header when it recomposes.
                    long color = ((ColorPalette) composerImpl.consume(ColorsCompositionLocals.current)).textColor();
                    float f = Spacing.medium;
                    TextKt.Text(string, a_2.p(ModifierCompanion.INSTANCE, 0.0f, f, 0.0f, 0.0f, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 65528);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Integer num = this.sectionKey;
                    List weaponLabels = ActionFilters.weaponLabels;
                    // This dereferences the key, so a null sectionKey throws NullPointerException
                    // here and never reaches the lookup.
                    num.getClass();
                    String str = (String) CollectionUtils.lookup(num, weaponLabels);
                    // A key that the lookup maps to null falls back to "Другое" (other).
                    if (str == null) {
                        str = "Другое";
                    }
                    TextStyle style = ((ThemeSource) composerImpl.consume(LocalTypography.current)).mediumStyle;
                    long color = ((ColorPalette) composerImpl.consume(ColorsCompositionLocals.current)).textColor();
                    float f = Spacing.medium;
                    TextKt.Text(str, a_2.p(ModifierCompanion.INSTANCE, 0.0f, f, 0.0f, 0.0f, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 65528);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Integer num = this.sectionKey;
                    // Key 0 gives "Заклинания" (spells) and key 1 gives "Атаки" (attacks), while
                    // any other key or null gives "Способности" (abilities).
                    String string = (num == null || num.intValue() != 0) ? (num == null || num.intValue() != 1) ? "Способности" : "Атаки" : "Заклинания";
                    TextStyle style = ((ThemeSource) composerImpl.consume(LocalTypography.current)).mediumStyle;
                    long color = ((ColorPalette) composerImpl.consume(ColorsCompositionLocals.current)).textColor();
                    float f = Spacing.medium;
                    TextKt.Text(string, a_2.p(ModifierCompanion.INSTANCE, 0.0f, f, 0.0f, 0.0f, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 65528);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Integer num = this.sectionKey;
                    List weaponLabels = ActionFilters.weaponLabels;
                    // As in variant 1, a null key fails here. The looked-up label, or "Другое", is
                    // drawn by BattleScreenKt.drawTitle rather than Text, so its style and color
                    // are whatever that function applies.
                    num.getClass();
                    String str = (String) CollectionUtils.lookup(num, weaponLabels);
                    BattleScreenKt.drawTitle(str != null ? str : "Другое", composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
