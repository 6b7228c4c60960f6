/*
 * Wraps a modifier and a selector so that one Function2 can draw one of four loading skeletons
 * from LoadingSkeletons. The typed invoke switches on $actionType. The generic invoke unboxes the
 * composer and the int, delegates to the typed invoke, and returns x8.n0_2.a.
 */
package app.ui.actions2;

public final class ActionTypeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which skeleton composable this shared lambda renders
    public final int $actionType;
    public final k1.t_2 $modifier;

    /**
     * Whatever value i has, only modifier and actionType are stored.
     */
    public ActionTypeLambda(k1.t_2 modifier, int i, int actionType) {
        this.$actionType = actionType;
        this.$modifier = modifier;
    }

    public final void invoke(y0.q_2 composer, int i) {
        switch (this.$actionType) {
            case 0: {
                // Case 0 passes 7 to y0.b0_2.t, while every other case passes 1.
                int iUpdateChangedFlags = y0.b0_2.t(7);
                LoadingSkeletons.screenSkeleton(this.$modifier, composer, iUpdateChangedFlags);
                break;
            }
            case 1: {
                int iUpdateChangedFlags = y0.b0_2.t(1);
                LoadingSkeletons.listSkeleton(this.$modifier, composer, iUpdateChangedFlags);
                break;
            }
            case 2: {
                int iUpdateChangedFlags = y0.b0_2.t(1);
                LoadingSkeletons.rowSkeleton(this.$modifier, composer, iUpdateChangedFlags);
                break;
            }
            // Any selector other than 0, 1 or 2, including a negative one, draws the card
            // skeleton.
            default: {
                int iUpdateChangedFlags = y0.b0_2.t(1);
                LoadingSkeletons.cardSkeleton(this.$modifier, composer, iUpdateChangedFlags);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((y0.q_2) obj, ((Number) obj2).intValue());
        return x8.n0_2.a;
    }
}
