/*
 * Wraps one action row as a two-argument composable lambda. The constructor captures the entity
 * id, title, section id and the primary and secondary callbacks, and each invoke passes them with
 * the given Composer to ActionScreenKt.ActionRow and returns Unit.
 */
package app.dice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.Composer;
import app.runtime.ComposerKt;

public final class ActionBarLambda implements Function2 {
    public final String title;
    public final Function0 onSecondary;
    public final long entityId;
    public final long sectionId;
    public final Function0 onPrimary;

    public ActionBarLambda(long entityId, String title, long sectionId, Function0 onPrimary, Function0 onSecondary, int changedFlags) {

        this.entityId = entityId;
        this.title = title;
        this.sectionId = sectionId;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {

        Composer composer = (Composer) $composer;
        // The flags passed on come from a fixed constant through updateChangedFlags, and the
        // $changed argument of invoke is not read.
        int $dirty = ComposerKt.updateChangedFlags(24577);
        ActionScreenKt.ActionRow(
                entityId, title, sectionId, onPrimary, onSecondary, composer, $dirty);

        return Unit.INSTANCE;
    }
}
