/*
 * Composes the action screen for one character id, wiring its four callbacks from the captured
 * navigator and action store. When the composer lets the body run, each callback is read from the
 * composer's remembered value. It is rebuilt only if one of its inputs changed or nothing was
 * stored yet, so recompositions reuse the same objects. Otherwise the group is skipped and
 * ActionScreen is not called.
 */
package app.nav2;

import callbacks.KeyedLambda;

import kotlin.Unit;

import app.dice.ActionScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import navigation.AppNavigator;

import app.data.query2.CharacterActionsQuery;

import runtime.Composer2;
import runtime.ComposerConstants;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionKey;

import state.ActionStore;

public final class ItemDetailLambda implements Function2 {
    public final long id;
    public final AppNavigator navController;
    public final ActionStore state;

    public ItemDetailLambda(long j, AppNavigator appNavigator, ActionStore actionStore) {
        this.id = j;
        this.navController = appNavigator;
        this.state = actionStore;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) ((Composer2) obj);
        // The second argument carries the change flags. Its low bit, and whether its low two bits
        // differ from 2, decide through shouldExecute whether the body runs or is skipped.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            CompositionKey compositionKey = ComposerConstants.key;
            AppNavigator appNavigator = this.navController;
            long j = this.id;
            // The non-short-circuit | makes both changed calls run on every pass. The composer
            // therefore sees the same sequence of checks whether or not the first one reports a
            // change.
            boolean changed = composerImpl.changed(appNavigator) | composerImpl.changedLong(j);
            Object obj3 = composerImpl.rememberedValue();
            Object obj4 = ComposerEmpty.value;
            if (changed || obj3 == obj4) {
                obj3 = new KeyedLambda(1, j, appNavigator);
                composerImpl.updateRememberedValue(obj3);
            }
            boolean changed2 = composerImpl.changed(appNavigator) | composerImpl.changedLong(j);
            Object obj5 = composerImpl.rememberedValue();
            if (changed2 || obj5 == obj4) {
                obj5 = new CharacterActionsQuery(appNavigator, j);
                composerImpl.updateRememberedValue(obj5);
            }
            // This callback is keyed on the navigator alone, and kind 11 of NavigateAction
            // navigates up.
            boolean changedNav = composerImpl.changed(appNavigator);
            Object obj6 = composerImpl.rememberedValue();
            if (changedNav || obj6 == obj4) {
                obj6 = new NavigateAction(appNavigator, 11);
                composerImpl.updateRememberedValue(obj6);
            }
            ActionStore actionStore = this.state;
            boolean changed3 = composerImpl.changed(actionStore) | composerImpl.changed(appNavigator);
            Object obj7 = composerImpl.rememberedValue();
            if (changed3 || obj7 == obj4) {
                obj7 = new androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(actionStore, 20, appNavigator);
                composerImpl.updateRememberedValue(obj7);
            }
            ActionScreenKt.ActionScreen(j, (Function0) obj3, (Function1) obj5, (Function0) obj6, (Function1) obj7, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
