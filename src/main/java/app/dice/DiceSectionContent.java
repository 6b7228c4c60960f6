/*
 * Function2 that passes content to l1.t_2.i along with a composable chosen by kind:
 * ListComposables.actionList for kind 0 and PointerComposables.pointerIcon for any other value.
 */
package app.dice;

import pointer.PointerComposables;

public final class DiceSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final v0.z5_2 content;

    /**
     * The parameters are content first and kind second, the reverse of the field order.
     */
    public DiceSectionContent(v0.z5_2 resource, int i) {
        this.kind = i;
        this.content = resource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.q_2 composer2 = (y0.q_2) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                {
                    y0.s_2 composer22 = (y0.s_2) composer2;
                    // W gets bit 0 of the int argument and whether its low two bits differ from 2;
                    // when W returns false, Z runs and l1.t_2.i is not called.
                    if (composer22.W(intValue & 1, (intValue & 3) != 2)) {
                        l1.t_2.i(this.content, null, ListComposables.actionList, composer22, 390, 2);
                    } else {
                        composer22.Z();
                    }
                    return x8.n0_2.a;
                }
            default:
                {
                    y0.s_2 composer23 = (y0.s_2) composer2;
                    if (composer23.W(intValue & 1, (intValue & 3) != 2)) {
                        l1.t_2.i(this.content, null, PointerComposables.pointerIcon, composer23, 390, 2);
                    } else {
                        composer23.Z();
                    }
                    return x8.n0_2.a;
                }
        }
    }
}
