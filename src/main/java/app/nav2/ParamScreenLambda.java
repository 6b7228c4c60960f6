/*
 * Composes one of two screens for an optional id, chosen by the kind given at construction, as a
 * composable function taking the composer and its change flags. Both branches remember two
 * NavigateAction callbacks keyed on the captured navigator, creating them on the first pass or
 * when the navigator changes. They then hand the id and the callbacks on: kind 0 to
 * SavedStateBinder.bind, any other kind to RetryDelay.retryWith. When shouldExecute declines, the
 * group is skipped.
 */
package app.nav2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.AppNavigator;

import runtime.Composer2;
import runtime.ComposerConstants;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionKey;
import runtime.EmptyComposeValue;

import savedstate.SavedStateBinder;

import v4.RetryDelay;

public final class ParamScreenLambda implements Function2 {
    public final int kind;
    public final AppNavigator navController;
    /**
     * Boxed, so it can carry null; it is passed on as is to either screen.
     */
    public final Long id;

    public ParamScreenLambda(int i, AppNavigator appNavigator, Long l) {
        this.kind = i;
        this.navController = appNavigator;
        this.id = l;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyComposeValue emptyComposeValue = ComposerEmpty.value;
        AppNavigator appNavigator = this.navController;
        switch (kind) {
            case 0:
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer2) obj);
                // The low flag bit, and whether the low two flag bits differ from 2, decide
                // through shouldExecute if the body runs.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CompositionKey compositionKey = ComposerConstants.key;
                    boolean changedNav = composerImpl.changed(appNavigator);
                    Object obj3 = composerImpl.rememberedValue();
                    if (changedNav || obj3 == emptyComposeValue) {
                        // Kinds 0 and 1 both navigate up, so both callbacks given to bind return
                        // to the previous destination.
                        obj3 = new NavigateAction(appNavigator, 0);
                        composerImpl.updateRememberedValue(obj3);
                    }
                    // rememberedValue takes no key, so only the order of these blocks matches each
                    // callback with what was stored for it; keep them in this order.
                    boolean changedNav2 = composerImpl.changed(appNavigator);
                    Object obj4 = composerImpl.rememberedValue();
                    if (changedNav2 || obj4 == emptyComposeValue) {
                        obj4 = new NavigateAction(appNavigator, 1);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    SavedStateBinder.bind(this.id, null, (Function0) obj3, (Function0) obj4, null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer2) obj);
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    CompositionKey compositionKey2 = ComposerConstants.key;
                    boolean changedNav3 = composerImpl2.changed(appNavigator);
                    Object obj5 = composerImpl2.rememberedValue();
                    if (changedNav3 || obj5 == emptyComposeValue) {
                        // Kinds 2 and 3 also navigate up. This branch therefore differs from kind
                        // 0 only in the screen it calls.
                        obj5 = new NavigateAction(appNavigator, 2);
                        composerImpl2.updateRememberedValue(obj5);
                    }
                    boolean changedNav4 = composerImpl2.changed(appNavigator);
                    Object obj6 = composerImpl2.rememberedValue();
                    if (changedNav4 || obj6 == emptyComposeValue) {
                        obj6 = new NavigateAction(appNavigator, 3);
                        composerImpl2.updateRememberedValue(obj6);
                    }
                    RetryDelay.retryWith(this.id, (Function0) obj5, (Function0) obj6, null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
