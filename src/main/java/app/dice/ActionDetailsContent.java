/*
 * Draws badges for one action inside a column scope: damage, range, spell level and action
 * category, each through ActionDetailsKt.ActionBadge. Composition runs only when the composer's W
 * check accepts the flags; otherwise Z is called and nothing is drawn. Each optional badge is
 * preceded by an f0 call with its own key and followed by q(false), so the pair happens whether or
 * not the badge is shown.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;
import com.zaltetec.app.data.model.ActionCategory;
import com.zaltetec.app.data.model.ActionKind;

public final class ActionDetailsContent implements kotlin.jvm.functions.Function3 {
    public final long actionId;
    public final ActionEntity entity;

    public ActionDetailsContent(ActionEntity actionEntity, long j) {
        this.entity = actionEntity;
        this.actionId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String typeLabel;
        d0.h1_2 columnScope = (d0.h1_2) obj;
        y0.q_2 composer = (y0.q_2) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // Only bits 0 and 4 matter here: changed 16 gives false, while 0, 1 or 17 give true.
        boolean shouldCompose = (changed & 17) != 16;
        int skipFlag = changed & 1;
        y0.s_2 composerImpl = (y0.s_2) composer;
        if (composerImpl.W(skipFlag, shouldCompose)) {
            y0.x1_2 trace = y0.v_2.a;
            ActionEntity entity = this.entity;
            String damage = entity.getDamage();
            // A null damage skips the badge; a non-null damage is shown only when u9.a0_2.C
            // returns false for it.
            if (damage != null && !u9.a0_2.C(damage)) {
                composerImpl.f0(654070330);
                ActionDetailsKt.ActionBadge(entity.getDamage(), null, composerImpl, 0, 2);
            } else {
                composerImpl.f0(637368491);
            }
            composerImpl.q(false);
            String range = entity.getRange();
            if (range == null) {
                composerImpl.f0(654140916);
            } else {
                composerImpl.f0(654140917);
                ActionDetailsKt.ActionBadge(range, null, composerImpl, 0, 2);
            }
            composerImpl.q(false);
            // Only a spell with a level above 0 gets this badge, so level 3 shows "3 круг"; level
            // 0 or any other kind shows nothing.
            if (entity.getType() == ActionKind.SPELL && entity.getLevel() > 0) {
                composerImpl.f0(654229329);
                ActionDetailsKt.ActionBadge(entity.getLevel() + " круг", null, composerImpl, 0, 2);
            } else {
                composerImpl.f0(637368491);
            }
            composerImpl.q(false);
            ActionCategory actionType = entity.getActionType();
            switch (actionType) {
                case ACTION:
                    typeLabel = "Действие";
                    break;
                case BONUS:
                    typeLabel = "Бонус";
                    break;
                case REACTION:
                    typeLabel = "Реакция";
                    break;
                case FREE:
                    typeLabel = "Свободное";
                    break;
                // A category other than the four listed calls a3.y0_2.c() and returns null instead
                // of Unit.
                default:
                    a3.y0_2.c();
                    return null;
            }
            // Only this last badge gets a second argument, built from actionId, and passes 0 as
            // its final argument where the others pass null and 2.
            ActionDetailsKt.ActionBadge(typeLabel, new r1.y_2(this.actionId), composerImpl, 0, 0);
        } else {
            composerImpl.Z();
        }
        return x8.n0_2.a;
    }
}
