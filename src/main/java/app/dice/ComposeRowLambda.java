/*
 * Captures the arguments of one ActionScreenKt2.DiceRollPanel call (a modifier, two ints, the
 * enabled flag, four callbacks and the caller's changed flags) so the call can be made again later
 * with a Composer. Each invoke replays that call unchanged and returns Unit.
 */
package app.dice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class ComposeRowLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final Function0 onEdit;
    public final int flags;
    public final Function0 onDelete;
    public final Function0 onLongClick;
    public final int index;
    public final Modifier modifier;

    /**
     * Arguments arrive in DiceRollPanel's parameter order, which differs from the field order, and
     * changed is the caller's flag word rather than a panel value.
     */
    public ComposeRowLambda(Modifier modifier, int flags, int index, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onEdit, Function0 onDelete, int changed) {

        this.modifier = modifier;
        this.flags = flags;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {

        Composer composer = (Composer) $composer;
        // The captured changed word, with its lowest bit set, goes through updateChangedFlags, and
        // the $changed argument of invoke is not read.
        int $dirty = ComposerKt.updateChangedFlags(this.changed | 1);
        ActionScreenKt2.DiceRollPanel(
                this.modifier,
                this.flags,
                this.index,
                this.enabled,
                this.onClick,
                this.onLongClick,
                this.onEdit,
                this.onDelete,
                composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
