/*
 * Draws one text whose string comes from h_2.g, given resId and the prefix "Показать ", with null
 * or zero for the remaining text arguments.
 */
package app.pointer;

import v0.x6_2;

public final class ShowLabelContent implements kotlin.jvm.functions.Function3 {
    public final int resId;

    public ShowLabelContent(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        y0.q_2 composer = (y0.q_2) o1;
        int changed = (Integer) o2;
        boolean notSkippable = (changed & 0x11) != 16;
        y0.s_2 composerImpl = (y0.s_2) composer;
        // The text call runs only when W returns true for changed & 1 and notSkippable.
        // notSkippable is false only when changed masked with 0x11 equals 16.
        if (composerImpl.W(changed & 1, notSkippable)) {
            x6_2.b(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.g(this.resId,
                    "Показать "), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Z();
        }
        return x8.n0_2.a;
    }
}
