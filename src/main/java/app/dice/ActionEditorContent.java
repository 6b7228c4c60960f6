/*
 * Builds one row of the action editor list. From a row index it resolves the action id, finds the
 * matching ActionEntity and works out whether this row is the selected one. It then prepares the
 * callbacks that ActionDetails receives. Selection is read from selectedId, while the loading and
 * error flags come from the shared ActionDetailViewModel, so only the selected row shows them.
 * Each callback is kept in a composer slot read with R(). It is replaced through q0 only when the
 * inputs checked with g, h or f report true, or when the slot holds y0.p_2.a.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;

import java.util.List;

public final class ActionEditorContent implements kotlin.jvm.functions.Function4 {
    public final List actions;
    public final java.util.Map actionStore;
    public final ActionDetailViewModel editState;
    public final Long entityId;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final DiceRollViewModel formState;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final haptics.Runnable2 theme;
    public final y0.s1_2 isLoading;
    public final y0.s1_2 selectedId;
    public final y0.s1_2 showDialog;

    public ActionEditorContent(List list, java.util.Map actionEntityLookup, ActionDetailViewModel actionDetailViewModel, Long l, kotlin.jvm.functions.Function1 dismissCallback, DiceRollViewModel diceRollViewModel, kotlin.jvm.functions.Function0 retryCallback, kotlin.jvm.functions.Function1 saveCallback, kotlin.jvm.functions.Function1 deleteCallback, haptics.Runnable2 runnable2, y0.s1_2 loadingState, y0.s1_2 selectedState, y0.s1_2 dialogState) {
        this.actions = list;
        this.actionStore = actionEntityLookup;
        this.editState = actionDetailViewModel;
        this.entityId = l;
        this.onDismiss = dismissCallback;
        this.formState = diceRollViewModel;
        this.onRetry = retryCallback;
        this.onSave = saveCallback;
        this.onDelete = deleteCallback;
        this.theme = runnable2;
        this.isLoading = loadingState;
        this.selectedId = selectedState;
        this.showDialog = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        h0.e0_2 LazyColumn = (h0.e0_2) obj;
        int index = ((Integer) obj2).intValue();
        y0.q_2 composer = (y0.q_2) obj3;
        ((Integer) obj4).getClass();
        LazyColumn.getClass();
        y0.x1_2 compositionKey = y0.v_2.a;

        // Elements of actions must be Numbers, and index must lie inside the list, or get throws
        // IndexOutOfBoundsException.
        long actionId = ((Number) this.actions.get(index)).longValue();

        java.util.Map actionEntityLookup = this.actionStore;
        // The map is queried with a boxed Long, so its keys must be Long; an Integer key with the
        // same value would not match.
        ActionEntity action = (ActionEntity) actionEntityLookup.get(Long.valueOf(actionId));

        ActionDetailViewModel editState = this.editState;
        // Fallback when the map has no entry. If id 7 is missing from the map, a current action
        // with id 7 is used. A current action with id 5, or none at all, leaves action null, and
        // null is passed on to ActionDetails as is.
        if (action == null) {
            ActionEntity action2 = editState.getCurrentAction();
            if (action2 != null && action2.getId() == actionId) {
                action = action2;
            } else {
                action = null;
            }
        }

        // selectedId must hold a Number; a stored 7 marks only the row whose id is 7 as selected.
        long selectedDbAction = ((Number) this.selectedId.getValue()).longValue();
        boolean isSelected = selectedDbAction == actionId;

        x.p1_2 diceTray = x.j1_2.a(composer);

        // Rows that are not selected always get false for both flags, so the view model's loading
        // and error state shows only on the selected row.
        boolean isLoadingDisplayed = isSelected && ((Boolean) editState.loadingState.getValue()).booleanValue();
        boolean ioErrorDisplayed = isSelected && ((Boolean) editState.errorState.getValue()).booleanValue();

        y0.s_2 composerImpl = (y0.s_2) composer;
        final int i2 = 0;
        // Kind 0 callback: when invoked on the selected row it loads the current action through
        // the view model; on any other row it does nothing.
        boolean ifGoodFlag = composerImpl.g(isSelected) | composerImpl.h(editState);
        Object name1 = composerImpl.R();
        y0.j1_2 empty = y0.p_2.a;
        if (ifGoodFlag || name1 == empty) {
            name1 = new ActionCallbackFactory(i2, isSelected, editState);
            composerImpl.q0(name1);
        }
        kotlin.jvm.functions.Function0 onLoad = (kotlin.jvm.functions.Function0) name1;

        boolean ifGoodFlag4 = composerImpl.g(isSelected);
        Object calcFont = composerImpl.R();
        // Kind 1 callback: sets showDialog to TRUE, but only on the selected row; its slot is
        // checked against isSelected alone.
        final int i3 = 1;
        if (ifGoodFlag4 || calcFont == empty) {
            calcFont = new ActionCallbackFactory(i3, isSelected, this.showDialog);
            composerImpl.q0(calcFont);
        }
        kotlin.jvm.functions.Function0 onLoadError = (kotlin.jvm.functions.Function0) calcFont;

        // onBack stays null for rows that are not selected. Each branch calls f0 with its own key
        // and then q(false).
        kotlin.jvm.functions.Function0 onBack = null;
        if (isSelected) {
            composerImpl.f0(-456997880);
            boolean ifGoodFlag6 = composerImpl.h(editState) | composerImpl.f(this.onDismiss);
            Object state6 = composerImpl.R();
            if (ifGoodFlag6 || state6 == empty) {
                kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
                state6 = new app.ui.actions2.ActionLambda(editState, 3, onDismiss);
                composerImpl.q0(state6);
            }
            onBack = (kotlin.jvm.functions.Function0) state6;
            composerImpl.q(false);
        } else {
            composerImpl.f0(-456879337);
            composerImpl.q(false);
        }

        // Retry callback: StateAction kind 0 calls formState.roll() and then onRetry.
        DiceRollViewModel formState = this.formState;
        boolean ifGoodFlag8 = composerImpl.h(formState) | composerImpl.f(this.onRetry);
        Object state8 = composerImpl.R();
        if (ifGoodFlag8 || state8 == empty) {
            kotlin.jvm.functions.Function0 onRetry = this.onRetry;
            state8 = new StateAction(formState, onRetry, 0);
            composerImpl.q0(state8);
        }
        kotlin.jvm.functions.Function0 withLoading = (kotlin.jvm.functions.Function0) state8;

        haptics.Runnable2 theme = this.theme;
        boolean ifGoodFlag9 = composerImpl.h(theme) | composerImpl.f(this.isLoading);
        Object state9 = composerImpl.R();
        if (ifGoodFlag9 || state9 == empty) {
            y0.s1_2 isLoading = this.isLoading;

            state9 = new androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(theme, 22, isLoading);
            composerImpl.q0(state9);
        }
        kotlin.jvm.functions.Function1 onRetryAction = (kotlin.jvm.functions.Function1) state9;

        k1.t_2 modifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(k1.q_2.a, 1.0F), 1.0F);

        ActionDetailsKt.ActionDetails(action, this.entityId, isLoadingDisplayed, ioErrorDisplayed, onLoad, onLoadError, onBack, withLoading, this.onSave, this.onDelete, onRetryAction, diceTray, modifier, composerImpl, 0, 384);

        return kotlin.Unit.INSTANCE;
    }
}
