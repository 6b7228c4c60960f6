/*
 * Composes the content of one pane, chosen by the route object passed as its second argument. A
 * DetailRoute shows a pager over the action list whose pages are ActionEditorContent, built from
 * every captured callback, view model and state. A DiceRoute shows RollDiceSection for the
 * expression and action in that route's context. Any other route ends in
 * ExhaustiveGuard.unreachable. Lambdas handed to child composables are kept in the composer's
 * remembered slots and rebuilt only when their captured inputs change.
 */
package app.dice;

import app.ui.actions2.ActionLambda;
import kotlin.Unit;
import com.zaltetec.app.data.model.ActionEntity;
import app.dispatch.ExhaustiveGuard;
import common.IndexedLambda;
import coroutines.RoomScreenKt;
import dice.DiceExpression;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import gestures.FlingConfig;
import haptics.Runnable2;
import lambdas.ComposableLambdas;
import java.util.Map;
import pager.PageState;
import pager.SnapDistance;
import paging.TransactionRunner;
import runtime.BoolState;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import ui.Modifier;
import ui.ModifierCompanion;
import java.util.List;

public final class ZalteTecContent implements Function4 {
    /**
     * Passed to both snapFling and the pager, so both work from the same state.
     */
    public final PageState pagerState;
    public final List actions;
    public final Runnable2 haptics;
    public final BoolState selectedState;
    public final DiceRollViewModel viewModel;
    public final Map navigator;
    public final ActionDetailViewModel detailViewModel;
    public final Long actionId;
    public final Function1 onAction;
    public final Function0 onBack;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final BoolState dialogState;
    public final BoolState pageState;

    public ZalteTecContent(PageState pagerState, Map navigator, Long actionId, List actions, Function0 onBack,
            Function1 onAction, Function1 onEdit, Function1 onDelete, ActionDetailViewModel detailViewModel,
            DiceRollViewModel viewModel, BoolState selectedState, BoolState dialogState, BoolState pageState,
            Runnable2 haptics) {
        this.pagerState = pagerState;
        this.navigator = navigator;
        this.actionId = actionId;
        this.actions = actions;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.detailViewModel = detailViewModel;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
        this.pageState = pageState;
        this.haptics = haptics;
    }

    @Override
    public Object invoke(Object paneScope, Object pane, Object composer, Object changed) {
        ActionSource key = (ActionSource) pane;
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Each branch opens a group with its own key and closes it before returning, so the
        // composer's groups stay balanced whichever route is shown.
        if (key.equals(DetailRoute.INSTANCE)) {
            ComposerImpl composerImpl = (ComposerImpl) composer1;
            composerImpl.startGroup(-984852262);
            // Built inside this group with SnapDistance(1), from the same pagerState the pager
            // receives.
            FlingConfig flingConfig = TransactionRunner.snapFling(
                this.pagerState,
                new SnapDistance(1),
                composerImpl,
                24576,
                12
            );
            Modifier weight = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.d(
                    companion,
                    1.0f
                ),
                1.0f
            );
            List actions = this.actions;
            // The Function1 passed to the pager is an IndexedLambda over the actions list. It is
            // rebuilt only when the list reference changes or the slot is still EMPTY.
            boolean z = composerImpl.changedRef(actions);
            Object V = composerImpl.rememberedValue();
            if (z || V == ComposerConstants.EMPTY) {
                V = new IndexedLambda(actions, 25);
                composerImpl.storeRememberedValue(V);
            }
            // Page content is wrapped by ComposableLambdas.create with a fixed key.
            // ActionEditorContent receives the same actions list that the IndexedLambda uses,
            // along with every captured callback and state.
            RoomScreenKt.pager(
                this.pagerState,
                weight,
                null,
                null,
                1,
                0.0f,
                null,
                flingConfig,
                false,
                (Function1) V,
                null, null, null,
                ComposableLambdas.create(
                    -888102330,
                    new ActionEditorContent(actions, this.navigator, this.detailViewModel, this.actionId, this.onAction, this.viewModel, this.onBack, this.onEdit, this.onDelete, this.haptics, this.selectedState, this.dialogState, this.pageState),
                    composerImpl
                ),
                composerImpl,
                24624,
                24576,
                15212
            );
            composerImpl.endGroup(false);
        } else {
            // Routes other than DetailRoute and DiceRoute still open and close an empty group
            // before unreachable is called, which keeps the group structure balanced. The method
            // then returns null instead of Unit.
            if (!(key instanceof DiceRoute)) {
                ComposerImpl composerImpl = (ComposerImpl) composer1;
                composerImpl.startGroup(-170317851);
                composerImpl.endGroup(false);
                ExhaustiveGuard.unreachable();
                return null;
            }
            ComposerImpl composerImpl = (ComposerImpl) composer1;
            composerImpl.startGroup(-981897931);
            // The route's context supplies both the expression and the action that RollDiceSection
            // receives.
            ActionRollContext context = ((DiceRoute) key).context;
            DiceExpression expression = context.expression;
            ActionEntity action = context.action;
            Runnable2 haptics = this.haptics;
            BoolState selectedState = this.selectedState;
            // The Function0 passed to RollDiceSection is an ActionLambda over haptics and
            // selectedState, remembered and rebuilt when either of them changes. Using | makes
            // both change checks run on every pass.
            boolean z2 = composerImpl.changedRef(haptics) | composerImpl.changed(selectedState);
            Object rValue = composerImpl.rememberedValue();
            if (z2 || rValue == ComposerConstants.EMPTY) {
                rValue = new ActionLambda(haptics, 2, selectedState);
                composerImpl.storeRememberedValue(rValue);
            }
            // The modifier chain built with d_2.d and d_2.c at 1.0f matches the one used in the
            // detail branch. The shared DiceRollViewModel is passed through unchanged.
            ActionScreenKt.RollDiceSection(
                expression,
                action,
                (Function0) rValue,
                false,
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.d(
                        companion,
                        1.0f
                    ),
                    1.0f
                ),
                this.viewModel,
                composerImpl,
                24576,
                8
            );
            composerImpl.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
