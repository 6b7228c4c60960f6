/*
 * Draws a section title with BattleScreenKt.drawTitle, choosing the text from count according to
 * variant. Variant 0 reads count as a circle number, so count 3 gives "Заклинания 3 круга". Every
 * other variant reads count as an ActionKind ordinal, matching SPELL and then ATTACK.
 */
package app.pointer;

import com.zaltetec.app.data.model.ActionKind;

public final class SectionHeaderContent implements l9.r {
    public final int variant;
    public final Integer count;

    public SectionHeaderContent(int variant, Integer count) {
        this.variant = variant;
        this.count = count;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2, Object o3) {
        Integer count = this.count;
        y0.q_2 composer = (y0.q_2) o2;
        int changed = (Integer) o3;
        // Only bits 0x81 of changed are kept. notSkippable is false just when they equal 128, so
        // 0x80 gives false, while 0x81 or 0 gives true.
        int skipBits = changed & 0x81;
        switch (this.variant) {
            case 0:
                {
                    boolean notSkippable = skipBits != 128;
                    y0.s_2 composerImpl = (y0.s_2) composer;
                    if (composerImpl.W(changed & 1, notSkippable)) {
                        // Count 0 shows the cantrips title; a null count shows the plain title.
                        BattleScreenKt.drawTitle(count == null ? "Заклинания" : count.intValue() != 0
                                ? "Заклинания " + count + " круга" : "Заговоры",
                                composerImpl, 0);
                    } else {
                        composerImpl.Z();
                    }
                    return x8.n0_2.a;
                }
            default:
                {
                    boolean notSkippable = skipBits != 128;
                    y0.s_2 composerImpl = (y0.s_2) composer;
                    if (composerImpl.W(changed & 1, notSkippable)) {
                        // The ordinals are read at run time, so the comparison follows
                        // ActionKind's current constant order. A count equal to the SPELL ordinal
                        // shows "Заклинания".
                        int spellId = ActionKind.SPELL.ordinal();
                        String title;
                        // A null count, or one matching neither ordinal, falls through to
                        // "Способности".
                        if (count == null || count.intValue() != spellId) {
                            int attackId = ActionKind.ATTACK.ordinal();
                            title = count == null || count.intValue() != attackId
                                    ? "Способности"
                                    : "Атаки";
                        } else {
                            title = "Заклинания";
                        }
                        BattleScreenKt.drawTitle(title, composerImpl, 0);
                    } else {
                        composerImpl.Z();
                    }
                    return x8.n0_2.a;
                }
        }
    }
}
