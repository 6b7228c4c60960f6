/*
 * Packs the arguments for one of two ActionScreenKt2 calls into a Function2, so the call can run
 * later with a y0.q_2 as its first argument. Each constructor fixes kind. invoke uses kind to pick
 * ActionCard or showOverlayScreen and casts payload, onClick and onAction back to the types that
 * constructor took.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;

public final class ActionCardContent3 implements kotlin.jvm.functions.Function2 {
    /**
     * Only the constructors set this: 0 for the ActionEntity form and 1 for the String form.
     * invoke sends any value other than 0 to showOverlayScreen, so payload, onClick and onAction
     * must match the kind or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final String label;
    public final boolean enabled;
    public final kotlin.Function onClick;
    public final kotlin.Function onAction;
    public final int flags;

    public ActionCardContent3(String str, String obj, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, boolean z, int i) {
        this.kind = 1;
        this.label = str;
        this.payload = obj;
        this.onClick = actionCallback;
        this.onAction = actionCallback2;
        this.enabled = z;
        this.flags = i;
    }

    public ActionCardContent3(ActionEntity obj, String str, boolean z, kotlin.jvm.functions.Function2 actionCallback, g1.c_2 actionCallback2, int i) {
        this.kind = 0;
        this.payload = obj;
        this.label = str;
        this.enabled = z;
        this.onClick = actionCallback;
        this.onAction = actionCallback2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    y0.q_2 composer = (y0.q_2) obj;
                    // Bit 0 is forced on before the flags go to y0.b0_2.t, so flags 4 becomes 5
                    // and flags 5 stays 5.
                    int updateChangedFlags = y0.b0_2.t(this.flags | 1);
                    ActionScreenKt2.ActionCard((ActionEntity) this.payload, this.label, this.enabled, (kotlin.jvm.functions.Function2) this.onClick, (g1.c_2) this.onAction, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    y0.q_2 composer2 = (y0.q_2) obj;
                    ActionScreenKt2.showOverlayScreen(this.label, (String) this.payload, (kotlin.jvm.functions.Function0) this.onClick, (kotlin.jvm.functions.Function0) this.onAction, this.enabled, composer2, y0.b0_2.t(this.flags | 1));
                    break;
                }
        }
        return x8.n0_2.a;
    }
}
