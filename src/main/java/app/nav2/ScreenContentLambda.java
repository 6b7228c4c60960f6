/*
 * Composes one of four screens, selected by the kind given at construction, each receiving
 * navigation callbacks built on the captured navigator. Every branch follows the same path. The
 * change flags decide through shouldExecute whether to run. Each callback is read from the
 * composer's remembered value and rebuilt only on the first pass or when the navigator changed.
 * The callbacks are then passed to the screen; otherwise the group is skipped. The callbacks are
 * NavigateAction and RouteBuilder instances, so their kinds decide where each one leads.
 */
package app.nav2;

import actions.ActionUpdater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import navigation.AppNavigator;

import app.pointer.BattleScreenKt;

import runtime.Composer2;
import runtime.ComposerConstants;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionKey;
import runtime.EmptyComposeValue;

import savedstate.SavedStateBinder;

import v4.RetryDelay;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * This is the only key for every remembered callback here, so a different navigator makes all
     * of them be rebuilt on the next pass.
     */
    public final AppNavigator navController;

    public ScreenContentLambda(AppNavigator appNavigator, int i) {
        this.kind = i;
        this.navController = appNavigator;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyComposeValue emptyComposeValue = ComposerEmpty.value;
        AppNavigator navController = this.navController;
        switch (kind) {
            case 0:
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer2) obj);
                // The body runs when shouldExecute accepts the low flag bit and the check that the
                // low two bits differ from 2. Otherwise the existing content is kept by skipping
                // to the group end.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CompositionKey compositionKey = ComposerConstants.key;
                    boolean changedNav = composerImpl.changed(navController);
                    Object obj3 = composerImpl.rememberedValue();
                    if (changedNav || obj3 == emptyComposeValue) {
                        // Kinds 9 and 10 both navigate up.
                        obj3 = new NavigateAction(navController, 9);
                        composerImpl.updateRememberedValue(obj3);
                    }
                    boolean changedNav2 = composerImpl.changed(navController);
                    Object obj4 = composerImpl.rememberedValue();
                    if (changedNav2 || obj4 == emptyComposeValue) {
                        obj4 = new NavigateAction(navController, 10);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    // Unlike ParamScreenLambda kind 0, no id is passed here, and the flag value is
                    // 54 instead of 48.
                    SavedStateBinder.bind(null, null, (Function0) obj3, (Function0) obj4, null, composerImpl, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer2) obj);
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    CompositionKey compositionKey2 = ComposerConstants.key;
                    boolean changedNav3 = composerImpl2.changed(navController);
                    Object obj5 = composerImpl2.rememberedValue();
                    if (changedNav3 || obj5 == emptyComposeValue) {
                        // Kind 12 opens the item route.
                        obj5 = new NavigateAction(navController, 12);
                        composerImpl2.updateRememberedValue(obj5);
                    }
                    boolean changedNav4 = composerImpl2.changed(navController);
                    Object obj6 = composerImpl2.rememberedValue();
                    if (changedNav4 || obj6 == emptyComposeValue) {
                        // RouteBuilder kinds 1 and 2 take an id and open 'homebrew_edit/<id>' and
                        // 'homebrew_create/<id>', so an id of 5 leads to 'homebrew_edit/5' or
                        // 'homebrew_create/5'.
                        obj6 = new RouteBuilder(navController, 1);
                        composerImpl2.updateRememberedValue(obj6);
                    }
                    boolean changedNav5 = composerImpl2.changed(navController);
                    Object obj7 = composerImpl2.rememberedValue();
                    if (changedNav5 || obj7 == emptyComposeValue) {
                        obj7 = new RouteBuilder(navController, 2);
                        composerImpl2.updateRememberedValue(obj7);
                    }
                    boolean changedNav6 = composerImpl2.changed(navController);
                    Object obj8 = composerImpl2.rememberedValue();
                    if (changedNav6 || obj8 == emptyComposeValue) {
                        // Kind 13 opens the CharacterRepository route.
                        obj8 = new NavigateAction(navController, 13);
                        composerImpl2.updateRememberedValue(obj8);
                    }
                    // The four callbacks go in this order: item route, edit path, create path,
                    // CharacterRepository route. Reordering them changes where each of
                    // BattleScreen's callback parameters leads.
                    BattleScreenKt.BattleScreen(null, 0, null, (Function0) obj5, (Function1) obj6, (Function1) obj7, (Function0) obj8, null, composerImpl2, 438);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                int intValue3 = (Integer) obj2;
                ComposerImpl composerImpl3 = (ComposerImpl) ((Composer2) obj);
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    CompositionKey compositionKey3 = ComposerConstants.key;
                    boolean changedNav7 = composerImpl3.changed(navController);
                    Object obj9 = composerImpl3.rememberedValue();
                    if (changedNav7 || obj9 == emptyComposeValue) {
                        // Kinds 7 and 8 both navigate up.
                        obj9 = new NavigateAction(navController, 7);
                        composerImpl3.updateRememberedValue(obj9);
                    }
                    boolean changedNav8 = composerImpl3.changed(navController);
                    Object obj10 = composerImpl3.rememberedValue();
                    if (changedNav8 || obj10 == emptyComposeValue) {
                        obj10 = new NavigateAction(navController, 8);
                        composerImpl3.updateRememberedValue(obj10);
                    }
                    // This mirrors the non-zero branch of ParamScreenLambda, but with a null id.
                    RetryDelay.retryWith(null, (Function0) obj9, (Function0) obj10, null, composerImpl3, 6);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            default:
                int intValue4 = (Integer) obj2;
                ComposerImpl composerImpl4 = (ComposerImpl) ((Composer2) obj);
                if (composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    CompositionKey compositionKey4 = ComposerConstants.key;
                    // The two blocks below read rememberedValue in sequence with no key, so they
                    // must keep this order to find their own stored callback.
                    boolean changedNav9 = composerImpl4.changed(navController);
                    Object obj11 = composerImpl4.rememberedValue();
                    if (changedNav9 || obj11 == emptyComposeValue) {
                        // RouteBuilder kind 0 opens 'character/<id>', for example 'character/3'
                        // for an id of 3.
                        obj11 = new RouteBuilder(navController, 0);
                        composerImpl4.updateRememberedValue(obj11);
                    }
                    boolean changedNav10 = composerImpl4.changed(navController);
                    Object obj12 = composerImpl4.rememberedValue();
                    if (changedNav10 || obj12 == emptyComposeValue) {
                        // Kind 4 opens the CharacterRepository route.
                        obj12 = new NavigateAction(navController, 4);
                        composerImpl4.updateRememberedValue(obj12);
                    }
                    // The id callback goes first and the no-argument callback second, matching the
                    // Function1 and Function0 casts.
                    ActionUpdater.update((Function1) obj11, (Function0) obj12, null, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
