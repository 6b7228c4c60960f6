/*
 * Holds ten shared g1.c_2 values created once at class initialization. Each is built from a fixed
 * integer key, false, and either a DispatchLambda with kind 0 to 5 or an ActionBarContent with
 * kind 0 to 3.
 */
package app.ui.actions;

public final class ScreenLambdas {
    /**
     * INSTANCE gives one holder object, but the lambdas are static, so callers read them without
     * it.
     */
    public static final ScreenLambdas INSTANCE = new ScreenLambdas();

    public static final g1.c_2 lambda1 = new g1.c_2(346963143, false, new DispatchLambda(0));
    public static final g1.c_2 lambda2 = new g1.c_2(-1591576154, false, new DispatchLambda(1));
    public static final g1.c_2 lambda3 = new g1.c_2(-790943067, false, new ActionBarContent(0));
    public static final g1.c_2 lambda4 = new g1.c_2(-360098306, false, new DispatchLambda(2));
    public static final g1.c_2 lambda5 = new g1.c_2(719443741, false, new DispatchLambda(3));
    public static final g1.c_2 lambda6 = new g1.c_2(-1310235354, false, new ActionBarContent(1));
    public static final g1.c_2 lambda7 = new g1.c_2(-879390593, false, new DispatchLambda(4));
    public static final g1.c_2 lambda8 = new g1.c_2(200151454, false, new DispatchLambda(5));
    public static final g1.c_2 lambda9 = new g1.c_2(-1070206561, false, new ActionBarContent(2));
    public static final g1.c_2 lambda10 = new g1.c_2(1978122262, false, new ActionBarContent(3));
}
