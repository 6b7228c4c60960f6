/*
 * Draws a caption inside a RowScope, where variant picks which caption set is used and flag picks
 * between that set's two texts. Cases 0 to 2 and the default share the same skip check and all
 * return Unit, so each call either emits exactly one Text or skips its group.
 */
package app.dice;

import kotlin.jvm.functions.Function3;
import app.graphics.Color;
import kotlin.Unit;
import app.layout.RowScope;
import app.mapping.TextStyle;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.text.FontWeight;
import app.ui.material.LocalTypography;
import app.ui.material.TextKt;
import app.ui.material.ThemeSource;
import app.ui.theme.AppColors;

public final class DialogActionLambda implements Function3 {
    public final int variant;
    public final boolean flag;

    public DialogActionLambda(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any variant other than 0, 1 or 2 takes the default branch.
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute gets the low flag bit and whether bits 0 and 4 together differ
                // from 16. For changed 16 that second argument is false, and for 0 or 17 it is
                // true. When the call returns false, the group is skipped instead.
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A true flag gives "Удалить у персонажа" (remove from character) and a false
                    // flag gives "Добавить" (add), and this variant keeps Text's default color and
                    // style.
                    String string = this.flag ? "Удалить у персонажа" : "Добавить";
                    TextKt.Text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    // Skipping still has to close the group, so the composer stays aligned with
                    // the body that would have been emitted.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String string = this.flag ? "Сохранить изменения" : "Создать персонажа";
                    // Variants 1 and 2 read the current typography's mediumStyle from the
                    // composition and color the text with AppColors.actionText.
                    TextStyle style = ((ThemeSource) composerImpl.consume(LocalTypography.current)).mediumStyle;
                    TextKt.Text(string, null, AppColors.actionText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 65530);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // This has the same layout as variant 1, and only the false-flag caption
                    // differs: "Создать действие" (create action) instead of "Создать персонажа"
                    // (create character).
                    String string = this.flag ? "Сохранить изменения" : "Создать действие";
                    TextStyle style = ((ThemeSource) composerImpl.consume(LocalTypography.current)).mediumStyle;
                    TextKt.Text(string, null, AppColors.actionText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 65530);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A true flag gives "Начать" (start) and a false flag gives "Далее" (next).
                    // Only this branch uses largeStyle, bold weight and Color.accentColor.
                    String string = this.flag ? "Начать" : "Далее";
                    TextStyle style = ((ThemeSource) composerImpl.consume(LocalTypography.current)).largeStyle;
                    FontWeight weight = FontWeight.bold;
                    TextKt.Text(string, null, Color.accentColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196992, 0, 65498);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
